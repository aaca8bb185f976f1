package app.booking

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import com.car.zofeur.data.LoginData
import com.car.zofeur.database.AppDatabase
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps the required video urls (published from the video configuration) and hands the ones not
 * downloaded yet to the system DownloadManager.
 */
class BookingSessionManager(val context: Context, val appDatabase: AppDatabase, val loginData: LoginData) {

    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    val videoUrls = MutableStateFlow<List<String>>(emptyList())

    /** Enqueues every url that has no successful, running or pending download yet. */
    fun startVideoDownload() {
        val known = HashSet<String>()
        val query = DownloadManager.Query().setFilterByStatus(
            DownloadManager.STATUS_SUCCESSFUL or DownloadManager.STATUS_RUNNING or DownloadManager.STATUS_PENDING
        )
        downloadManager.query(query)?.use { cursor ->
            val column = cursor.getColumnIndex(DownloadManager.COLUMN_URI)
            while (column >= 0 && cursor.moveToNext()) cursor.getString(column)?.let { known.add(it) }
        }
        videoUrls.value.filter { it !in known }.forEach {
            downloadManager.enqueue(DownloadManager.Request(Uri.parse(it)))
        }
    }
}
