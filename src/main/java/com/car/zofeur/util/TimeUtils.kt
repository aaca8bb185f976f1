/*
 * Converts between the date and time strings, unix timestamps and Calendar values used for tasks
 * and requests. Most functions build fresh SimpleDateFormat instances on each call, parse one
 * pattern and print another with an English locale, so no formatter state is shared between calls.
 * Request timings combine an ISO UTC creation string plus an eta in seconds with an arrival time
 * in unix seconds. Task pickup times join a date and a 12-hour time and are read with
 * blackTimeFormat. Some functions catch parse errors and return the input unchanged, while others
 * let ParseException propagate.
 */
package com.car.zofeur.util

import com.car.zofeur.data.TelneVelDetail
import com.car.zofeur.data.TaskItem
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object TimeUtils {

    /**
     * Pattern for a pickup date joined with a 12-hour time and am/pm marker; the three task pickup
     * functions read it in the device's default time zone.
     */
    val blackTimeFormat = "yyyy-MM-dd hh:mm aaa"

    /**
     * Formats and re-parses the receiver milliseconds in UTC, which drops the millisecond part,
     * then divides by 1000 to return whole unix seconds.
     */
    @JvmStatic
    fun Long.localToUTCunixTime(): Long {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        format.timeZone = TimeZone.getTimeZone("UTC")
        val date = format.parse(format.format(Date(this)))
        return date.time / 1000
    }

    /**
     * Reformats a yyyy-MM-dd string as day/month; a null input gives an empty string, and an
     * unparsable one is returned unchanged because the exception is caught.
     */
    @JvmStatic
    fun pdCommissionDateFormat(date: String?): String {
        if (date == null) {
            return ""
        }
        var d = date
        try {
            val formatFrom = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val formatTo = SimpleDateFormat("dd/MM", Locale.ENGLISH)
            val tempDate = formatFrom.parse(date)
            d = formatTo.format(tempDate!!)

        } catch (e: Exception) {
        }
        return d
    }

    /**
     * Same flow as pdCommissionDateFormat, but it prints the day, the literal suffix th for every
     * day, and the full English month name; for example month 05, day 07 becomes 07th May.
     */
    @JvmStatic
    fun pdCommissionDateListFormat(date: String?): String {
        if (date == null) {
            return ""
        }
        var d = date
        try {
            val formatFrom = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val formatTo = SimpleDateFormat("dd'th' MMMM", Locale.ENGLISH)
            val tempDate = formatFrom.parse(date)
            d = formatTo.format(tempDate!!)

        } catch (e: Exception) {
        }
        return d
    }

    /**
     * Both formatters use UTC, so the day never shifts; unlike the commission helpers, a bad input
     * throws ParseException instead of being returned.
     */
    @JvmStatic
    fun pdMonthDate(date: String?): String? {
        if (date == null) {
            return null
        }
        val formatFrom = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        formatFrom.timeZone = TimeZone.getTimeZone("UTC")
        val formatTo = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        formatTo.timeZone = TimeZone.getTimeZone("UTC")
        return formatTo.format(formatFrom.parse(date))
    }

    /**
     * Reads the ISO string as UTC, with Z as a literal, then prints day, th, month and year in the
     * device's default zone, so near midnight the day can differ from the UTC day; parse failures
     * return the input.
     */
    @JvmStatic
    fun pdRequestCreateDay(date: String?): String {
        if (date == null) {
            return ""
        }
        var d = date
        try {
            val formatFrom = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
            formatFrom.timeZone = TimeZone.getTimeZone("UTC")
            val formatTo = SimpleDateFormat("dd'th' MMMM yyyy", Locale.ENGLISH)
            val tempDate = formatFrom.parse(date)
            d = formatTo.format(tempDate!!)

        } catch (e: Exception) {
        }
        return d
    }

    /**
     * Prints the UTC creation instant as a local 12-hour time with a dot separator, such as 09.05
     * AM; a null input gives null and parse errors propagate.
     */
    @JvmStatic
    fun pdRequestCreateTime(date: String?): String? {
        if (date == null) {
            return null
        }

        val formatFrom = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        formatFrom.timeZone = TimeZone.getTimeZone("UTC")
        val formatTo = SimpleDateFormat("hh'.'mm aaa", Locale.ENGLISH)
        return formatTo.format(formatFrom.parse(date))
    }

    // True when the arrival time is later than the creation time plus the ETA.
    @JvmStatic
    @Throws(ParseException::class)
    fun pdRequestDelay(pd: TelneVelDetail?): Boolean? {
        // Returns null rather than false when the detail, arrivedAt or createdAt is missing; a
        // missing eta leaves the deadline at createdAt.
        if (pd == null) {
            return null;
        }
        val arrivedAt = pd.arrivedAt ?: return null

        val createdAt = pd.createdAt ?: return null

        val formatFrom = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        formatFrom.timeZone = TimeZone.getTimeZone("UTC")
        val calendar = Calendar.getInstance()
        calendar.time = formatFrom.parse(createdAt)
        pd.eta?.let {
            // eta is taken as seconds; for example createdAt 10:00:00.000Z with eta 600 gives a
            // 10:10:00 deadline, and an arrival at 10:12:00 returns true.
            calendar.add(Calendar.SECOND, it.toLong().toInt())
        }

        // arrivedAt is unix seconds; the UTC format/parse round trip below only strips
        // milliseconds, so both sides compared are absolute instants.
        val timestamp = arrivedAt * 1000
        val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        timeFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = timeFormat.parse(timeFormat.format(Date(timestamp)))

        return date.time > calendar.time.time
    }

    /**
     * Computes arrival minus deadline (createdAt plus eta seconds) in seconds and passes it to
     * DataUtils.etaFormat; a negative value means arrival before the deadline, and a null detail,
     * arrivedAt or createdAt gives null.
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun pdRequestEtaTime(pd: TelneVelDetail?): String? {
        if (pd == null) {
            return null;
        }
        val arrivedAt = pd.arrivedAt?:return null

        val createdAt = pd.createdAt?:return null
        val formatTo = SimpleDateFormat("hh:mm aaa", Locale.ENGLISH)
        val formatFrom = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        formatFrom.timeZone = TimeZone.getTimeZone("UTC")
        val calendar = Calendar.getInstance()
        calendar.time = formatFrom.parse(createdAt)
        pd.eta?.let {
            calendar.add(Calendar.SECOND, it.toLong().toInt())
        }
        val createdDate = formatTo.format(calendar.time)


        val timestamp = arrivedAt * 1000
        val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        timeFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = timeFormat.parse(timeFormat.format(Date(timestamp)))
        return DataUtils.etaFormat(
            TimeUnit.MILLISECONDS.toSeconds(date.time - calendar.time.time)
        )
    }

    /**
     * Joins pickupDate and pickupTimeFormatted with a space and parses them with blackTimeFormat
     * in the default zone; both parts must match that pattern or ParseException is thrown, and
     * only hour, minute and am/pm are printed.
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun pdRequestTime(task: TaskItem?): String? {
        if (task == null) {
            return null
        }
        val timeSplit = "${task.pickupDate} ${task.pickupTimeFormatted}"
        val formatFrom = SimpleDateFormat(blackTimeFormat, Locale.ENGLISH)
        val formatTo = SimpleDateFormat("hh:mm aaa", Locale.ENGLISH)
        val dt = formatFrom.parse(timeSplit)
        return formatTo.format(dt)
    }

    /**
     * Parses the same joined pickup string as pdRequestTime but returns the Date itself.
     */
    @JvmStatic
    fun taskPickupTime(task: TaskItem?): Date? {
        if (task == null) {
            return null
        }
        val timeSplit = "${task.pickupDate} ${task.pickupTimeFormatted}"
        return SimpleDateFormat(blackTimeFormat, Locale.ENGLISH).parse(timeSplit)
    }

    /**
     * Produces the same text as pdRequestTime from the same joined pickup string.
     */
    @JvmStatic
    fun taskPickupTimeText(task: TaskItem?): String? {
        if (task == null) {
            return null
        }
        val timeSplit = "${task.pickupDate} ${task.pickupTimeFormatted}"
        val formatFrom = SimpleDateFormat(blackTimeFormat, Locale.ENGLISH)
        val formatTo = SimpleDateFormat("hh:mm aaa", Locale.ENGLISH)
        val dt = formatFrom.parse(timeSplit)
        return formatTo.format(dt)
    }

    /**
     * Returns a local 12-hour time: createdAt plus eta seconds for a request, otherwise the
     * arrivedAt unix seconds; arrivedAt must be non-null in both branches, and a null isPdRequest
     * gives null.
     */
    @JvmStatic
    fun utcUnixToLocal(telneVel: TelneVelDetail?, isPdRequest: Boolean?): String? {
        if (telneVel == null) {
            return null
        }
        val arrivedAt = telneVel.arrivedAt ?: return null

        if (isPdRequest == null)
            return null
        val localFormatter = SimpleDateFormat("hh'.'mm aaa", Locale.ENGLISH)
        if (isPdRequest) {
            val formatFrom = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
            formatFrom.timeZone = TimeZone.getTimeZone("UTC")
            val calendar = Calendar.getInstance()
            calendar.time = formatFrom.parse(telneVel.createdAt ?: return null)
            telneVel.eta?.let {
                calendar.add(Calendar.SECOND, it.toLong().toInt())
            }
            return localFormatter.format(calendar.time)
        }
        val timestamp = arrivedAt * 1000
        val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        timeFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = timeFormat.parse(timeFormat.format(Date(timestamp)))
        return localFormatter.format(date)
    }

    /**
     * Multiplies minutes by 60 and by ConstantKeys.SECOND, and truncates the Double toward zero
     * when converting to Long.
     */
    fun MINUTES_TO_MILLIS(minutes: Double): Long {
        return (minutes * 60 * ConstantKeys.SECOND).toLong()
    }


    /**
     * Returns a new Calendar holding the receiver's time round-tripped through the pattern, so
     * fields absent from it are lost; with HH:mm, for example, hour and minute are kept and the
     * date falls back to the epoch day, while the receiver is left unmodified.
     */
    fun Calendar.dateFormat(format: String): Calendar {
        val sdf = SimpleDateFormat(format, Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        calendar.time = sdf.parse(sdf.format(time))
        return calendar
    }

    fun Calendar.formatDayTime(): String {
        val sdf = SimpleDateFormat("hh:mm aaa", Locale.ENGLISH)
        return sdf.format(time)
    }

    /**
     * Returns the current time in milliseconds after a UTC format/parse round trip, which only
     * removes the millisecond part.
     */
    fun localToUTC() : Long {
        val format = SimpleDateFormat("yyyy-MMM-dd HH:mm:ss", Locale.ENGLISH)
        format.timeZone = TimeZone.getTimeZone("UTC")
        val date = format.parse(format.format(Date()))
        return date.time
    }

    /**
     * Adds the default zone's offset at that instant; with an offset of +2 hours the result is
     * 7,200,000 ms larger.
     */
    fun Long.toUTC() : Long {
        val calendar = Calendar.getInstance()
        val mTimeZone = calendar.timeZone
        val mGMTOffset = mTimeZone.getOffset(this)
        return this + mGMTOffset
    }

    /**
     * Prints the full English weekday name followed by a 12-hour time, such as Monday 08:30 AM.
     */
    fun Calendar.startShiftFormat(): String {
        val sdf = SimpleDateFormat("EEEE hh:mm aaa", Locale.ENGLISH)
        return sdf.format(time)
    }

    /**
     * Copies the receiver's hour and minute onto today's date in the default zone and zeroes the
     * seconds and milliseconds.
     */
    fun Date.timeToDate(): Calendar {
        val sdf = Calendar.getInstance()
        sdf.time = this
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.MINUTE, sdf.get(Calendar.MINUTE))
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.set(Calendar.HOUR_OF_DAY, sdf.get(Calendar.HOUR_OF_DAY))
        return calendar
    }

    /**
     * Parses in the default zone with an English locale; a string that does not match the pattern
     * throws ParseException.
     */
    fun String.toDate(format: String): Calendar {
        val sdf = SimpleDateFormat(format, Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        calendar.time = sdf.parse(this)
        return calendar
    }

}
