/*
 * Refreshes the dashboard fragment's task lists on every status value; the Boolean itself is
 * ignored.
 */
package app.black

import com.car.zofeur.fragment.black.BlackDashboardFragment

class BlackStatusCollector(private val fragment: BlackDashboardFragment) :
    suspend (Boolean) -> Unit {
    override suspend fun invoke(p1: Boolean): Unit {
        fragment.taskUtils.refreshLists()
    }
}
