/*
 * Holds process-wide settings and static helpers: level-gated wrappers around Android logging, a
 * main-thread check, a provider null check, a string interleaver and a rounding rule for start
 * padding. Every logging wrapper asks isLoggable first, so changing logLevel changes what all of
 * them emit.
 */
package app.sync

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.ViewParent
import com.bumptech.glide.d_2
import java.nio.BufferUnderflowException
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

object CameraHelper {
    @JvmField
    var rendererType: Int = 1
    /**
     * This is the lowest priority always printed. At 3 (Log.DEBUG), debug and above print whatever
     * the system tag settings are.
     */
    @JvmField
    var logLevel = 3
    @JvmField
    var initialized = false


    @JvmStatic
    fun checkProvidesNotNull(value: Any?) {
        if (value == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    @JvmStatic
    fun logDebug(tag: String, msg: String) {
        if (isLoggable(Log.DEBUG, tag)) {
            Log.d(tag, msg)
        }
    }

    @JvmStatic
    fun logError(tag: String, msg: String) {
        if (isLoggable(Log.ERROR, tag)) {
            Log.e(tag, msg)
        }
    }

    @JvmStatic
    fun logErrorWithThrowable(
        tag: String,
        msg: String,
        thr: Throwable?
    ) {
        if (isLoggable(Log.ERROR, tag)) {
            Log.e(tag, msg, thr)
        }
    }


    @JvmStatic
    fun isLoggable(level: Int, tag: String): Boolean {
        // A message passes if its level reaches logLevel or the platform enables the tag at that
        // level; with logLevel 3, a VERBOSE (2) message prints only if the tag is enabled.
        return logLevel <= level || Log.isLoggable(tag, level)
    }

    @JvmStatic
    fun isMainThread(): Boolean {
        return Looper.getMainLooper().thread === Thread.currentThread()
    }

    @JvmStatic
    fun interleave(string1: String, string2: String): String {
        val lengthDifference: Int = string1.length - string2.length
        // string1 must be as long as string2 or one character longer; for example, "abc" and "xy"
        // give "axbyc".
        if (lengthDifference < 0 || lengthDifference > 1) {
            throw IllegalArgumentException("Invalid input received")
        }
        val finalString =
            StringBuilder(string1.length + string2.length)
        for (i in string1.indices) {
            finalString.append(string1[i])
            // This guard skips string2 on the last step when string1 is one character longer.
            if (string2.length > i) {
                finalString.append(string2[i])
            }
        }
        return finalString.toString()
    }

    @JvmStatic
    fun logWarning(tag: String, msg: String) {
        if (isLoggable(Log.WARN, tag)) {
            Log.w(tag, msg)
        }
    }

    @JvmStatic
    fun logWarningWithThrowable(
        tag: String,
        msg: String,
        thr: Throwable?
    ) {
        if (isLoggable(Log.WARN, tag)) {
            Log.w(tag, msg, thr)
        }
    }

    @JvmStatic
    fun setStartPadding(view: View?, startPadding: Float) {
        // Rounds by adding 0.5 and truncating toward zero: 2.4 becomes 2, 2.6 becomes 3, and -1.2
        // becomes 0 before the adjustment below makes it -1.
        var paddingPx = (startPadding + 0.5f).toInt()
        if (paddingPx == 0) {
            // A non-zero padding that rounds to zero keeps one pixel in its direction.
            paddingPx = if (startPadding == 0f) {
                0
            } else if (startPadding > 0f) {
                1
            } else {
                -1
            }
        }
        // Only start padding changes, since top, end and bottom keep their current values; a null
        // view throws.
        view!!.setPaddingRelative(paddingPx, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom())
    }

}
