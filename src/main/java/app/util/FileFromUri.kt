package app.util

import android.net.Uri
import java.io.File

/** The local file a file:// uri (such as a DownloadManager local uri) points at. */
fun Uri.fileFromUri(): File = File(path ?: "")
