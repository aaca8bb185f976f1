/*
 * Event holds one of three kinds of record in a single class, and the constructor used decides
 * which fields are filled and what `type` is set to. The two `Event` constructors take a name,
 * appId and params, check their arguments through `D_2`, and report timestamp problems through the
 * provider. The aggregate constructor stores four short-named objects that `makeAggEvent`,
 * `endTime`, `timeAt` and `startAt` then compute over. The JSON constructors read msg_id,
 * reaction, user_id, operation and updated_at from one parsed object. Fields of the kinds not
 * chosen stay null, so the aggregate methods, which use `!!` on them, throw NullPointerException
 * on any other kind.
 */
package event

import P4.L_2
import P4.k0_2
import P4.s_2
import V7.y_2
import android.os.Bundle
import android.text.TextUtils
import b8.o_2
import com.google.gson.JsonElement
import b8.t_2
import b8.u_2
import b8.v_2
import java.math.BigDecimal
import java.math.BigInteger
import n7.g_2
import s4.D_2
import O3.b_2
import O3.m_2
import M3.d_2
import N3.i_2

/**
 * Only one group of the fields below is filled for a given instance, and `type` says which group;
 * `previousTime` and `timestamp` are shared by all three and change meaning with it.
 */
class Event {

    /**
     * For the JSON kind this holds msg_id (printed as messageId); for the aggregate kind it is
     * passed into the `paramsAggEvent` calls in `endTime` and `timeAt`.
     */
    var previousTime: Long = 0
    /**
     * For the JSON kind this holds updated_at; for the aggregate kind it is the base that `timeAt`
     * and `startAt` subtract and `endTime` adds.
     */
    var timestamp: Long = 0

    /**
     * ReactionEvent
     * */

    var name: String? = null // reaction
    var sourceId: String? = null // userId

    /**
     * Despite the name, the JSON constructors store the whole parsed object here, and every later
     * field in those constructors is read out of it by key.
     */
    var appId: u_2? = null

    var params: y_2? = null // operation

    /**
     * Event
     * */
    var appIdEvent: String? = null
    var nameEvent: String? = null
    var sourceIdEvent: String? = null
    var paramsEvent: s_2? = null

    /**
     * AggEvent
     * */
    var nameAggEvent: m_2? = null
    /**
     * Aggregate-only fields; they are set just by the aggregate constructor and read with `!!` by
     * the methods at the end of the class.
     */
    var sourceIdAggEvent: b_2? = null
    var paramsAggEvent: i_2? = null
    var appIdAggEvent: d_2? = null

    // 0 = AggEvent, 1 = Event, 2 = ReactionEvent
    var type = 0

    /**
     * Builds a type 1 event from a Bundle, working on a filtered copy of it. `appId` and `name` go
     * through `D_2.f` before they are stored.
     */
    constructor(provider: k0_2, sourceId: String?, appId: String?, name: String?, previousTime: Long, timestamp: Long, params: Bundle?) {
        D_2.f(appId)
        D_2.f(name)
        this.type = 1
        this.appIdEvent = appId
        this.nameEvent = name
        // An empty sourceId is stored as null, so only a non-empty value or null ever reaches
        // `sourceIdEvent`.
        this.sourceIdEvent = sourceId?.takeIf { !TextUtils.isEmpty(sourceId) }

        this.previousTime = previousTime
        this.timestamp = timestamp

        // A zero timestamp skips this check; any other timestamp greater than previousTime is
        // reported with the appId, and the event is still built.
        if (timestamp != 0L && timestamp > previousTime) {
            val o = provider.l0
            k0_2.d(o)
            o.l0.c(L_2.o0(appId), "Event created with reverse previous/current timestamps. appId")
        }
        // A null or empty bundle gives a fresh empty Bundle rather than a null `paramsEvent`.
        if (params == null || params.isEmpty) {
            paramsEvent = s_2(Bundle())
        } else {
            // All edits go to this copy, so the caller's bundle keeps its null-named or
            // null-valued entries.
            val clone = Bundle(params)
            val it = clone.keySet().iterator()
            while (it.hasNext()) {
                val paramName = it.next()
                // Bundle keys may be null; such an entry is reported and removed through the
                // iterator, which drops it from the copy.
                if (paramName == null) {
                    val o = provider.l0
                    k0_2.d(o)
                    o.i0.e("Param name can't be null")
                    it.remove()
                    continue
                }
                val utils = provider.o0
                k0_2.b(utils)
                // `e1` is given the raw value and its key; a null result drops the entry, and any
                // other result is written back under the same key by `G0`.
                val value = utils.e1(clone[paramName], paramName)
                if (value == null) {
                    val o = provider.l0
                    k0_2.d(o)
                    o.l0.c(provider.p0.f(paramName), "Param value can't be null")
                    it.remove()
                    continue
                }
                val putUtils = provider.o0
                k0_2.b(putUtils)
                putUtils.G0(clone, paramName, value)
            }
            // The stored params wrap the filtered copy, not the caller's bundle.
            paramsEvent = s_2(clone)
        }
    }

