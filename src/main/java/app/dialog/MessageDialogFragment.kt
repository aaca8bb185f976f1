/*
 * Generic message dialog configured entirely from its arguments: a title, a positive button with
 * its text, tag and handler, and an optional relabelled negative button. The title and button
 * labels arrive as string resource ids rather than text, so callers pass R.string values. The
 * positive button's label may contain HTML markup, which is rendered.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import app.home.SearchClickHandler
import view.click.ClickHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MessageDialogFragment : Hilt_MessageDialogFragment() {

    @Inject
    lateinit var bookingUtils: BookingUtils

    @Inject
    lateinit var apiRepository: ApiRepository


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Theme_MaterialComponents_DayNight_Dialog_MinWidth)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.message_dialog, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requireArguments throws if the dialog was created without arguments. The title is read
        // as a resource id, and the same id is passed to ClickHandler along with the positive
        // button.
        val titleText = requireArguments().getInt("title")
        view.findViewById<TextView>(R.id.title).setText(titleText)
        val buttonNegative = view.findViewById<TextView>(R.id.button_negative)
        // Without this key, the negative button keeps the label set in the layout.
        if (requireArguments().containsKey(ConstantKeys.ButtonNegativeTitle)) {
            buttonNegative.setText(
                requireArguments().getInt(
                    ConstantKeys.ButtonNegativeTitle,
                    R.string.cancel
                )
            )
        }
        buttonNegative.setOnClickListener(SearchClickHandler(this, 8))
        val buttonTitle = requireArguments().getInt(ConstantKeys.ButtonTitle)
        val button = view.findViewById<TextView>(R.id.button_caps)
        button.text = Html.fromHtml(getString(buttonTitle))
        // The tag is whatever value the arguments hold under ButtonTag, of any type, or null if
        // that key is absent.
        button.tag = requireArguments()[ConstantKeys.ButtonTag]
        button.setOnClickListener(ClickHandler(titleText, 1, this))
        return view
    }

}
