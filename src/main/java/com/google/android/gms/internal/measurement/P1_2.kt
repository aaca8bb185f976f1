package com.google.android.gms.internal.measurement

import androidx.fragment.app.FragmentManager
import androidx.navigation.ui.AppBarConfiguration
import com.car.zofeur.MainActivity
import com.car.zofeur.util.ViewUtils

/**
 * MainActivity's callbacks on the nav host's fragments. Z is the app bar configuration: the home
 * pages are top-level destinations and open the drawer.
 */
class P1_2(val activity: MainActivity) : FragmentManager.FragmentLifecycleCallbacks() {
    @JvmField
    val Z: Any = AppBarConfiguration(ViewUtils.HomePages, activity.binding.drawerLayout)
}
