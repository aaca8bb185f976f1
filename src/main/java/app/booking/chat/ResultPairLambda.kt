/*
 * Turns two values into one result, with an integer case fixed at construction choosing how. Most
 * cases cast both values to their expected types and pair them. Case 2 joins the two values into a
 * string, and case 3 collects chat identities into a list. Case 7 strips from a url list every url
 * already downloaded to a file that still exists. Case 7 alone needs a download manager, which
 * only the manager constructor provides.
 */
package app.booking.chat

import android.app.DownloadManager
import android.location.Address
import android.net.Uri
import app.booking.BookingSessionManager
import androidx.core.net.toFile
import A8.q_2 as Member2
import com.google.android.gms.maps.GoogleMap
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.ActiveTask
import com.car.zofeur.data.AssignedPdUser
import com.car.zofeur.data.BookingCustomer
import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.data.JourneyData
import com.car.zofeur.data.LoginUser
import com.car.zofeur.data.MetaConfig
import com.car.zofeur.data.TaskItem
import com.car.zofeur.data.TaskMember
import com.car.zofeur.data.ZofeurRoute

/** Shared two-argument transform; [caseIndex] selects what is built from the two values. */
class ResultPairLambda private constructor(
    private val caseIndex: Int,
    private val manager: BookingSessionManager?,
) : suspend (Any?, Any?) -> Any? {

    /**
     * Leaves the manager null, so this form suits every case except 7, whose manager!! read would
     * throw.
     */
    constructor(caseIndex: Int) : this(caseIndex, null)

    /**
     * Fixes the case at 7, the only case that reads the manager.
     */
    constructor(manager: BookingSessionManager) : this(7, manager)

    /** The compiled lambda's form: its arity (two values and the continuation), no continuation yet, the case. */
    constructor(arity: Int, continuation: Any?, caseIndex: Int) : this(caseIndex)

    /**
     * A value of the wrong type makes its cast throw ClassCastException, and any index outside 0
     * to 24 falls to the else case.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (caseIndex) {
            // ActiveBookingCollector combines with case 0, and UserProfileUpdater reads the
            // customer from the pair's second element.
            0 -> first as ActiveRequestBooking? to second as BookingCustomer?
            1 -> first as Address? to second as GoogleMap?
            2 -> "${first as GoogleMap?}${second as Map<*, *>?}"
            // Yields an empty list when both values are null and one entry when only one is
            // present, with the customer id first when both are.
            3 -> {
                val customer = first as BookingCustomer?
                val user = second as AssignedPdUser?
                val list = ArrayList<String?>()
                if (customer != null) {
                    list.add(customer.id.toString())
                }
                if (user != null) {
                    list.add(user.sendbirdIdentity)
                }
                list
            }
            4 -> first as AssignedPdUser? to second as Member2?
            5 -> first as ZofeurRoute? to second as List<*>?
            6 -> first as ActiveTask? to second as List<*>?
            7 -> {
                // Keeps the urls that have no successful download whose local file still exists
                val pair = first as Pair<*, *>
                // Each url runs its own query over all successful downloads, so the work grows
                // with the number of urls times the number of successful downloads.
                val urls = (pair.second as Iterable<*>).filter {
                    val url = it as String
                    val query = DownloadManager.Query().apply {
                        setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL)
                    }
                    val downloadManager = manager!!.downloadManager
                    val cursor = downloadManager.query(query)
                    var exists = false
                    // With no successful downloads the loop is skipped and exists stays false, so
                    // the url is kept.
                    if (cursor.moveToFirst()) {
                        do {
                            // String columns
                            val originLink = cursor.getString(
                                cursor.getColumnIndex(DownloadManager.COLUMN_URI)
                            )
                            val contentLink = cursor.getString(
                                cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                            )
                            // Numeric columns
                            val status = cursor.getInt(
                                cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                            )
                            val id = cursor.getLong(
                                cursor.getColumnIndex(DownloadManager.COLUMN_ID)
                            )
                            // Only rows whose source uri equals this url are checked, and rows for
                            // other urls are left alone.
                            if (originLink != null && originLink == url) {
                                if (contentLink != null &&
                                    Uri.parse(contentLink).toFile().exists()
                                ) {
                                    exists = true
                                    // Stops at the first live file, so rows after it are not
                                    // visited and stale duplicates behind it stay in the manager.
                                    break
                                }
                                // The downloaded file is gone, so the entry is dropped
                                downloadManager.remove(id)
                            }
                        } while (cursor.moveToNext())
                    }
                    cursor.close()
                    // Keeps the url when no matching successful row had a file on disk.
                    !exists
                }
                // The input pair comes back unchanged beside the filtered list: for urls [a, b]
                // where only a has a live file, the result's second element is [b].
                pair to urls
            }
            8 -> first as Map<*, *>? to second as TaskItem?
            9 -> first as Pair<*, *>? to second as TaskItem?
            10 -> first as Pair<*, *>? to second as Pair<*, *>?
            11 -> first as LoginUser? to second as Map<*, *>?
            12 -> first as Pair<*, *>? to second as ActiveTask?
            13 -> first as ZofeurRoute? to second as GoogleMap?
            14 -> first as String? to second as TaskMember?
            15 -> first as TaskMember? to second as List<*>?
            16 -> first as String? to second as String?
            17 -> first as com.google.gson.JsonArray? to second as com.google.gson.JsonObject?
            18 -> first as Pair<*, *>? to second as JourneyData?
            19 -> first as Array<String>? to second as ActiveRequestBooking?
            20 -> first as ActiveRequestBooking? to second as String?
            21 -> first as List<*>? to second as MetaConfig?
            22 -> first as Pair<*, *>? to second as ActiveRequestBooking?
            23 -> first as Pair<*, *>? to second as BookingCustomer?
            24 -> first as String? to second as ChurfferItem?
            else -> first as ChurfferItem? to second as List<*>?
        }
    }
}
