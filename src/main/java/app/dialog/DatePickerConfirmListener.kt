/*
 * Turns the picker's current date into server format and stores it in the view model's pictureData
 * under the dialog's tag, then closes the dialog.
 */
package app.dialog

import android.view.View
import android.widget.DatePicker
import com.car.zofeur.fragment.login.LoginViewModel

class DatePickerConfirmListener(private val viewModel: LoginViewModel,
                                private val fragment: DatePickerDialogFragment,
                                private val picker: DatePicker) : View.OnClickListener {

    override fun onClick(v: View) {
        // DatePicker months start at 0, hence month + 1. Month 0 gives text like year.1.day, which
        // the server format writes back padded as 01.
        viewModel.pictureData.put(fragment.tag, fragment.serverDateFormat.format(
                        fragment.displayDateFormat.parse(picker.year.toString() + "." + (picker.month + 1) + "." + picker.dayOfMonth)))

        fragment.dismiss()
    }


}
