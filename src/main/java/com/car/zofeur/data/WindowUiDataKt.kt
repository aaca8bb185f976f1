/*
 * Lists two screen keys; Java callers reach it as WindowUiDataKt.getChatScreens().
 */
@file:JvmName("WindowUiDataKt")

package com.car.zofeur.data

import com.car.zofeur.R
import com.car.zofeur.util.ConstantKeys

val ChatScreens = listOf(ConstantKeys.taskChatFragment, R.id.mainScreenFragment)
