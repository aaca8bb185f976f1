/*
 * Collects static Android helpers: showing a MessageDialogFragment with bundled arguments, finding
 * the enclosing Application, resolving colors and drawables from styled attributes, waiting on an
 * already finished future, and small map and number utilities. Subclasses supply the float read
 * and write methods, and an instance can be stored in the shared volatile field.
 */
package app.support2

import com.google.common.util.concurrent.ListenableFuture
import androidx.core.content.ContextCompat
import com.google.common.base.Strings
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.sync.CameraHelper
import com.car.zofeur.util.ConstantKeys
import app.dialog.MessageDialogFragment
import androidx.navigation.NavController
import androidx.appcompat.content.res.AppCompatResources
import navigation.ViewNavLookups
import java.util.HashMap
import java.util.concurrent.ExecutionException
import androidx.core.os.bundleOf

/**
 * A utility class for application use.
 */
abstract class AppUtils {

    abstract fun readFloat(file: Any?): Float
    abstract fun writeFloat(file: Any?, float: Float)

    companion object {
        @JvmStatic
        fun Fragment.showDialogFragment(
            title: Int,
            buttonTitle: Int,
            buttonTag: Any?,
            buttonNegativeTitle: Int?,
        ) {
            // Button titles and the tag are passed as Bundle arguments under ConstantKeys names,
            // and a null negative title is stored as null.
            MessageDialogFragment()
                .apply {
                    arguments = bundleOf(
                        "title" to title,
                        ConstantKeys.buttonTitle to buttonTitle,
                        ConstantKeys.buttonNegativeTitle to buttonNegativeTitle,
                        ConstantKeys.buttonTag to buttonTag
                    )
                    // Showing on the child fragment manager ties the dialog to this fragment
                    // rather than to its activity.
                    show(this@showDialogFragment.childFragmentManager, "")
                }
        }

        @JvmStatic
        fun FragmentActivity.showTaggedDialogFragment(
            title: Int,
            buttonTitle: Int,
            buttonTag: String?,
        ) {
            // Unlike the fragment variant, this puts no negative button key in the arguments and
            // shows the dialog on the activity's support fragment manager.
            MessageDialogFragment()
                .apply {
                    arguments = bundleOf(
                        "title" to title,
                        ConstantKeys.buttonTitle to buttonTitle,
                        ConstantKeys.buttonTag to buttonTag
                    )
                    show(this@showTaggedDialogFragment.supportFragmentManager, "")
                }
        }

        /**
         * Returns the [NavController] associated with the given [View].
         */
        @JvmStatic
        fun findNavController(view: View): NavController =
            generateSequence(nextFunction = ViewNavLookups.nextView, seed = view)
                .mapNotNull(ViewNavLookups.toNavController)
                .firstOrNull() as NavController?
                ?: throw IllegalStateException("View $view does not have a NavController set")

        /**
         * Finds the surrounding [Application] context, or throws an exception if there is none.
         */
        @JvmStatic
        fun Context.getApplication(): Application {
            // Unwraps ContextWrapper layers through baseContext until one is an Application; if
            // the chain reaches a context that is not a wrapper, it throws.
            if (this is Application) return this
            var context: Context? = this
            while (context is ContextWrapper) {
                context = context.baseContext
                if (context is Application) {
                    return context
                }
            }
            throw IllegalStateException("Could not find an Application in the given context: $this")
        }

        @JvmStatic
        fun resolveColorStateList(
            context: Context,
            typedArray: TypedArray,
            attribute: Int
        ): ColorStateList? {
            // When the attribute holds a resource id, ContextCompat resolves it first; the typed
            // array's own value is used when there is no id or that lookup returns null.
            return if (typedArray.hasValue(attribute)) {
                val resId = typedArray.getResourceId(attribute, 0)
                if (resId != 0) {
                    val value = ContextCompat.getColorStateList(context, resId)
                    if (value != null) {
                        return value
                    }
                }
                typedArray.getColorStateList(attribute)
            } else {
                typedArray.getColorStateList(attribute)
            }
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun <T> awaitDone(future: ListenableFuture<T>) {
            // The future must already be done, so get() is not expected to wait for a result.
            if (!future.isDone) {
                throw IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future))
            }
            var interrupted = false
            // An interruption is remembered and get() is retried, and the interrupt flag is
            // restored before returning or rethrowing, so callers still see it. The result is
            // discarded; failures surface as the exception thrown by get().
            while (true) {
                try {
                    future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                    continue
                } catch (e: Throwable) {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return
            }
        }

        @JvmStatic
        fun resolveDrawable(context: Context, typedArray: TypedArray, attr: Int): Drawable? {
            // AppCompatResources resolves a resource id first, and the typed array's drawable is
            // the fallback when it returns null.
            return if (typedArray.hasValue(attr)) {
                val resId = typedArray.getResourceId(attr, 0)
                if (resId != 0) {
                    AppCompatResources.getDrawable(context, resId) ?: typedArray.getDrawable(attr)
                } else {
                    typedArray.getDrawable(attr)
                }
            } else {
                typedArray.getDrawable(attr)
            }
        }

        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            // A font scale of 1.3 counts as large, while 1.15 does not.
            return context.resources.configuration.fontScale >= 1.3f
        }

        // Being volatile, a value written here by one thread is seen by later reads on other
        // threads.
        @JvmField
        @Volatile
        var extenderInstance: AppUtils? = null

        @JvmStatic
        fun methodAllowsBody(method: String): Boolean {
            // The comparison is case-sensitive, so "get" is treated as allowing a body.
            return method != "GET" && method != "HEAD"
        }

        @JvmStatic
        fun Int.wrapToUnsignedShort(): Int {
            // Kotlin's % keeps the sign of the dividend, so -1 % 0x10000 is -1 and is shifted to
            // 65535; 70000 becomes 4464.
            val modulo = this % 0x10000
            return if (modulo < 0) {
                modulo + 0x10000
            } else {
                modulo
            }
        }

        @JvmStatic
        fun HashMap<String, Any?>.putIfTrue(key: String, value: Any?, condition: () -> Boolean) {
            // The condition runs only at call time; when it is false, any existing entry for the
            // key is left as it was.
            if (condition()) {
                this[key] = value
            }
        }

        @JvmStatic
        fun HashMap<String, Any?>.putIfNotNull(key: String, value: Any?) {
            // A null value is skipped, so it never removes or overwrites an existing entry.
            if (value != null) {
                this[key] = value
            }
        }
    }
}
