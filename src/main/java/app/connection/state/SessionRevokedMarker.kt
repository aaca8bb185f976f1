/*
 * Stop-retry marker that carries a revoked session's DisconnectReason.
 */
package app.connection.state

import app.connection.DisconnectReason
import com.bumptech.glide.e_2

internal class SessionRevokedMarker(val reason: DisconnectReason) : e_2()
