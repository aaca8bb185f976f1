package text

import java.util.Locale

/** Key form of the service map in RequestViewModel, written from its one call. */
object KeyFormat {
    fun normalizeKey(key: String): String = key.trim().lowercase(Locale.ROOT)
}
