package com.car.zofeur.data

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.car.zofeur.database.database
import com.car.zofeur.server.ApiRepository

/**
 * One cache shared by every Context, View and Fragment extension.
 */
private var cachedUser: LoginUser? = null

/**
 * [Context.deleteUser] deletes Room Data corresponding to user
 */
fun Context.deleteUser() {
  database().apply {
    logDAO().deleteUser()
    // Needs a cached user or throws, so it must run before the cache is cleared.
    utilDAO().removePref(cachedUser!!.driverId)
    cachedUser = null
  }
}

/**
 * [Context.loginUser] returns the cached [LoginUser], loading it from
 * the database when none is cached or [refresh] is true.
 */
fun Context.loginUser(refresh: Boolean = false): LoginUser? {
  // While the database has no user, every call queries it again.
  if (cachedUser == null || refresh) cachedUser = database().logDAO().getUser()
  return cachedUser
}

@JvmName("loginUserOf")
fun loginUser(context: Context, refresh: Boolean = false) = context.loginUser(refresh)

fun View.loginUser(refresh: Boolean = false) =
  context.loginUser(refresh)

fun Fragment.deleteUser() {
  // Does nothing when the fragment is detached.
  activity?.deleteUser()
}

fun Fragment.loginUser(refresh: Boolean = false) =
  activity!!.loginUser(refresh)

/**
 * [Fragment.addPdUser] adds [loginUser] to the database and
 * calls [ApiRepository.newSetup]
 */
fun Fragment.addPdUser(
  loginUser: LoginUser,
  api: ApiRepository
) {
  database().apply {
    logDAO().addUser(loginUser)
    api.newSetup()
  }
}

/**
 * [Context.updateStatus] stores [status] for the user
 * and reloads the cached [LoginUser]
 */
fun Context.updateStatus(status: Int?) {
  // A null status writes nothing.
  status?.run {
    database().logDAO()
      .updateStatus(1, status)
    loginUser(true)
  }
}
