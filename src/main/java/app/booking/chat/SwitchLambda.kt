package app.booking.chat

import android.database.sqlite.SQLiteOpenHelper
import androidx.navigation.fragment.NavHostFragment
import com.car.zofeur.R
import com.car.zofeur.fragment.help.BookingSendbirdChatViewModel
import java.io.File
import java.security.cert.X509Certificate
import kotlin.collections.ArrayDeque
import kotlin.time.AbstractLongTimeSource
import app.booking.ui.T1_2
import i9.p

/** Lambda that runs one of several bodies on [target], chosen by [kind]. */
class SwitchLambda(private val target: Any, private val kind: Int) : () -> Any? {
    /**
     * Each kind expects a target of the type its branch casts to; a wrong pairing throws
     * ClassCastException. Kinds outside 0 to 28, including negatives, fall to the else branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as BookingSendbirdChatViewModel).api?.p(null)
            Unit
        }
        1 -> (target as java.util.Collection<*>).isNotEmpty()
        2 -> (target as A7.e_2).f
        3 -> (target as A7.g_2).e
        4 -> (target as B7.b_2).D
        5 -> {
            // A null e throws NullPointerException here rather than returning an empty list.
            val e = (target as B9.m_2).e!!
            // Every element must be an X509Certificate, or the map throws ClassCastException.
            e.a().map { it as X509Certificate }
        }
        6 -> (target as D2.a_2).requireParentFragment()
        // The new array has the same length as the target array, with every slot null.
        7 -> arrayOfNulls<E1.c_2>((target as Array<*>).size)
        8 -> {
            val file = (target as J0.G_2).X()
            val absolutePath: String = file.getAbsolutePath()
            // Checking and adding the path under one lock means two callers racing on the same
            // file cannot both pass the check.
            synchronized(J0.G_2.n0) {
                val m0 = J0.G_2.m0
                if (m0.contains(absolutePath)) {
                    throw IllegalStateException("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
                }
                m0.add(absolutePath)
            }
            file
        }
        9 -> (target as Array<*>).iterator()
        10 -> {
            val b = target as W6.B_2
            // When c is set, the text is "*" whatever a holds.
            if (b.c) "*" else b.a.toString()
        }
        11 -> (target as Y6.z_2).javaClass.getSimpleName()
        12 -> {
            (target as androidx.lifecycle.i_2).m = null
            Unit
        }
        13 -> androidx.lifecycle.q0_2.i(target as androidx.lifecycle.F0_2)
        14 -> (target as androidx.room.E_2).createNewStatement()
        15 -> {
            val s = target as b1.s_2
            b1.M_2(s.a, s.v)
        }
        16 -> b1.y_2(target as String, null, null)
        17 -> {
            val fragment = target as NavHostFragment
            // A context is needed before anything else, so a detached fragment fails here.
            val context = fragment.getContext() ?: throw IllegalStateException("NavController cannot be created before the fragment is attached".toString())
            val navController: b1.s_2 = b1.L_2(context)
            // The lifecycle observer moves from the previous owner to this fragment, so only one
            // lifecycle drives it.
            if (fragment != navController.o) {
                val r = navController.o
                if (r != null) {
                    r.getLifecycle()?.b(navController.s)
                }
                navController.o = fragment
                fragment.getLifecycle().a(navController.s)
            }
            val viewModelStore = fragment.getViewModelStore()
            val p = navController.p
            // The ViewModelStore may only change while g is empty, so it has to be in place before
            // a graph is set.
            if (p != b1.u_2.Companion.a(viewModelStore)) {
                if (!navController.g.isEmpty()) {
                    throw IllegalStateException("ViewModelStore should be set before setGraph call".toString())
                }
                navController.p = b1.u_2.Companion.a(viewModelStore)
            }
            val componentNavigatorProvider = navController.v
            val navigator = d1.d_2(fragment.requireContext(), fragment.getChildFragmentManager())
            componentNavigatorProvider.a(navigator)
            // An id of 0 or -1 falls back to R.id.nav_host_fragment_container.
            componentNavigatorProvider.a(d1.k_2(fragment.requireContext(), fragment.getChildFragmentManager(), if (fragment.getId() == 0 || fragment.getId() == -1) R.id.nav_host_fragment_container else fragment.getId()))
            val bundle = fragment.getSavedStateRegistry().a("android-support-nav:fragment:navControllerState")
            if (bundle != null) {
                bundle.setClassLoader(context.getClassLoader())
                navController.d = bundle.getBundle("android-support-nav:controller:navigatorState")
                navController.e = bundle.getParcelableArray("android-support-nav:controller:backStack")
                val backStackStates = navController.n
                backStackStates.clear()
                val intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                val stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                // The ids are paired by position, so the string list must be at least as long as
                // the int array, or get throws.
                if (intArray != null && stringArrayList != null) {
                    var index = 0
                    for (destId in intArray) {
                        navController.m.put(destId, stringArrayList.get(index))
                        index++
                    }
                }
                val backStackStateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                if (backStackStateIds != null) {
                    for (id in backStackStateIds) {
                        // Each saved id has its own array under the base key plus ":" and the id,
                        // for example "...:backStackStates:abc".
                        val parcelableArray = bundle.getParcelableArray("android-support-nav:controller:backStackStates".plus(":").plus(id))
                        if (parcelableArray != null) {
                            val deque = ArrayDeque<b1.k_2>(parcelableArray.size)
                            for (parcelable in parcelableArray) {
                                val entryState = parcelable as b1.k_2
                                deque.j(entryState)
                            }
                            backStackStates.put(id, deque)
                        }
                    }
                }
                navController.f = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
            }
            // Providers are registered after the restore, so the next save writes the state just
            // read back.
            fragment.getSavedStateRegistry().c("android-support-nav:fragment:navControllerState", androidx.activity.e_2(navController, 2))
            val graphIdState = fragment.getSavedStateRegistry().a("android-support-nav:fragment:graphId")
            if (graphIdState != null) {
                fragment.Z = graphIdState.getInt("android-support-nav:fragment:graphId")
            }
            fragment.getSavedStateRegistry().c("android-support-nav:fragment:graphId", androidx.activity.e_2(fragment, 3))
            // A graph id restored from saved state takes precedence over the one in the arguments;
            // 0 means none.
            if (fragment.Z != 0) {
                navController.z((navController.C.value as b1.M_2).b(fragment.Z), null)
            } else {
                val arguments = fragment.getArguments()
                val graphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                if (graphId != 0) {
                    navController.z((navController.C.value as b1.M_2).b(graphId), startDestinationArgs)
                }
            }
            navController
        }
        18 -> target
        19 -> {
            val q = target as h7.q_2
            val sdkContext = q.X
            val wrapper = if (sdkContext.b()) A.j_2(q) else null
            p7.u_2(sdkContext, q, wrapper)
        }
        20 -> {
            target as AbstractLongTimeSource
            // Always returns 0, whatever the target holds.
            0L
        }
        21 -> (target as java.util.concurrent.CountDownLatch).countDown()
        22 -> {
            val owner = target as o7.m_2
            val context = owner.g0.a.b
            S7.k_2(context, o7.l_2(3, owner, o7.m_2::class.java, "onStatsFlushed", "onStatsFlushed(Ljava/lang/String;Ljava/util/List;Lkotlin/jvm/functions/Function1;)V", 0))
        }
        23 -> {
            val certificateSource = (target as o8.j_2).d
            certificateSource!!.a().map { it as X509Certificate }
        }
        24 -> p6.n_2(target as J0.i_2)
        25 -> {
            val config = target as q1.h
            // The name is moved under getNoBackupFilesDir only when Y is non-null and g0 is set;
            // otherwise Y is passed as is.
            val helper: SQLiteOpenHelper = if (config.Y == null || !config.g0) {
                val holder: q1.d_2 = q1.d_2()
                val callback: Q9.a_2 = config.Z
                val flag: Boolean = config.h0
                q1.g_2(config.X, config.Y, holder, callback, flag)
            } else {
                q1.g_2(config.X, File(config.X.getNoBackupFilesDir(), config.Y).getAbsolutePath(), q1.d_2(), config.Z, config.h0)
            }
            helper.setWriteAheadLoggingEnabled(config.j0)
            helper
        }
        26 -> r7.b_2((target as r7.f_2).a)
        27 -> {
            val serializer = target as s9.c_2
            val descriptor = Q8.c_2.c("kotlinx.serialization.Polymorphic", t9.c_2.f, arrayOfNulls(0), g7.g_2(serializer, 18))
            val baseClass = serializer.a
            t9.b_2(descriptor, baseClass)
        }
        28 -> (target as i9.m0_2).p(null)
        else -> (target as T1_2).requireParentFragment()
    }
}