    /**
     * Same checks as the Bundle constructor, but the `s_2` is stored as given, with no filtering
     * or copying; `params` also goes through `D_2.j`.
     */
    constructor(provider: k0_2, sourceId: String?, appId: String?, name: String?, previousTime: Long, timestamp: Long, params: s_2?) {
        D_2.f(appId)
        D_2.f(name)
        D_2.j(params)
        this.type = 1
        this.appIdEvent = appId
        this.nameEvent = name
        this.sourceIdEvent = sourceId?.takeIf { !TextUtils.isEmpty(sourceId) }

        this.previousTime = previousTime
        this.timestamp = timestamp

        // Same condition as the Bundle constructor; this report carries the name as well as the
        // appId.
        if (timestamp != 0L && timestamp > previousTime) {
            val o = provider.l0
            k0_2.d(o)
            o.l0.d(L_2.o0(appId), "Event created with reverse previous/current timestamps. appId, name", L_2.o0(name))
        }

        paramsEvent = params
    }

    /**
     * Builds a type 0 aggregate event. The stored objects are taken as given, and nulls are
     * allowed here, but later `!!` uses will throw on them.
     */
    constructor(previousTime: Long, name: m_2?, sourceId: b_2?, appId: d_2?, timestamp: Long, params: i_2?) {
        this.type = 0

        this.nameAggEvent = name
        this.sourceIdAggEvent = sourceId
        this.paramsAggEvent = params
        this.appIdAggEvent = appId

        this.previousTime = previousTime
        this.timestamp = timestamp
    }

    /**
     * Type 0 falls to `super.toString()`, so aggregate events print only the default class name
     * and hash.
     */
    override fun toString(): String {
        return when (this.type) {
            1 -> {
                val sb = StringBuilder()
                sb.append("Event{appId='")
                sb.append(this.appIdEvent)
                sb.append("', name='")
                sb.append(this.nameEvent)
                sb.append("', params=")
                sb.append(this.paramsEvent)
                sb.append("}")
                sb.toString()
            }
            // The JSON kind prints `previousTime` as messageId and `timestamp` as updatedAt,
            // because those are the fields the JSON constructor fills from msg_id and updated_at.
            2 -> {
                val sb = StringBuilder()
                sb.append("ReactionEvent{messageId=")
                sb.append(this.previousTime)
                sb.append(", key='")
                sb.append(this.name)
                sb.append("', userId='")
                sb.append(this.sourceId)
                sb.append("', operation=")
                sb.append(this.params)
                sb.append(", updatedAt=")
                sb.append(this.timestamp)
                sb.append('}')
                sb.toString()
            }
            else -> {
                super.toString()
            }
        }
    }

    /**
     * Runs the full parse and then sets type to 2; calling the two-argument constructor directly
     * leaves type at its default 0, which makes toString use the default branch.
     */
    constructor(json: JsonElement) : this(json, false) {
        this.type = 2
    }

