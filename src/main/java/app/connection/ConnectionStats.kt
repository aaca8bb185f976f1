/*
 * Collects connection data in fields typed Any?, whose meaning depends on the constructor used,
 * which is recorded in kind. Kind 0 holds a ChannelContext and a StatsManager and times connect
 * attempts for WebSocketConnectionStat reports. Kind 1 holds a Bundle plus url and context strings
 * and round-trips through SessionData. Kind 3 puts one source into three single-element lists,
 * kind 4 wraps another instance's lists in read-only views, and kind 2 sets nothing.
 */
package app.connection

import android.os.Bundle
import com.sendbird.android.exception.SendbirdException
import kotlin.jvm.internal.Intrinsics
import app.feature.StatsManager
import app.metering.ConnectionStatsSource
import app.record.SessionBundle
import app.record.SessionData
import app.sync.connect.ChannelContext
import app.util.StatUrls
import com.sendbird.android.internal.stats.WebSocketConnectionStat
import java.util.Collections

/**
 * A class for collecting stats from connecting to authenticating.
 */
internal class ConnectionStats {
    @JvmField
    val kind: Int

    @JvmField
    var url: Any? = null

    @JvmField
    var context: Any? = null

    @JvmField
    var statCollector: Any? = null

    @JvmField
    var connectTimeMillis: Long = 0

    constructor() {
        kind = 2
    }

    /**
     * Kind 1: fromSessionData builds this form, and toSessionData turns it back into a
     * SessionData.
     */
    constructor(connectTimeMillis: Long, statCollector: Bundle?, url: String?, context: String?) {
        kind = 1
        this.url = url
        this.context = context
        this.statCollector = statCollector
        this.connectTimeMillis = connectTimeMillis
    }

    constructor(context: ChannelContext, statCollector: StatsManager) {
        kind = 0
        this.context = context
        this.statCollector = statCollector
    }

    /**
     * Wraps the lists of [other] in read-only views.
     */
    constructor(other: ConnectionStats) {
        kind = 4
        // These casts succeed only for a kind 3 source, whose fields are ArrayLists. The views
        // share that source's lists, so later additions to them show through.
        context = Collections.unmodifiableList(other.context as ArrayList<*>)
        statCollector = Collections.unmodifiableList(other.statCollector as ArrayList<*>)
        url = Collections.unmodifiableList(other.url as ArrayList<*>)
        connectTimeMillis = other.connectTimeMillis
    }

    constructor(source: ConnectionStatsSource) {
        kind = 3
        val list = ArrayList<Any?>()
        context = list
        val list1 = ArrayList<Any?>()
        statCollector = list1
        val list2 = ArrayList<Any?>()
        url = list2
        connectTimeMillis = 5000L
        list.add(source)
        list1.add(source)
        list2.add(source)
    }

    @Synchronized
    fun recordError(e: SendbirdException) {
        // Valid only for kind 0 because of the casts. The failure is reported as a non-login stat
        // carrying the error's code, using the same elapsed rule as handleCommand (-1 when no
        // start time was recorded), and the start time is then zeroed.
        val elapsed = if (connectTimeMillis == 0L) -1L else System.currentTimeMillis() - connectTimeMillis
        val i: Int = e.code
        val message: String? = e.message
        val hostUrl = StatUrls.hostUrl(url as String?, (context as ChannelContext).appInfo.appId)
        val stat = WebSocketConnectionStat(hostUrl, false, elapsed, i, message)
        connectTimeMillis = 0
        (statCollector as StatsManager).appendStat(stat)
    }

    fun toSessionData(): SessionData {
        // Valid for kind 1; copying the Bundle keeps the SessionData from sharing this instance's
        // Bundle.
        val params = statCollector as Bundle?
        val bundle = Bundle(params)
        val sessionBundle = SessionBundle(bundle)
        return SessionData(url as String?, sessionBundle, context as String?, connectTimeMillis)
    }

    override fun toString(): String {
        // Kind 1 prints origin=<context>,name=<url>,params=<bundle>; all other kinds use the
        // default Object form.
        when (kind) {
            1 -> {
                val s = (statCollector as Bundle?).toString()
                return Intrinsics.stringPlus(
                    StringBuilder("origin=").append(context as String?).append(",name="),
                    url as String?,
                    ",params=",
                    s
                )
            }
            else -> return super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun fromSessionData(sessionData: SessionData): ConnectionStats {
            val url = sessionData.url
            val bundle = sessionData.bundle.toBundle()
            return ConnectionStats(sessionData.connectTime, bundle, url, sessionData.context)
        }
    }
}
