package app.booking.chat

import android.app.Activity
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import app.dialog.AppUpdateFragment
import com.car.zofeur.MainActivity
import com.car.zofeur.R
import com.car.zofeur.booking_util.DispatchCallback
import com.car.zofeur.data.DataContainer
import com.google.android.gms.internal.measurement.P1_2
import java.io.IOException
import java.util.concurrent.Executor

/**
 * One Runnable for several jobs. kind picks the branch and the type target is cast to, and flag is
 * its one boolean input. A target of the wrong type throws ClassCastException in run.
 */
class BackgroundTask private constructor(
    val kind: Int,
    val target: Any?,
    val flag: Boolean
) : Runnable {

    /**
     * Leaves flag false.
     */
    constructor(target: Any?, kind: Int) : this(kind, target, false)

    constructor(target: Any?, flag: Boolean, kind: Int) : this(kind, target, flag)

    /**
     * Kind 0 scrolls the adapter's list to position 0 only when flag is set.
     */
    constructor(flag: Boolean, target: ChatMessageAdapter) : this(0, target, flag)

    override fun run() {
        when (kind) {
            0 -> {
                val adapter = target as ChatMessageAdapter
                if (flag) {
                    adapter.recyclerView.f0(0)
                }
            }

            1 -> {
                val installationsWorker = target as e6.c_2
                val forceRefresh = flag
                val startSignal = e6.c_2.m
                // The persisted entry is read under the shared lock and a cross-process lock.
                val result: f6.a_2 = synchronized(startSignal) {
                    val app = installationsWorker.a
                    app.a()
                    val processLock = P1_2.y(app.a)
                    try {
                        installationsWorker.c.J()
                    } finally {
                        if (processLock != null) {
                            processLock.L()
                        }
                    }
                }
                // Status 5 or 3 goes to g. Otherwise b runs only when forced or when d.a accepts
                // the entry. In any other case nothing is written or reported.
                val stateToPersist: f6.a_2
                try {
                    if (result.b == 5 || result.b == 3) {
                        stateToPersist = installationsWorker.g(result)
                    } else if (forceRefresh || installationsWorker.d.a(result)) {
                        stateToPersist = installationsWorker.b(result)
                    } else {
                        return
                    }
                } catch (e: e6.e_2) {
                    installationsWorker.h(e)
                    return
                }
                // Written under the same two locks as the read. The finally releases the process
                // lock even if the write throws.
                synchronized(startSignal) {
                    val app = installationsWorker.a
                    app.a()
                    val processLock = P1_2.y(app.a)
                    try {
                        installationsWorker.c.G(stateToPersist)
                    } finally {
                        if (processLock != null) {
                            processLock.L()
                        }
                    }
                }
                // Listeners are looked at only when some exist and the persisted a differs from
                // the one read.
                synchronized(installationsWorker) {
                    if (installationsWorker.k.size != 0 &&
                        !TextUtils.equals(result.a, stateToPersist.a)
                    ) {
                        val changeCoordinator = installationsWorker.k.iterator()
                        if (changeCoordinator.hasNext()) {
                            val changeCoordinator2 = changeCoordinator.next()
                            com.google.android.libraries.places.internal.b_2.r(changeCoordinator2)
                            throw NullPointerException()
                        }
                    }
                }
                // Status 4 stores its token under the worker's monitor.
                if (stateToPersist.b == 4) {
                    val token = stateToPersist.a
                    synchronized(installationsWorker) {
                        installationsWorker.j = token
                    }
                }
                // Status 5 reports e_2, status 1 or 2 reports the validation IOException, and any
                // other status goes to i.
                if (stateToPersist.b == 5) {
                    installationsWorker.h(e6.e_2())
                } else if (stateToPersist.b == 2 || stateToPersist.b == 1) {
                    installationsWorker.h(
                        IOException(
                            "Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations "
                            + "will need to create a new Installation ID and auth token. Please retry your last request."
                        )
                    )
                } else {
                    installationsWorker.i(stateToPersist)
                }
            }

            // Kind 2 writes d1 and posts event 23 only when flag differs, so repeated calls post
            // nothing.
            2 -> {
                val task = target as P1_2
                i4.E_2.a
                val surfaceTarget = task.Z as h3.z_2
                val params = surfaceTarget.X
                if (params.d1 != flag) {
                    params.d1 = flag
                    val e = h3.t_2(params.d1, 1)
                    params.o0.e(23, e)
                }
            }

            // Kind 3 with flag true tries the controller first. On API 30 and above it comes from
            // the view; below that, ContextWrapper bases are walked to the Activity's window.
            3 -> {
                val v = target as View
                val show = flag
                if (show) {
                    val instance = app.views.V_2.a
                    var e0: app.views.E0_2? = null
                    if (Build.VERSION.SDK_INT >= 30) {
                        e0 = app.views.P_2.c(v)
                    } else {
                        var context = v.context
                        while (context is ContextWrapper) {
                            if (context is Activity) {
                                val window = context.window
                                if (window != null) {
                                    e0 = app.views.E0_2(window, v)
                                }
                                // Stops at the first Activity even if it has no window.
                                break
                            }
                            context = context.baseContext
                        }
                    }
                    if (e0 != null) {
                        e0.a.q()
                        return
                    }
                }
                // Reached when flag is false or no controller was found. 1 is SHOW_IMPLICIT.
                val service = l0.b_2.b(v.context, InputMethodManager::class.java)
                service.showSoftInput(v, 1)
            }

            // Kind 4 logs and returns if target is not a MainActivity.
            4 -> {
                val activity = target as FragmentActivity
                var appData: DataContainer? = null
                try {
                    appData = (activity as MainActivity).appData
                } catch (e3: Exception) {
                    e3.printStackTrace()
                    return
                }

                val showPopup = flag
                try {
                    // No dialog is shown when one tagged updateDialog already exists, or when flag
                    // is false and isUpdatePopup is set.
                    if ((!showPopup && appData!!.isUpdatePopup) ||
                        (activity as MainActivity).supportFragmentManager
                            .C("updateDialog") != null
                    ) {
                        return
                    }
                    val dialog = AppUpdateFragment()
                    val bundle = Bundle()
                    // flag goes into the arguments under the string resource key.
                    bundle.putBoolean(activity.getString(R.string.appup_receiver_name_Update), showPopup)
                    dialog.setArguments(bundle)
                    dialog.t((activity as MainActivity).supportFragmentManager, "updateDialog")
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }

            // Kind 5 stores flag in F0 and calls J(false) only when it is true and K0 is 4.
            5 -> {
                val fragment = target as r.v_2
                fragment.F0 = flag
                if (fragment.F0 && fragment.K0 == 4) {
                    fragment.J(false)
                }
            }

            else -> {
                // Any other kind acts only when flag differs from a.
                val pipeline = target as B9.e_2
                val enabled = flag
                if (pipeline.a != enabled) {
                    pipeline.a = enabled
                    if (pipeline.a) {
                        // b gates a one-time dispatch and is cleared once it is scheduled.
                        if (pipeline.b) {
                            D.m_2.d(
                                K4.b_2.j(
                                    DispatchCallback(
                                        pipeline.c as r.j_2, 29
                                    )
                                )
                            ).a(
                                x.c_2(pipeline, 0),
                                pipeline.d as Executor
                            )
                            pipeline.b = false
                        }
                    } else {
                        // Turning off fails a pending completer once, then clears it so it cannot
                        // be failed again.
                        val exception = A.A_2("The camera control has became inactive.")
                        val completer = pipeline.g as Y.h<*>?
                        if (completer != null) {
                            completer.b(exception)
                            pipeline.g = null
                        }
                    }
                }
            }
        }
    }
}
