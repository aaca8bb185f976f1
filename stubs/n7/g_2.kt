// The chat SDK stand-in's logger (c = debug, i = error, s = warning), on java.util.logging.
package n7

import java.util.logging.Level
import java.util.logging.Logger

object g_2 {
    private val log = Logger.getLogger("sendbird")
    @JvmStatic fun c(message: String?) = log.fine(message)
    @JvmStatic fun i(message: String?) = log.severe(message)
    @JvmStatic fun s(message: String?) = log.log(Level.WARNING, message)
}
