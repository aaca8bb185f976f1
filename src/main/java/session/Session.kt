/*
 * Holds one user's session key info and saves replacements. A new key is accepted only when the
 * sum of its service weights is not below the current one's. Equality and hashing use all three
 * properties.
 */
package session

import app.adapter.ChannelMetaStore
import app.adapter2.MultiAdapter
import app.log.Logger

class Session(
    val userId: String,
    var sessionKeyInfo: ChannelMetaStore?,
    val sessionKeyPrefs: MultiAdapter,
) {
    /**
     * Synchronized so that, per instance, the weight check, the field update and the save run as
     * one step.
     */
    @Synchronized
    fun setSessionKey2(sessionKeyInfo: ChannelMetaStore): Boolean {
        Logger.debug(">> Session::setSessionKey(), current service=${this.sessionKeyInfo?.services}, new service=${sessionKeyInfo.services}")

        // The local copy lets the nullable var be smart-cast. When there is no current info, any
        // new info is accepted.
        val sessionKeyInfo2 = this.sessionKeyInfo
        if (sessionKeyInfo2 != null) {
            val currentPriority = sessionKeyInfo2.services.sumOf { it.weight }
            val newPriority = sessionKeyInfo.services.sumOf { it.weight }
            // Ties replace the key. Current weights 3+2=5 against a new total of 4 skip and return
            // false, while a new total of 5 replaces it. An empty services list sums to 0.
            if (currentPriority > newPriority) {
                Logger.debug("Current service priority is higher than new one. Skip setting session key.")
                return false
            }
        }

        this.sessionKeyInfo = sessionKeyInfo
        this.sessionKeyPrefs.saveSession(userId, sessionKeyInfo)
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Session) return false
        if (userId != other.userId) return false
        if (sessionKeyInfo != other.sessionKeyInfo) return false
        if (sessionKeyPrefs != other.sessionKeyPrefs) return false
        return true
    }

    /**
     * The hash includes the mutable sessionKeyInfo, so it changes after a successful
     * setSessionKey2.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + (sessionKeyInfo?.hashCode() ?: 0)
        result = 31 * result + sessionKeyPrefs.hashCode()
        return result
    }

    override fun toString(): String {
        return "Session(userId=$userId, sessionKeyInfo=$sessionKeyInfo, sessionKeyPrefs=$sessionKeyPrefs)"
    }
}