    /**
     * Every field is parsed on its own, and each one that is missing or unreadable falls back to a
     * default instead of failing the constructor: 0 for times, an empty string for text, and the
     * DELETE value for the operation.
     */
    constructor(json: JsonElement, forDelete: Boolean) {
        this.appId = try {
            // The `when` tests a fixed class, so only its `u_2` branch can match; the result is
            // cast to `u_2`, and any exception gives a null appId.
            u_2::class.java.cast(when (u_2::class.java as Class<*>) {
                Byte::class.java -> json.j()
                Short::class.java -> json.t()
                Int::class.java -> json.n()
                Long::class.java -> json.s()
                Float::class.java -> json.m()
                Double::class.java -> json.l()
                BigDecimal::class.java -> json.a()
                BigInteger::class.java -> json.c()
                Char::class.java -> json.k()
                String::class.java -> {
                    json.u()
                }
                Boolean::class.java -> json.i()
                u_2::class.java -> json.q()
                v_2::class.java -> json.r()
                o_2::class.java -> json.o()
                t_2::class.java -> json.p()
                JsonElement::class.java -> json
                else -> null
            })
        } catch (e: Exception) {
            // The mismatch is logged through `g_2.c` unless the element is a `t_2`; either way
            // appId becomes null.
            if (json !is t_2) {
                g_2.c("Json parse expected : ${u_2::class.java.simpleName}, actual: $json")
            }
            null
        }

        // When appId is null or has no msg_id, `B` is not true, so previousTime is 0.
        this.previousTime = if (this.appId?.B("msg_id") == true) {
            kotlin.runCatching {
                // The branch depends on the runtime type of the msg_id value. A `v_2` goes through
                // the conversion block, `u_2` and `o_2` values are cast directly, and any other
                // type gives null, which becomes 0.
                when (this.appId!!.A("msg_id")) {
                    is v_2 -> {
                        val p = this.appId!!.A("msg_id")
                        try {
                            // As at the top of the constructor, only the `Long` branch of this
                            // `when` can match. A failed conversion is logged and gives null,
                            // which the `?: 0L` below turns into 0.
                            Long::class.javaObjectType.cast(when (Long::class.java as Class<*>) {
                                Byte::class.java -> p.j()
                                Short::class.java -> p.t()
                                Int::class.java -> p.n()
                                Long::class.java -> p.s()
                                Float::class.java -> p.m()
                                Double::class.java -> p.l()
                                BigDecimal::class.java -> p.a()
                                BigInteger::class.java -> p.c()
                                Char::class.java -> p.k()
                                String::class.java -> {
                                    p.u()
                                }
                                Boolean::class.java -> p.i()
                                u_2::class.java -> p.q()
                                v_2::class.java -> p.r()
                                o_2::class.java -> p.o()
                                t_2::class.java -> p.p()
                                JsonElement::class.java -> p
                                else -> null
                            })
                        } catch (e: Exception) {
                            if (p !is t_2) g_2.c("Json parse expected : Long, actual: $p")
                            null
                        }
                    }
                    is u_2 -> {
                        // A failed cast here throws inside `runCatching`; the failure is passed to
                        // `g_2.a`, and the field falls back to 0.
                        this.appId!!.A("msg_id")?.let { Long::class.javaObjectType.cast(it) }
                    }
                    is o_2 -> {
                        this.appId!!.A("msg_id")?.let { Long::class.javaObjectType.cast(it) }
                    }
                    else -> {
                        null
                    }
                }
            }.onFailure {
                g_2.a(it)
            }.getOrNull() ?:  0L
        } else {
             0L
        }

        // Same pattern as msg_id, applied to reaction; a missing or failed value becomes "", so
        // `name` is never null after this constructor.
        this.name = (kotlin.runCatching {
            if (this.appId?.B("reaction") == true) {
                when (this.appId!!.A("reaction")) {
                    is v_2 -> {
                        val p = this.appId!!.A("reaction")
                        try {
                            String::class.java.cast(
                                when (String::class.java as Class<*>) {
                                    Byte::class.java -> p.j()
                                    Short::class.java -> p.t()
                                    Int::class.java -> p.n()
                                    Long::class.java -> p.s()
                                    Float::class.java -> p.m()
                                    Double::class.java -> p.l()
                                    BigDecimal::class.java -> p.a()
                                    BigInteger::class.java -> p.c()
                                    Char::class.java -> p.k()
                                    String::class.java -> {
                                        p.u()
                                    }
                                    Boolean::class.java -> p.i()
                                    u_2::class.java -> p.q()
                                    v_2::class.java -> p.r()
                                    o_2::class.java -> p.o()
                                    t_2::class.java -> p.p()
                                    JsonElement::class.java -> p
                                    else -> null
                                }
                            )
                        } catch (e: Exception) {
                            if (p !is t_2) g_2.c("Json parse expected : String, actual: $p")
                            null
                        }
                    }
                    is u_2 -> {
                        this.appId!!.A("reaction")?.let { String::class.java.cast(it) }
                    }
                    is o_2 -> {
                        this.appId!!.A("reaction")?.let { String::class.java.cast(it) }
                    }
                    else -> {
                        null
                    }
                }
            } else {
                null
            }
        }.onFailure {
            g_2.a(it)
        }.getOrNull() ?: "") as String

        // Same pattern for user_id into `sourceId`; a missing or unreadable value becomes "".
        this.sourceId = (kotlin.runCatching {
            if (this.appId?.B("user_id") == true) {
                when (this.appId!!.A("user_id")) {
                    is v_2 -> {
                        val p = this.appId!!.A("user_id")
                        try {
                            String::class.java.cast(
                                when (String::class.java as Class<*>) {
                                    Byte::class.java -> p.j()
                                    Short::class.java -> p.t()
                                    Int::class.java -> p.n()
                                    Long::class.java -> p.s()
                                    Float::class.java -> p.m()
                                    Double::class.java -> p.l()
                                    BigDecimal::class.java -> p.a()
                                    BigInteger::class.java -> p.c()
                                    Char::class.java -> p.k()
                                    String::class.java -> {
                                        p.u()
                                    }
                                    Boolean::class.java -> p.i()
                                    u_2::class.java -> p.q()
                                    v_2::class.java -> p.r()
                                    o_2::class.java -> p.o()
                                    t_2::class.java -> p.p()
                                    JsonElement::class.java -> p
                                    else -> null
                                }
                            )
                        } catch (e: Exception) {
                            if (p !is t_2) g_2.c("Json parse expected : String, actual: $p")
                            null
                        }
                    }
                    is u_2 -> {
                        this.appId!!.A("user_id")?.let { String::class.java.cast(it) }
                    }
                    is o_2 -> {
                        this.appId!!.A("user_id")?.let { String::class.java.cast(it) }
                    }
                    else -> {
                        null
                    }
                }
            } else {
                null
            }
        }.onFailure {
            g_2.a(it)
        }.getOrNull() ?: "") as String

        // The operation string, or the DELETE entry's value when it is missing or unreadable, is
        // always passed through `y_2.Companion.a` to produce `params`.
        this.params = y_2.Companion.a(if (this.appId?.B("operation") == true) {
            kotlin.runCatching {
                when (this.appId!!.A("operation")) {
                    is v_2 -> {
                        val p = this.appId!!.A("operation")
                        try {
                            String::class.java.cast(
                                when (String::class.java as Class<*>) {
                                    Byte::class.java -> p.j()
                                    Short::class.java -> p.t()
                                    Int::class.java -> p.n()
                                    Long::class.java -> p.s()
                                    Float::class.java -> p.m()
                                    Double::class.java -> p.l()
                                    BigDecimal::class.java -> p.a()
                                    BigInteger::class.java -> p.c()
                                    Char::class.java -> p.k()
                                    String::class.java -> {
                                        p.u()
                                    }
                                    Boolean::class.java -> p.i()
                                    u_2::class.java -> p.q()
                                    v_2::class.java -> p.r()
                                    o_2::class.java -> p.o()
                                    t_2::class.java -> p.p()
                                    JsonElement::class.java -> p
                                    else -> null
                                }
                            )
                        } catch (e: Exception) {
                            if (p !is t_2) g_2.c("Json parse expected : String, actual: $p")
                            null
                        }
                    }
                    is u_2 -> {
                        this.appId!!.A("operation")?.let { String::class.java.cast(it) }
                    }
                    is o_2 -> {
                        this.appId!!.A("operation")?.let { String::class.java.cast(it) }
                    }
                    else -> {
                        null
                    }
                }
            }.onFailure {
                g_2.a(it)
            }.getOrNull()
        } else {
            null
        } ?: y_2.DELETE.value)

        // Same pattern as msg_id, reading updated_at into `timestamp` with 0 as the fallback.
        this.timestamp = if (this.appId?.B("updated_at") == true) {
            kotlin.runCatching {
                when (this.appId!!.A("updated_at")) {
                    is v_2 -> {
                        val p = this.appId!!.A("updated_at")
                        try {
                            Long::class.javaObjectType.cast(when (Long::class.java as Class<*>) {
                                Byte::class.java -> p.j()
                                Short::class.java -> p.t()
                                Int::class.java -> p.n()
                                Long::class.java -> p.s()
                                Float::class.java -> p.m()
                                Double::class.java -> p.l()
                                BigDecimal::class.java -> p.a()
                                BigInteger::class.java -> p.c()
                                Char::class.java -> p.k()
                                String::class.java -> {
                                    p.u()
                                }
                                Boolean::class.java -> p.i()
                                u_2::class.java -> p.q()
                                v_2::class.java -> p.r()
                                o_2::class.java -> p.o()
                                t_2::class.java -> p.p()
                                JsonElement::class.java -> p
                                else -> null
                            })
                        } catch (e: Exception) {
                            if (p !is t_2) g_2.c("Json parse expected : Long, actual: $p")
                            null
                        }
                    }
                    is u_2 -> {
                        this.appId!!.A("updated_at")?.let { Long::class.javaObjectType.cast(it) }
                    }
                    is o_2 -> {
                        this.appId!!.A("updated_at")?.let { Long::class.javaObjectType.cast(it) }
                    }
                    else -> {
                        null
                    }
                }
            }.onFailure {
                g_2.a(it)
            }.getOrNull() ?: 0L
        } else {
            0L
        }
    }

