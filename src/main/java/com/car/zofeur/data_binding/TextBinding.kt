/*
 * Binding adapters that set TextView text, mostly as SpannableStrings. Several join two bound
 * strings with a newline and resize or bold one of the two lines. Others build an emergency-call
 * notice, a pickup or drop ETA, a formatted date, a damage confirmation message and underlined
 * text. Most return early on null input and leave the earlier text in place; pdETA instead clears
 * the text.
 */
package com.car.zofeur.data_binding

import android.text.Spannable
import android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.car.zofeur.R
import com.car.zofeur.data.AssignedPdUser
import com.car.zofeur.data.MetaConfig
import com.car.zofeur.data.TaskMember
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

@Suppress("DEPRECATION")
object TextBinding {

    /**
     * A shared formatter for a 12-hour clock with an AM/PM marker in English, used by pdETA.
     */
    val timeFormat = SimpleDateFormat("hh:mm aaa", Locale.ENGLISH)
    @BindingAdapter(value = ["activeTeams", "teamName"], requireAll = true)
    @JvmStatic
    fun textValue(view: TextView, value: String?, text: String?) {
        value ?: return
        text ?: return

        val title = "$value\n$text"
        val spannable = SpannableString(title)
        // The span starts at the first index of text in title; for example, value "5" and text
        // "Teams" give "5\nTeams", and the span covers indices 2 to 7 at 0.75 size.
        spannable.setSpan(RelativeSizeSpan(0.75f), title.indexOf(text), title.indexOf(text) + text.length, 0)
        view.text = spannable
    }

