/*
 * Builds the navigation drawer's rows for the logged-in user, shows them in a RecyclerView and
 * sends each tap to navigation, a dialog or an activity helper. updateMenuItems edits the shared
 * menuItems list in place, based on document status, driver type, metadata and the black-user
 * flag, then publishes it as visibleItems. It reruns on every login-user emission while the
 * activity is started. A one-time active-driver observer adds or removes the CancelPd entry in
 * that same list. getItemViewType and onCreateViewHolder choose a layout per row, and only
 * ordinary rows get MenuViewHolder, binding and the click listener.
 */
package app.di

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.RecyclerView

import app.booking.chat.VersionViewHolder
import app.booking.sketch.BorderDrawable
import app.support2.AppUtils

import app.home.PdSearchPage

import com.car.zofeur.MainActivity
import com.car.zofeur.R
import com.car.zofeur.data.AssignedPdUser
import com.car.zofeur.data.MenuData
import com.car.zofeur.data.loginUser
import com.car.zofeur.databinding.UserAvatarBinding3
import com.car.zofeur.databinding.UserInfoBinding
import com.car.zofeur.databinding.MenuItemBinding3
import com.car.zofeur.util.ConstantKeys

import kotlinx.coroutines.launch

class MenuAdapter(
    val activity: MainActivity,
    val recyclerView: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {
    val metaDataFlow = activity.syncData.metaData
    val bookingUtils = activity.bookingUtils
    val loginUserFlow = activity.loginData.loginUser

    val vallaRixItem = MenuData(
        ConstantKeys.VallaRix,
        R.drawable.icon_tab_booking,
        R.id.vallaRixFragemnt
    )
    val myTipsItem = MenuData(
        ConstantKeys.MyTips,
        R.drawable.tips,
        R.id.rideTipsFragment
    )
    val blackUserItem = MenuData(
        ConstantKeys.BlackUser,
        R.drawable.ic_black_pd,
        R.id.rideTipsFragment
    )
    val myPassengerItem = MenuData(
        ConstantKeys.MyPassenger,
        R.drawable.icon_nav_passenger,
        R.id.inCarFragment
    )
    val needDriverItem = MenuData(
        ConstantKeys.NeedDriver,
        R.drawable.ic_needdriver,
        R.id.searchPdPickDropLocationFragment
    )
    val cancelPdItem = MenuData(
        ConstantKeys.CancelPd,
        R.drawable.ic_needdriver,
        R.id.searchPdPickDropLocationFragment
    )
    val myEarningItem = MenuData(
        ConstantKeys.MyEarning,
        R.drawable.ic_bech,
        R.id.rideEarnFragment
    )

    val appVersionItem = MenuData(
        ConstantKeys.AppVersion,
        R.drawable.ic_help_fragment,
        R.id.helpFragment
    )
    val logoutItem = MenuData(
        ConstantKeys.Logout,
        R.drawable.ic_logout,
        R.id.searchPdPickDropLocationFragment
    )
    val headerItem = MenuData(ConstantKeys.Header, 0, -1)

    /**
     * Master list that updateMenuItems changes in place; this order is only the starting layout
     * before any driver-type rewrite.
     */
    val menuItems: ArrayList<MenuData> = arrayListOf(
        headerItem,
        MenuData(ConstantKeys.Dashboard, R.drawable.ic_home_white, R.id.bookingFragemnt),
        MenuData(ConstantKeys.MyAccount, R.drawable.ic_my_account, R.id.editProfileFragment),
        vallaRixItem,
        MenuData(ConstantKeys.MyRides, R.drawable.icon_tab_booking, R.id.rideListFragment),
        myTipsItem, myEarningItem,
        needDriverItem,
        MenuData(ConstantKeys.HeatMap, R.drawable.icon_heat_map, R.id.heatMapFragment),
        MenuData(ConstantKeys.Help, R.drawable.icon_help, R.id.helpFragment),
        MenuData(ConstantKeys.Online, R.drawable.ic_on_line, -3),
        appVersionItem,
        logoutItem
    )
    /**
     * Names removed on every pass for users whose driverType is not 1.
     */
    val restrictedMenuNames = listOf(
        ConstantKeys.VallaRix,
        ConstantKeys.MyTips, ConstantKeys.NeedDriver
    )
    /**
     * Starts empty, so the first pass with a logged-in user always differs from the previous names
     * and triggers a refresh.
     */
    var visibleItems = ArrayList<MenuData>()
    val inflater = activity.layoutInflater
    val accentColor = activity.resources.getColor(R.color.main_light_color)
    val cornerRadius = activity.resources.getDimension(R.dimen.dp16)
    val pdCommissionItem = MenuData(
        ConstantKeys.PdCommission,
        R.drawable.ic_bech,
        ConstantKeys.PdCommissionFragment
    )
    /**
     * Destination from user.homeFragment(), used by onClick as the pop-up target.
     */
    var homeFragment = 0
    /**
     * Keeps the activeDriver observer to a single registration per adapter.
     */
    var activeDriverObserved = false

    init {
        activity.lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, so each login-user
            // emission rebuilds the menu; the direct call below fills it at once.
            activity.whenStarted { loginUserFlow.collect { updateMenuItems() } }
        }
        updateMenuItems()
    }

    fun updateMenuItems() {
        // Nothing changes while no user is logged in.
        val user = activity.loginUser() ?: return
        val isPd = user.driverType == 1
        // Snapshot of the current names; only a change in names or order triggers the refresh at
        // the end, so a changed menuId alone does not.
        val prevNamesStr = visibleItems.map { it.name }.toString()
        // With docStatus 0 only the header and logout rows show, and menuItems keeps its previous
        // contents.
        if (user.docStatus == 0) {
            visibleItems = arrayListOf(headerItem, logoutItem)
        } else {
            // Alias, not a copy: every edit below changes menuItems itself, which is why later
            // passes look for marker items before editing.
            val newItems = menuItems
            if (!isPd) {
                // MyPassenger being present means this rewrite already ran, so it is skipped on
                // later passes.
                val hasPassengerMenu = newItems.indexOf(myPassengerItem) >= 0
                if (!hasPassengerMenu) {
                    newItems.removeAll(MenuPredicate.myEarningFilter)
                    val shouldShowPdCommission =
                        metaDataFlow.value?.showPdCommissionMenu == 1
                    var insertAfterName: String? =
                        if (shouldShowPdCommission) ConstantKeys.MyRides else ConstantKeys.MyRides
                    if (shouldShowPdCommission) {
                        newItems.add(newItems.indexOfFirst { it.name == ConstantKeys.MyRides } + 1, pdCommissionItem)
                        insertAfterName = ConstantKeys.PdCommission
                    }
                    // Example from the starting list: after MyEarning is removed, MyRides sits at
                    // 4, so PdCommission goes to 5 and MyPassenger to 6; without the flag
                    // MyPassenger goes to 5. Once restricted names go, the order is header,
                    // Dashboard, MyAccount, MyRides, PdCommission, MyPassenger, HeatMap, Help,
                    // Online, AppVersion, Logout.
                    val insertIndex = newItems.indexOfFirst { it.name == insertAfterName } + 1
                    newItems.add(insertIndex, myPassengerItem)
                }
                // Runs on every non-PD pass and has no effect once those items are gone.
                newItems.removeAll { restrictedMenuNames.contains(it.name) }
            } else {
                var hasVallaRix = false
                // vallaRix is in the initial list, so it is absent only after a non-PD pass
                // removed it. This branch therefore restores the PD layout once.
                for (i in newItems.indices.reversed()) {
                    val item = newItems[i]
                    if (item.name == ConstantKeys.VallaRix) {
                        hasVallaRix = true
                        break
                    }
                }
                if (!activeDriverObserved) {
                    activeDriverObserved = true
                    // A single observer is registered on the first PD pass. Its callback later edits the
                    // shared list directly and notifies by itself, outside the name comparison.
                    bookingUtils.activeDriver.asLiveData().observe(activity) { detail: AssignedPdUser? ->
                        var hasPdItem = false
                        // Driver type is read again when the callback fires, since the user may
                        // have changed after registration.
                        val assignedPD = (detail?.isAssignedPD() ?: false) && activity.loginUser()?.driverType == 1
                        if (assignedPD) {
                            for (i in newItems.indices.reversed()) {
                                val item = newItems[i]
                                if (item.name == ConstantKeys.CancelPd) {
                                    hasPdItem = true
                                    break
                                }
                            }
                            if (!hasPdItem) {
                                var nameToInsertAfter = ConstantKeys.NeedDriver
                                // CancelPd goes right after NeedDriver, and the early return skips
                                // the removal path below.
                                newItems.add(newItems.indexOfFirst { it.name == nameToInsertAfter } + 1, cancelPdItem)
                                notifyDataSetChanged()
                                return@observe
                            }
                        }
                        // Remove the cancel PD menu item when no PD is assigned
                        val hasCancelPdItem = !assignedPD && newItems.firstOrNull { it.name != ConstantKeys.CancelPd } != null
                        if (hasCancelPdItem) {
                            // Reached when no PD is assigned; removes any CancelPd entry and
                            // refreshes the list by itself.
                            newItems.removeAll(MenuPredicate.cancelPdFilter)
                            notifyDataSetChanged()
                        }
                    }
                }
                // Example from the non-PD layout: removing PdCommission and MyPassenger leaves
                // MyAccount at 2, so VallaRix goes to 3 and MyRides to 4. The inserts at 4, 5 and
                // 6 push MyRides to 7, so MyTips, MyEarning and NeedDriver end up ahead of
                // MyRides.
                if (!hasVallaRix) {
                    newItems.removeAll(MenuPredicate.pdCommissionFilter)
                    val insertAfterName = ConstantKeys.MyAccount
                    val insertAfter = newItems.indexOfFirst { it.name == insertAfterName }
                    newItems.add(insertAfter + 1, vallaRixItem)

                    // Insert myTipsItem, myEarningItem and needDriverItem at the position of myRides
                    val myRidesIndex = newItems.indexOfFirst { it.name == ConstantKeys.MyRides }
                    newItems.add(myRidesIndex, myTipsItem)
                    newItems.add(myRidesIndex + 1, myEarningItem)
                    newItems.add(myRidesIndex + 2, needDriverItem)
                }
            }
            homeFragment = user.homeFragment()
            // The dashboard row is found by its icon, and that MenuData object gets the user's
            // home destination as its menuId.
            newItems.firstOrNull { it.menuImage == R.drawable.ic_home_white }?.menuId = user.homeFragment()
            // Removed and re-added on each pass, so BlackUser appears once and only while the user
            // is flagged black; it goes just before AppVersion, which no step here removes.
            newItems.removeAll(MenuPredicate.blackUserFilter)
            if (loginUserFlow.value?.isBlack == true) {
                newItems.add(newItems.indexOf(appVersionItem), blackUserItem)
            }
            visibleItems = newItems
        }
        // A new list triggers a full refresh; changes made by the observer notify on their own.
        if (visibleItems.map { it.name }.toString() != prevNamesStr) notifyDataSetChanged()
    }

    override fun getItemCount() = visibleItems.size

    /**
     * The online icon is checked before the name and position checks, then AppVersion. Otherwise
     * position 0 gives the header type, the last row type 2 and the rest type 1; types 1 and 2
     * share one layout in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        visibleItems.get(position).apply {
            when (menuImage) {
                R.drawable.ic_on_line -> return 3
            }
            if (name == ConstantKeys.AppVersion) return 4
            return when (position) {
                0 -> 0
                visibleItems.size - 1 -> 2
                else -> 1
            }
        }
    }

    /**
     * Only MenuViewHolder rows get data and the click listener, so header, online and version rows
     * are not routed through onClick.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = visibleItems.get(position)
        when (holder) {
            is MenuViewHolder -> {
                holder.binding.run {
                    menuItem = data
                    holder.itemView.setOnClickListener(this@MenuAdapter)
                    executePendingBindings()
                }
            }
        }
    }

    override fun onClick(view: View) {
        val holder = run {
            recyclerView.findContainingViewHolder(view)
        } ?: return
        // NO_POSITION (-1) during an adapter update; indexing with it would throw.
        if (holder.adapterPosition < 0) return
        val data = visibleItems[holder.adapterPosition]

        if (data.name == ConstantKeys.Help) {
            activity.settingUtils.openWhatsApp()
            activity.binding.drawerLayout.closeDrawers()
        } else if (data.name == ConstantKeys.BlackUser) {
            activity.viewModel.value.updateDriverType(activity)
            activity.binding.drawerLayout.closeDrawers()
        } else if (data.name == "Logout") {
            with(AppUtils) { activity.showTaggedDialogFragment(R.string.log_out, R.string.are_you_sure_want_to_logout, "2132017422") }
        } else if (data.name == ConstantKeys.CancelPd) {
            with(AppUtils) { activity.showTaggedDialogFragment(
                R.string.cancel_request,
                R.string.are_you_sure_want_to_cancel_assigned_pd, "2132017228"
            ) }
        } else if (data.menuId == R.id.searchPdPickDropLocationFragment) {
            PdSearchPage.f(activity, null, true, false, 5)
            activity.binding.drawerLayout.closeDrawers()
        } else if (data.menuId != activity.navController.currentDestination!!.id && data.menuId != 0) {
            // Navigate with animations, popping up to the home fragment
            val isPop = homeFragment == data.menuId
            val navOptions = NavOptions.Builder()
                .setPopUpTo(homeFragment, isPop)
                .setEnterAnim(R.anim.slide_in_right)
                .setExitAnim(R.anim.slide_out_left)
                .setPopEnterAnim(R.anim.slide_in_left)
                .setPopExitAnim(R.anim.slide_out_right)
                .build()
            activity.navController.navigate(data.menuId, null, navOptions)
            activity.binding.drawerLayout.closeDrawers()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Header (0) and online (3) rows bind loginUserFlow with the activity as lifecycle owner,
        // so they update themselves. Type 4 is a static layout, and types 1 and 2 get
        // MenuViewHolder.
        when (viewType) {
            0 -> {
                val binding = UserAvatarBinding3.inflate(inflater, parent, false)
                val holder = VersionViewHolder(binding.root)
                binding.user = loginUserFlow
                binding.lifecycleOwner = activity
                binding.adapter = this
                binding.root.background = BorderDrawable(accentColor).apply { bottomBorder = cornerRadius }
                return holder
            }
            3 -> {
                val binding = UserInfoBinding.inflate(inflater, parent, false)
                val holder = VersionViewHolder(binding.root)
                binding.user = loginUserFlow
                binding.lifecycleOwner = activity
                return holder
            }
            4 -> {
                val view = inflater.inflate(R.layout.app_version_item, parent, false)
                return VersionViewHolder(8, view)
            }
            else -> {
                val binding = MenuItemBinding3.inflate(inflater, parent, false)
                val holder = MenuViewHolder(this, binding)
                return holder
            }
        }
    }
}
