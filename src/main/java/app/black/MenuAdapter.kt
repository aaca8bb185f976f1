/*
 * Drives the navigation drawer list. Each MenuData's last field is its view type, and
 * onCreateViewHolder uses it to build header, list, info, version or clickable item holders. The
 * init block starts MenuUpdateLambda on the activity's lifecycleScope and submits a copy of the
 * current rows, and onLoginMembers passes combined values to MenuListUpdater. A click on an item
 * row closes the drawer, then acts by the row's label or icon: it switches driver type, toggles
 * the shift, asks to confirm logout, navigates, or opens a dialog.
 */
package app.black

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.booking.chat.VersionViewHolder
import com.car.zofeur.ActivityViewModel
import com.car.zofeur.MainActivity
import com.car.zofeur.R
import com.car.zofeur.data.MenuData
import com.car.zofeur.databinding.MenuItemBinding3 as MenuItemBinding
import com.car.zofeur.databinding.SimpleListBinding
import com.car.zofeur.databinding.UserAvatarBinding
import com.car.zofeur.databinding.UserInfoBinding
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataDiffUtil
import app.support2.AppUtils
import app.booking.sketch.BorderDrawable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MenuAdapter(val activity: MainActivity, val recyclerView: RecyclerView) :
    ListAdapter<MenuData, RecyclerView.ViewHolder>(DataDiffUtil()), View.OnClickListener {

    val tasksChannel = activity.sessionStore
    val taskDao = tasksChannel.taskListDao
    private val loginFlow = activity.loginData.loginUser

    /**
     * onClick compares against this exact string, so changing the label here changes which row
     * switches driver type.
     */
    private val backToRegularLabel = "Back to Regular"
    /**
     * Alternative rows that put the back-to-regular entry between End Shift and Logout; all of
     * them use view type 1.
     */
    val shiftMenuItems = listOf(
        MenuData("End Shift", R.drawable.ic_heart, 1),
        MenuData(backToRegularLabel, R.drawable.ic_back_to_regular, 1),
        MenuData("Logout", R.drawable.ic_logout_24, 1),
    )

    val chatMenuItem = MenuData("Chat", R.drawable.ic_chat, 1)
    /**
     * Default rows: type 0 renders the avatar header, 1 a clickable item, and 2 a list row bound
     * to menuItemsFlow.
     */
    val menuItems = arrayListOf(
        // the last argument is the item's view type
        MenuData("Header", 0, 0),
        chatMenuItem,
        MenuData("Upcoming rides", R.drawable.ic_upcomming_tasks, 1),
        MenuData("Account", R.drawable.ic_baseline_person_24, 1),
        MenuData("End Shift", R.drawable.ic_heart, 1),
        MenuData("Logout", R.drawable.ic_logout_24, 1),
        MenuData("Terms and Conditions", 0, 2),
    )

    /**
     * Holds the live row list. The type-2 row binds to it, and the initial submission copies its
     * value so that later changes to menuItems don't alter the submitted list in place.
     */
    val menuItemsFlow = MutableStateFlow(menuItems)
    /**
     * The cast throws if the activity's view model is of another type.
     */
    val activeTask = (activity.viewModel.value as ActivityViewModel).activeTask
    /**
     * The accent color and the space_16 size style each item row's bottom border.
     */
    private val accentColor = activity.resources.getColor(R.color.colorAccent)
    private val cornerRadius = activity.resources.getDimension(R.dimen.space_16)
    private val layoutInflater = activity.layoutInflater

    init {
        // The update runs for the activity's lifetime and is cancelled when the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            MenuUpdateLambda(this@MenuAdapter)()
        }

        // ListAdapter compares later submissions with this snapshot using DataDiffUtil.
        submitList(menuItemsFlow.value.toList())
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItemData(position)
        // For example, the Header row returns 0 and gets the avatar holder.
        return item.menuId
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only item rows need binding per position; the other holders bind user or list data when
        // they are created.
        when(holder) {
            is MenuItemViewHolder -> {
                val binding = holder.binding
                binding.menuItem = getItemData(position)
                // Applies the new item at once, so a recycled row doesn't briefly show its old
                // label.
                binding.executePendingBindings()
            }
        }
    }

    /** Each combined user, task list, members and active task value updates the menu rows. */
    suspend fun onLoginMembers(value: Pair<*, *>) = MenuListUpdater(this).update(value)

    private fun getItemData(position: Int): MenuData {
        return getItem(position)
    }

    override fun onClick(view: View) {
        // Returns null when the view is not inside this RecyclerView; the click is then ignored.
        val viewHolder = recyclerView.findContainingViewHolder(view)
        if (viewHolder != null) {
            val fragmentPosition = viewHolder.absoluteAdapterPosition
            // The position is NO_POSITION (-1) while a row is being removed or laid out, so such
            // clicks are dropped.
            val hasItem = fragmentPosition >= 0
            if (!hasItem) return

            val activity = this.activity
            activity.binding.drawerLayout.closeDrawers()

            val user = loginFlow.value
            // The shift counts as on only when onlineStatus is 1; a null user means off.
            val shiftIsOn = user?.onlineStatus == 1
            val menuItem = getItemData(fragmentPosition)
            val label = menuItem.name

            // This row is matched by label before the icon dispatch, whose branches don't include
            // its icon.
            if (label == backToRegularLabel) {
                val viewModel = activity.viewModel.value as ActivityViewModel
                viewModel.updateDriverType(activity)
                return
            }

            val image = menuItem.menuImage
            // Dispatch is by icon, so the End Shift rows in both lists reach the same branch.
            when (image) {
                null -> {}

                R.drawable.ic_heart -> {
                    if (shiftIsOn) {
                        StartShiftDialog().show(activity.supportFragmentManager, "")
                    } else {
                        activity.appScopeOperations.setOnlineStats()
                    }
                }

                R.drawable.ic_logout_24 -> {
                    // Logout is not done here; it waits for the user to confirm in the tagged
                    // dialog.
                    with(AppUtils) { activity.showTaggedDialogFragment(
                        R.string.log_out,
                        R.string.are_you_sure_want_to_logout,
                        "2132017422") }
                }

                R.drawable.ic_baseline_person_24 -> {
                    activity.navController.navigate(R.id.cFragment)
                }

                R.drawable.ic_upcomming_tasks -> {
                    activity.navController.navigate(ConstantKeys.UpCommingTaskFragment)
                }

                R.drawable.ic_chat -> {
                    TaskDialogFragment().show(activity.supportFragmentManager, "")
                }

                R.drawable.ic_baseline_history_24 -> {
                    CarsBottomSheetDialog().show(activity.supportFragmentManager, "")
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val activity = activity
        val inflater = layoutInflater
        when (viewType) {
            0 -> {
                val avatarBinding = UserAvatarBinding.inflate(inflater, parent, false)
                // The header observes loginFlow through data binding, which needs a lifecycle
                // owner to receive updates.
                avatarBinding.user = loginFlow
                avatarBinding.lifecycleOwner = activity

                val avatar = VersionViewHolder(avatarBinding.root)
                avatarBinding.user = loginFlow
                avatarBinding.lifecycleOwner = this.activity
                avatarBinding.adapter = this
                return avatar
            }

            2 -> {
                val binding = SimpleListBinding.inflate(inflater, parent, false)
                // The list row observes menuItemsFlow, so it reflects every change to the row
                // list.
                binding.list = menuItemsFlow
                binding.lifecycleOwner = activity

                val avatar = VersionViewHolder(binding.root)
                binding.lifecycleOwner = this.activity
                return avatar
            }

            3 -> {
                val binding = UserInfoBinding.inflate(inflater, parent, false)
                val info = VersionViewHolder(binding.root)
                binding.user = loginFlow
                binding.lifecycleOwner = this.activity
                return info
            }

            4 -> {
                val view = inflater.inflate(R.layout.version_item, parent, false)
                val info = VersionViewHolder(22, view)
                return info
            }

            else -> {
                val binding = MenuItemBinding.inflate(inflater, parent, false)
                val borderDrawable = BorderDrawable(accentColor)
                // Only item rows get the adapter as their click listener, so header, list, info
                // and version rows never reach onClick.
                binding.root.setOnClickListener(this)
                binding.lifecycleOwner = activity
                borderDrawable.bottomBorder = cornerRadius
                binding.root.setBackground(borderDrawable)
                return MenuItemViewHolder(this, binding)
            }
        }
    }
}
