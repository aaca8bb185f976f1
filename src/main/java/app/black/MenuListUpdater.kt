/*
 * Rebuilds the adapter's menu list in place from shift, chat-member and login state, then
 * resubmits a copy only when its text form differs from the shown list.
 */
package app.black

import app.common.ModeLambda
import com.car.zofeur.R
import com.car.zofeur.data.loginUser

class MenuListUpdater(private val adapter: MenuAdapter) {
    suspend fun update(pair: Pair<*, *>) {
        adapter.menuItems.removeAll(ModeLambda(adapter, 15))
        if (pair.second == null) {
            val menuItems = adapter.menuItems
            val index = menuItems.indexOfFirst { it.menuImage == R.drawable.ic_shifts }
            // If no item has the shifts icon, indexOfFirst gives -1, so the shift items are
            // inserted at index 0.
            menuItems.addAll(index + 1, adapter.shiftMenuItems)
        }

        // An empty member list drops the chat entry; otherwise it is added at index 1 only if
        // absent, so repeated calls never duplicate it.
        if (adapter.taskDao.memberList().isEmpty()) adapter.menuItems.remove(adapter.chatMenuItem)
        else if (!adapter.menuItems.contains(adapter.chatMenuItem)) adapter.menuItems.add(1, adapter.chatMenuItem)

        var diff = false
        val user = loginUser(adapter.activity)
        adapter.menuItemsFlow.value.firstOrNull { it.menuImage == R.drawable.ic_toggle_on_black }
            ?.title?.value = if (user != null && user.onlineStatus == 1) "End Shift" else "Start Shift"

        val map = adapter.tasksChannel.memberList.value
        val chatStatus = map.filter { (_, v) -> v > 0 }
        adapter.menuItems.firstOrNull { it.menuImage == R.drawable.ic_chats }?.showStatus?.value = chatStatus.isNotEmpty()

        val string1 = adapter.currentList.toString()
        val string2 = adapter.menuItems.toString()
        if (string1 != string2) diff = true
        if (diff) {
            // A copy is submitted so later in-place edits of menuItems don't alter the list the
            // adapter holds.
            adapter.submitList(adapter.menuItems.toList())
        }
    }
}
