/*
 * Runs one of seven actions on target, chosen by kind. Each action casts target to the type it
 * needs, so a kind paired with the wrong target throws ClassCastException. Kind 1 shows the soft
 * keyboard for a view, kind 3 calls n() on a Preview and kind 5 acts on a CoroutineWorker. Any
 * kind outside 0 to 5 runs the counter decrement.
 */
package app.tasks

import A.j_2
import B9.e_2
import J1.a_2
import K4.b_2
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.core.Preview
import androidx.work.CoroutineWorker
import y.J_2
import z.l_2
import z3.f_2

/** Runs one of several small tasks on [target], picked by [kind]. */
class TaskRunner(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> stopServer()
            1 -> inputMaskTextKeyboard()
            2 -> zoomScale()
            3 -> factoryCreatingInstance()
            4 -> eventsFirst()
            5 -> preDeactivate()
            else -> onComplete2()
        }
    }
    private fun stopServer() {
        val holder = target as e_2
        // When g is set, this calls a(null) on it and clears g, so a second run finds null and
        // does nothing.
        val channelType = holder.g as Y.h?
        if (channelType != null) {
            channelType.a(null)
            holder.g = null
        }
    }

    private fun inputMaskTextKeyboard() {
        val v = target as View
        (v.context.getSystemService("input_method") as InputMethodManager).showSoftInput(v, 0)
    }

    private fun zoomScale() {
        val controller = target as J_2
        // Under the x0 lock, y0 is cleared before it is passed to f, so a pending y0 is handed
        // over at most once.
        synchronized(controller.x0) {
            controller.z0 = null
            val session = controller.y0
            if (session != null) {
                controller.y0 = null
                controller.f(session)
            }
        }
    }

    private fun factoryCreatingInstance() {
        (target as Preview).n()
    }

    private fun eventsFirst() {
        val viewModel = ((target as M.h).b as j_2).Y as l_2?
        if (viewModel != null) {
            val session = viewModel.g
            b_2.c()
            // Sets h only when neither g nor h is set yet.
            if (!session.g && !session.h) {
                session.h = true
            }
        }
    }

    private fun preDeactivate() {
        val worker = target as CoroutineWorker
        if (worker.i0.X is a_2) {
            worker.h0.p(null)
        }
    }

    private fun onComplete2() {
        val helper = target as f_2
        synchronized(helper.a) {
            if (!helper.l) {
                // For example, k = 1 drops to 0 and calls a(), while k = 0 drops to -1 and stores
                // an IllegalStateException in m. Nothing changes once l is true.
                val count = --helper.k
                if (count <= 0L) {
                    if (count < 0L) {
                        val e = IllegalStateException()
                        synchronized(helper.a) {
                            helper.m = e
                        }
                    } else {
                        helper.a()
                    }
                }
            }
        }
    }
}