    /**
     * Builds the next aggregate event for `nextAneId`, with `timestamp` as the new event's
     * previousTime and this event's source and appId objects carried over. Its own timestamp is
     * either copied from this event or shifted by how the current and next objects line up. It
     * throws `K3.b_2` when they leave a gap.
     */
    @Throws(K3.b_2::class)
    fun makeAggEvent(timestamp: Long, nextAneId: m_2): Event {
        val currentAnE = this.nameAggEvent!!.b()
        val event: Event

        val nextAnE = nextAneId.b()
        var newCurrentTime: Long

        // If the current object is null, this event's timestamp is copied and the new event's
        // params are null, so `endTime`, `timeAt` and `startAt` on that result will throw.
        if (currentAnE == null) {
            newCurrentTime = this.timestamp
            event = Event(timestamp, nextAneId, this.sourceIdAggEvent, this.appIdAggEvent, newCurrentTime, currentAnE)
            return event
        }

        // When `I()` is false, or `M(timestamp)` below returns 0, the next object's params are
        // used and the timestamp is copied unchanged.
        if (!currentAnE.I()) {
            newCurrentTime = this.timestamp
            event = Event(timestamp, nextAneId, this.sourceIdAggEvent, this.appIdAggEvent, newCurrentTime, nextAnE)
            return event
        }

        val currentPhysical = currentAnE.M(timestamp)
        if (currentPhysical == 0L) {
            newCurrentTime = this.timestamp
            event = Event(timestamp, nextAneId, this.sourceIdAggEvent, this.appIdAggEvent, newCurrentTime, nextAnE)
            return event
        }

        // `endLogical` is exclusive, so the last position is `endLogical - 1`; `endLogicalTime`
        // adds `r` for that position to its start time `e`.
        val startLogical = currentAnE.K()
        val startTime = currentAnE.e(startLogical)
        val endLogical = startLogical + currentPhysical
        val endTime = currentAnE.e(endLogical - 1L)
        val endLogicalTime = endTime + currentAnE.r(endLogical - 1L, timestamp)

        // `nextAneId.b()` must not be null on this path, or `!!` throws NullPointerException.
        val nextStartLogical = nextAnE!!.K()
        val nextStartTime = nextAnE.e(nextStartLogical)

        newCurrentTime = this.timestamp

        val newNextProcessedTime: Long

        // If the current end meets the next start exactly, the offset is the overlap count. For
        // example, timestamp 100, startLogical 10 and currentPhysical 5 give endLogical 15; with
        // nextStartLogical 12 the result is 100 + 3 = 103.
        if (endLogicalTime == nextStartTime) {
            newNextProcessedTime = newCurrentTime + (endLogical - nextStartLogical)
        } else if (endLogicalTime < nextStartTime) {
            // An end before the next start leaves a gap, and no event is built.
            throw K3.b_2()
        } else if (nextStartTime < startTime) {
            // The next object starts before the current one, so the offset is measured from
            // `startTime` in the next object and subtracted from the current time.
            newNextProcessedTime = newCurrentTime - (nextAnE.k(startTime, timestamp) - startLogical)
        } else {
            // The next start falls inside the current span, so the offset is measured from
            // `nextStartTime` in the current object and added.
            newNextProcessedTime = newCurrentTime + (currentAnE.k(nextStartTime, timestamp) - nextStartLogical)
        }

        // Reached only from the four-way choice above; the new event always takes `nextAnE` as its
        // params.
        return Event(timestamp, nextAneId, this.sourceIdAggEvent, this.appIdAggEvent, newNextProcessedTime, nextAnE)
    }

