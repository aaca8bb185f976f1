// Forwards to androidx.core.net.toFile (core-ktx): toFile(uri) is the file of a file:// Uri.
package app.files

import android.net.Uri
import androidx.core.net.toFile

object FileUtils2 {
    @JvmStatic fun toFile(uri: Uri) = uri.toFile()
}
