package app.init

import java.security.Security
import logging.Logger
import org.conscrypt.Conscrypt

/**
 * Enable TLS 1.3 (if available) by inserting Conscrypt as the first security provider.
 */
object ConscryptInstaller : () -> kotlin.Unit {
    override fun invoke() {
        // Touches DialogClickListener so that its initialisation has run.
        val appState = DialogClickListener.appState
        Logger.logInfo("initConscrypt")
        try {
            // Position 1 makes Conscrypt the most preferred provider. insertProviderAt returns the
            // position used, or -1 if a provider with that name is already installed.
            val number = Security.insertProviderAt(Conscrypt.newProvider(), 1)
            Logger.logInfo("conscrypt inserted at $number")
        } catch (e: NoClassDefFoundError) {
            println("[SendbirdChat] To enable TLS 1.3, do not exclude conscrypt from your build.gradle")
            Logger.logException(e)
        } catch (t: Throwable) {
            println("[SendbirdChat] TLS 1.3 might be disabled for some unknown reason.")
            Logger.logException(t)
        }
    }
}
