/*
 * Stateless helpers that join their arguments into strings in order, fold integers into hash-like
 * values, write ints to a stream, seed maps and sets, build a single-thread executor and map small
 * integer codes to fixed names. No method keeps state between calls, so they can be called in any
 * order.
 */
package app.support

import kotlin.Any as Binding
import java.io.DataOutputStream
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo
import app.threads.NamedThreadFactory
import com.google.gson.JsonElement
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object CommonUtils {
    /**
     * Returns 1 through 4 unchanged; any other value, including 0 and negatives, throws
     * NullPointerException instead of giving a default.
     */
    fun checkedIndex(value: Int): Int = when (value) {
        1, 2, 3, 4 -> value
        else -> throw NullPointerException()
    }

    /**
     * Int.hashCode() is the value itself, so this is (a + b) * c; a=2, b=3, c=4 gives 20. Overflow
     * wraps silently, as in normal Int arithmetic.
     */
    fun combineHash(a: Int, b: Int, c: Int): Int = (a.hashCode() + b) * c

    /**
     * Long.hashCode() XORs the upper and lower 32 bits, so a small c keeps its value: c=5, a=1,
     * b=3 gives (5 + 1) * 3 = 18.
     */
    fun combineHashLong(a: Int, b: Int, c: Long): Int = (c.hashCode() + a) * b

    /**
     * Only the string's length counts, not its content, so "abc" with a=1, b=2 gives 6.
     */
    fun mixLengthHash(a: Int, b: Int, value: String): Int = value.length + a + b

    fun concatFive(
        a: String,
        b: Int,
        c: String,
        d: Int,
        e: String,
    ): String = StringBuilder(a).append(b).append(c).append(d).append(e).toString()

    fun concatWithObject(
        a: String,
        b: JsonElement,
    ): String = StringBuilder(a).append(b).toString()

    /**
     * Nullable string concatenation writes a null as the text "null", so concatTwo(null, "x")
     * returns "nullx".
     */
    fun concatTwo(a: String?, b: String?): String = a + b

    fun joinThree(a: String, b: String, c: String): String = a + b + c

    fun concatBuilder(a: String, builder: StringBuilder): String = StringBuilder(a).append(builder).toString()

    fun concatWithFields(
        a: String,
        b: TableInfo,
        c: String,
        d: TableInfo,
    ): String = StringBuilder(a).append(b).append(c).append(d).toString()

    /**
     * Changes the caller's builder in place and returns all of its content, not just the two parts
     * added here.
     */
    fun appendWithChar(builder: StringBuilder, a: String, b: Char): String {
        builder.append(a)
        builder.append(b)
        return builder.toString()
    }

    fun appendBoolWithChar(builder: StringBuilder, a: Boolean, b: Char): String {
        builder.append(a)
        builder.append(b)
        return builder.toString()
    }

    fun newBuilderFive(
        a: String,
        b: Int,
        c: String,
        d: Int,
        e: String,
    ): StringBuilder = StringBuilder(a).append(b).append(c).append(d).append(e)

    fun newBuilderPair(a: String, b: String): StringBuilder = StringBuilder().append(a).append(b)

    /**
     * Returns a new mutable HashMap with one entry, so callers may add more.
     */
    fun singletonMap(rawType: Class<*>, adapter: Binding): HashMap<Class<*>, Binding> = hashMapOf(
        rawType to adapter
    )

    /**
     * The map is changed in place. The returned set is new, empty and sized by capacity, and has
     * no link to the map.
     */
    fun putAndNewSet(
        map: HashMap<String, Column>,
        type: String,
        value: Column,
        capacity: Int,
    ): HashSet<Binding?> {
        map[type] = value
        return HashSet(capacity)
    }

    /**
     * Adds to the caller's set; the returned set is a separate empty set with the given initial
     * capacity.
     */
    fun addAndNewSet(
        set: HashSet<ForeignKey>,
        element: ForeignKey,
        capacity: Int,
    ): HashSet<ForeignKey> {
        set.add(element)
        return HashSet(capacity)
    }

    /**
     * Tasks run one at a time, in the order they were submitted, on a single thread made by
     * NamedThreadFactory with the given prefix.
     */
    fun newNamedExecutor(prefix: String, ignored: String): ExecutorService =
        Executors.newSingleThreadExecutor(NamedThreadFactory(prefix))

    /**
     * DataOutputStream writes each int as four big-endian bytes, so the four values take 16 bytes
     * in argument order.
     */
    fun writeFourInts(
        buffer: DataOutputStream,
        a: Int,
        b: Int,
        c: Int,
        d: Int,
    ) {
        buffer.writeInt(a)
        buffer.writeInt(b)
        buffer.writeInt(c)
        buffer.writeInt(d)
    }

    fun concatThree(a: String, b: String, c: String): String = StringBuilder(a).append(b).append(c).toString()

    /**
     * An unknown mode returns the text "null", not a Kotlin null.
     */
    fun describeMode(mode: Int): String = when (mode) {
        1 -> "LEGACY"
        2 -> "LATEST"
        else -> "null"
    }

    /**
     * Any stage outside 1 through 6, including 0, returns the text "null".
     */
    fun describeStage(stage: Int): String = when (stage) {
        1 -> "INITIALIZE"
        2 -> "RESOURCE_CACHE"
        3 -> "DATA_CACHE"
        4 -> "SOURCE"
        5 -> "ENCODE"
        6 -> "FINISHED"
        else -> "null"
    }
}
