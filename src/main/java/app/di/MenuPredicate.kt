package app.di

import com.car.zofeur.data.MenuData
import com.car.zofeur.util.ConstantKeys

// Name predicates used with removeAll() on the menu list.
class MenuPredicate private constructor(private val kind: Int) : (MenuData) -> Boolean {
    companion object {
        val blackUserFilter = MenuPredicate(0)
        val myEarningFilter = MenuPredicate(1)
        val cancelPdFilter = MenuPredicate(2)
        val pdCommissionFilter = MenuPredicate(3)
    }

    /**
     * Returns true for items to remove. Kinds 0–2 each match one name; any other kind matches both
     * the pdCommission and myPassenger items.
     */
    override fun invoke(it: MenuData): Boolean = when (kind) {
        0 -> it.name == ConstantKeys.blackUser
        1 -> it.name == ConstantKeys.myEarning
        2 -> it.name == ConstantKeys.cancelPd
        else -> it.name == ConstantKeys.pdCommission ||
                it.name == ConstantKeys.myPassenger ||
                it.name == ConstantKeys.pdCommission
    }
}
