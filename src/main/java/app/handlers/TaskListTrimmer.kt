/*
 * Prepares a task list by copying it, keeping only the first two items unless flag is true, and
 * putting a type-1 TaskItem in front whenever anything remains.
 */
package app.handlers

import com.car.zofeur.data.LoginUser
import com.car.zofeur.data.TaskItem

object TaskListTrimmer {
    fun hasUser(flag: Boolean, user: LoginUser?): Boolean {
        return if (user != null) flag else true
    }

    fun trim(list: List<TaskItem>?, flag: Boolean): List<TaskItem> {
        var list1: MutableList<TaskItem> =
            if (list != null) list.toCollection(ArrayList()) else ArrayList()
        // For example, five items with flag false become the first two, plus the leading item, for
        // three in total. An empty or null list stays empty.
        if (!flag && list1.size > 2) {
            list1 = list1.subList(0, 2)
        }
        if (list1.isNotEmpty()) {
            val item = TaskItem()
            item.type = 1
            list1.add(0, item)
        }
        return list1
    }
}
