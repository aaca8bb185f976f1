package com.google.android.gms.internal.measurement

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.ui.AppBarConfiguration
import com.car.zofeur.MainActivity
import com.car.zofeur.R
import com.car.zofeur.util.ViewUtils

/**
 * MainActivity's callbacks on the nav host's fragments. Z is the app bar configuration: the home
 * pages are top-level destinations and open the drawer.
 */
class P1_2(val activity: MainActivity) : FragmentManager.FragmentLifecycleCallbacks() {
    @JvmField
    val Z: Any = AppBarConfiguration(ViewUtils.HomePages, activity.binding.drawerLayout)

    /**
     * A page's toolbar gets the up button (android.R.id.home, as an action bar's): the drawer icon on
     * a home page, the back arrow elsewhere; a tap goes to MainActivity.onSupportNavigateUp.
     */
    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        // the pickup driver's start page names its toolbar imageset
        val toolbar = v.findViewById<Toolbar>(R.id.toolbarApp) ?: v.findViewById(R.id.imageset) ?: return
        val destination = activity.navController.currentDestination ?: return
        toolbar.navigationIcon = DrawerArrowDrawable(activity).apply {
            progress = if ((Z as AppBarConfiguration).isTopLevelDestination(destination)) 0f else 1f
        }
        toolbar.setNavigationOnClickListener { activity.onSupportNavigateUp() }
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.firstOrNull { (it as? ImageButton)?.drawable === toolbar.navigationIcon }?.id = android.R.id.home
    }
}
