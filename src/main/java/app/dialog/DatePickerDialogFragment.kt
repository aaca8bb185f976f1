/*
 * Bottom sheet that shows a spinner-only DatePicker limited to past or future dates. On Done, it
 * hands the choice to DatePickerConfirmListener. That listener reads the two date formats from
 * this fragment and writes into the parent PublishPhotoFragment's view model, so the sheet must be
 * shown as that fragment's child.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import com.car.zofeur.R
import com.car.zofeur.fragment.login.PublishPhotoFragment
import com.car.zofeur.util.ConstantKeys
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DatePickerDialogFragment : BottomSheetDialogFragment() {

    /**
     * The yyyy-MM-dd form, used both to parse the incoming SelectedDate argument and for the value
     * the listener stores.
     */
    val serverDateFormat = SimpleDateFormat("yyyy'-'MM'-'dd", Locale.ENGLISH)
    val displayDateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.ENGLISH)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.date_picker, container, false)
        val dateName = rootView.findViewById<TextView>(R.id.date_name)


        dateName.text = requireArguments().getString(ConstantKeys.DateName)
        // Throws ClassCastException if the parent fragment is not a PublishPhotoFragment.
        val viewModel = (parentFragment as PublishPhotoFragment).viewModel
        val date = requireArguments().getString(ConstantKeys.SelectedDate)
        val datePicker = rootView.findViewById<DatePicker>(R.id.date_picker)
        // When OldDate is true, the picker is capped at now, so only past dates can be picked;
        // when it is false, now becomes the minimum.
        if (requireArguments().getBoolean(ConstantKeys.OldDate)) {
            datePicker.maxDate = java.util.Calendar.getInstance().timeInMillis
        } else {
            datePicker.minDate = java.util.Calendar.getInstance().timeInMillis
        }
        datePicker.calendarViewShown = false


        // With no preset date, the picker keeps its default date. A value not in yyyy-MM-dd form
        // makes parse throw.
        if (date != null && date.isNotEmpty()) {
            val cal = Calendar.getInstance()
            cal.time = serverDateFormat.parse(date)
            datePicker.init(
                    cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH)) { _, _, _, _ -> }
        }
        val done = rootView.findViewById<TextView>(R.id.done)
        done.setOnClickListener(DatePickerConfirmListener(
                viewModel, this, datePicker))


        return rootView
    }


}