    /**
     * Returns the last covered time, inclusive, hence the `- 1`. For example, timestamp 1000 with
     * `v` = 200 and `N` = 50 gives 1000 + 200 + 50 - 1 = 1249.
     */
    fun endTime(maxAggregationDurationMs: Long): Long {
        val totalAttenuation = paramsAggEvent!!.v(previousTime, maxAggregationDurationMs)
        val totalNonAttenuation = paramsAggEvent!!.N(previousTime, maxAggregationDurationMs)
        return timestamp + totalAttenuation + totalNonAttenuation - 1
    }

    /**
     * Both parts use the position relative to `timestamp`; `startAt` supplies the base and `r`
     * adds the offset within it, the same two calls `makeAggEvent` uses to build `endLogicalTime`.
     */
    fun timeAt(logicalAggTime: Long): Long {
        val start = this.startAt(logicalAggTime)
        val offset = paramsAggEvent!!.r(logicalAggTime - timestamp, previousTime)
        return start + offset
    }

    /**
     * Converts an absolute position to one relative to this event's `timestamp` before calling
     * `e`; requires `paramsAggEvent` to be set.
     */
    fun startAt(i : Long): Long {
        return paramsAggEvent!!.e(i - timestamp)
    }

    /**
     * Rebuilds through the `s_2` constructor, so the timestamp check runs again against the kept
     * previousTime. The same `paramsEvent` object is shared with the new event, not copied.
     */
    fun withTimestamp(provider: k0_2, timestamp: Long): Event {
        val previous = previousTime
        val params = paramsEvent
        return Event(provider, sourceIdEvent, appIdEvent, nameEvent, previous, timestamp, params)
    }
}
