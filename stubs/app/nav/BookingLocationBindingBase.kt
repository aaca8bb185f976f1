// Forwards to androidx.navigation.NavOptions (its constructor is internal: built with NavOptions.Builder; anims = enter, exit, popEnter, popExit).
package app.nav

import androidx.navigation.NavOptions

typealias BookingLocationBindingBase = NavOptions

fun BookingLocationBindingBase(singleTop: Boolean, restoreState: Boolean, popUpToId: Int, popUpToInclusive: Boolean, popUpToSaveState: Boolean,
    vararg anims: Int): NavOptions =
    NavOptions.Builder().setLaunchSingleTop(singleTop).setRestoreState(restoreState).setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState)
        .setEnterAnim(anims[0]).setExitAnim(anims[1]).setPopEnterAnim(anims[2]).setPopExitAnim(anims[3]).build()