    @BindingAdapter("callMemberMessage")
    @JvmStatic
    fun callMemberMessage(view: TextView, value: TaskMember?) {
        value ?: return


        val two = value.customer?.firstName ?: value.name
        val message =
            "Only Emergency" + " calls are allowed from $two"
        val spannable = SpannableString(message)
        // 14 is the length of "Only Emergency", so only that phrase is colored red.
        spannable.setSpan(ForegroundColorSpan(view.resources.getColor(R.color.red)), message.indexOf("Only Emergency"), message.indexOf("Only Emergency") + 14, SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = spannable
    }

    @BindingAdapter(value = ["pdETA", "reminderTime"], requireAll = false)
    @JvmStatic
    fun pdETA(textView: TextView, user: AssignedPdUser?, config: MetaConfig?) {
        // Every case with nothing to show clears the text rather than keeping an older ETA.
        user ?: return textView.run { text = null }
        val isDrop = user.isPdPicked()
        // After pickup the drop ETA is used, and it is blanked while there is no dropoff request
        // id.
        if (isDrop && user.dropoffRequestId == null) {
            textView.run { text = null }
            return
        }
        val timeInSeconds =
            (if (isDrop) user.dropTimeUpdate else user.pickupTimeUpdate) ?: return textView.run { text = null }
        val message = if (isDrop) "Drop" else "Pick"
        var isAccurateTime = false
        // Only showPDTimeInDriver equal to 1 selects a clock time; a missing config or any other
        // value gives a relative duration.
        if (config != null) config.showPDTimeInDriver?.let { isAccurateTime = it == 1 }
        // Seconds are truncated to whole minutes. For example, 5400 s gives "Pick in 1 hours 30
        // minutes", 3600 s gives "Pick in 1 hours", and 30 s gives 0 minutes, which is shown as
        // "Pick in 1 minute".
        val timeInMin = TimeUnit.SECONDS.toMinutes(timeInSeconds).toInt()
        val hours: Int = timeInMin / 60 //since both are ints, you get an int
        val minutes: Int = timeInMin % 60
        if (isAccurateTime) {
            // The current time plus the whole minutes, formatted as something like "Drop at 04:30
            // PM".
            val time = Calendar.getInstance()
            time.add(Calendar.MINUTE, timeInMin)
            textView.run {
                text = "$message at ${timeFormat.format(time.time)}"
            }
        } else {
            val inMessage = "$message in "
            textView.run {
                text = if (hours > 0) "$inMessage$hours hours${if (minutes > 0) " $minutes minutes" else ""}" else inMessage +
                    (if (minutes > 0) "$minutes minutes" else "1 minute")
            }
        }
    }

    @BindingAdapter(value = ["startShiftMessage", "teamName"], requireAll = true)
    @JvmStatic
    fun shiftEndMessage(view: TextView, value: String?, text: String?) {
        value ?: return
        text ?: return

        val title = "$value\n$text"
        val spannable = SpannableString(title)
        // Both spans run from the first index of text to the end of the title, so the second line
        // is enlarged and bold.
        spannable.setSpan(RelativeSizeSpan(1.2f), title.indexOf(text), title.length, 0)
        spannable.setSpan(StyleSpan(android.graphics.Typeface.BOLD), title.indexOf(text), title.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = spannable
    }

    @BindingAdapter("customerFromDate")
    @JvmStatic
    fun customerFromDate(view: TextView, date: Date?) {
        date ?: return

        // Day/month/year, a literal pipe, then the 12-hour time with AM/PM.
        val sfd = SimpleDateFormat("dd/MM/yyyy '|' hh:mm aaa", Locale.ENGLISH)
        view.text = sfd.format(date)
    }

    @BindingAdapter(value = ["totalBreakTime", "content"], requireAll = true)
    @JvmStatic
    fun commissionText(view: TextView, value: String?, text: String?) {
        value ?: return
        text ?: return

        val title = "$value\n$text"
        val spannable = SpannableString(title)
        // Unlike textValue, this shrinks the first line (value) to 0.65 size.
        spannable.setSpan(RelativeSizeSpan(0.65f), title.indexOf(value), title.indexOf(value) + value.length, 0)
        view.text = spannable
    }

    @BindingAdapter(value = ["damageContent", "typeNo", "typeWarning"], requireAll = true)
    @JvmStatic
    fun damageText(view: TextView, list: List<String>?, typeNo: Boolean?, typeWarning: String?) {
        // A non-null warning replaces all other output for both views.
        typeWarning?.let {
            view.text = it
            return
        }

        // A non-empty list selects the "No damages" wording, and a null or empty list selects the
        // generic question.
        val typeNo1 = !(list.isNullOrEmpty())
        val stringList: String
        val damageStatus: String
        if (typeNo1) {
            // Joins the first word of each entry with " , " and a final " & "
            var sides = "No damages on "
            // For ["Front left", "Rear", "Right"] this gives "No damages on Front , Rear & Right
            // Side": the first word of each item, with " , " between items and " & " before the
            // last.
            for ((index, item) in list!!.withIndex()) {
                sides += item.split(" ").first() +
                    (if (index + 1 != list.size) (if (index + 2 != list.size) " , " else " & ") else "")
            }
            stringList = "$sides Side"
            damageStatus = "Are you sure there are"
        } else {
            damageStatus = "Are you sure"
            stringList = "all the damages has \n been clicked?"
        }
        // The status view gets only the question prefix; any other view gets the colored detail
        // line.
        if (view.id == R.id.tvDamageStatus) {
            view.text = damageStatus
            return
        }
        val spannable = SpannableString(stringList)
        // The span covers the whole string, because indexOf of the string itself is 0; it is red
        // when the list has entries and black otherwise.
        spannable.setSpan(ForegroundColorSpan(view.resources.getColor(if (typeNo1) R.color.red else R.color.black)), stringList.indexOf(stringList), stringList.indexOf(stringList) + stringList.length, SPAN_EXCLUSIVE_EXCLUSIVE)

        view.text = spannable
    }

    @BindingAdapter("underLineText")
    @JvmStatic
    fun underLineText(mTextView: TextView, value: String?) {
        value ?: return
        val spanString = SpannableString(value)
        // The underline spans the whole string, from 0 to its length.
        spanString.setSpan(android.text.style.UnderlineSpan(), 0, spanString.length, 0)
        mTextView.text = spanString
    }
}
