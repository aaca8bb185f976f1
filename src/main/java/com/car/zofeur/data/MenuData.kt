/*
 * Menu entry carrying observable title and visibility state.
 */
package com.car.zofeur.data

import kotlinx.coroutines.flow.MutableStateFlow

data class MenuData(var name:String,var menuImage:Int? = 0,var menuId:Int){
    /**
     * Copies name once; later name changes don't reach it.
     */
    val title: MutableStateFlow<String> = MutableStateFlow(
        name
    )

    val showStatus: MutableStateFlow<Boolean> = MutableStateFlow(
       false
    )
}
