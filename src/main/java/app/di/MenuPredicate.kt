/*
 * Fixed name predicates passed to removeAll on the menu list; each companion instance's int picks
 * its branch in invoke. Kind 3 matches both PdCommission and MyPassenger, so one removal undoes
 * the non-PD additions.
 */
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

    override fun invoke(it: MenuData): Boolean = when (kind) {
        0 -> it.name == ConstantKeys.BlackUser
        1 -> it.name == ConstantKeys.MyEarning
        2 -> it.name == ConstantKeys.CancelPd
        else -> it.name == ConstantKeys.PdCommission ||
                it.name == ConstantKeys.MyPassenger ||
                it.name == ConstantKeys.PdCommission
    }
}
