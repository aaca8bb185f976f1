package app.common

import app.black.MenuAdapter
import com.car.zofeur.data.MenuData

/** Menu row tests by kind: 15 matches the black drawer's shift rows (MenuListUpdater removes them). */
class ModeLambda(private val adapter: MenuAdapter, private val kind: Int) : (MenuData) -> Boolean {
    override fun invoke(item: MenuData): Boolean = when (kind) {
        15 -> item in adapter.shiftMenuItems
        else -> false
    }
}
