package com.bumptech.glide

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaScannerConnection
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.D_2

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive

import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.FileUtils

import body.RequestBodies
import app.channel.BaseChannel
import app.message.sync.MessageChangeLogsResult
import app.sync.connect.ChannelContext
import datasource.TokenDataSource
import executor.PoolThreadFactory
import factory.MessageFactory
import app.channel.action.ChannelEventHandler
import okhttp3.RequestBody
import log.Logger
import parser.JsonParser
import request.ImageUrl
import request.LoadRequest
import request.MediaTypes
import request.RequestParam
import sdk.GsonHolder
import serialization.GsonProvider
import app.booking.ui.RequestListFragment

import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.math.max
import kotlin.math.min

/**
 * Subclasses supply E and l, which convert between values and JsonObject. B and j use them to
 * build and read the encoded byte form.
 */
abstract class e_2 {

    abstract fun o(): Int

    abstract fun e(params: ViewGroup.MarginLayoutParams): Int

    abstract fun m(params: ViewGroup.MarginLayoutParams): Int

    abstract fun I(params: ViewGroup.MarginLayoutParams, start: Int)

    abstract fun J(
        params: ViewGroup.MarginLayoutParams,
        start: Int,
        end: Int
    )

    abstract fun p(): Int

    abstract fun y(
        velocityX: Float,
        velocityY: Float
    ): Boolean

    abstract fun s(parent: View): Int

    abstract fun t(parent: CoordinatorLayout): Int

    abstract fun q(): Int

    abstract fun C(view: View, value: Float): Boolean

    abstract fun x(view: View): Boolean

    abstract fun w(swipeVelocity: Float): Boolean

    abstract fun r(): Int

    abstract fun u(): Int

    abstract  fun f(scaledTouchSlop: Int): Float

    fun B(input: Any?): ByteArray {
        val jsonObject = E(input)
        val gson = GsonHolder.gson
        // The "version" property is added after E runs, so it replaces any "version" key that E
        // produced.
        jsonObject.addProperty("version", "4.13.0")

        // Base64 of the JSON text, each byte XOR-ed with its index
        return Base64.encode(jsonObject.toString().toByteArray(), Base64.DEFAULT)
            .mapIndexed { index, byte -> (index xor byte.toInt()).toByte() }
            .toByteArray()
    }

    abstract fun E(value: Any?): JsonObject

    abstract fun l(jsonObject: JsonObject?): Any?

    companion object {

        @JvmStatic
        fun j(
            converter: e_2,
            bytes: ByteArray?
        ): Any? = bytes?.run {
            // XOR with the index is its own inverse, so applying the same mask restores the Base64
            // text before it is decoded.
            try {
                // Undo the index XOR, then the Base64 encoding
                val decoded = Base64.decode(
                    mapIndexed { index, byte -> (index xor byte.toInt()).toByte() }.toByteArray(),
                    Base64.DEFAULT
                )
                // A root that is not a JSON object makes asJsonObject throw. That case falls to
                // the generic catch, so l is never called with it.
                JsonParser.parseString(String(decoded, Charsets.UTF_8)).asJsonObject
            } catch (illegalArgumentException: IllegalArgumentException) {
                Logger.warn(illegalArgumentException)
                null
            } catch (jsonParseException: JsonParseException) {
                Logger.warn(jsonParseException)
                null
            } catch (exception: Exception) {
                Logger.warn(exception)
                null
            }
        }?.let {
            converter.l(it)
        }

        // Returns null only when FileUtils.createFile gives no file. The media scanner is told to
        // index the file as JPEG.
        @JvmStatic
        fun A(mContext: D_2, byteArray: ByteArray): String? {
            val file = FileUtils.createFile(mContext)
            if (file != null) {
                try {
                    file.createNewFile()
                    val fo =
                        FileOutputStream(file)
                    fo.write(byteArray)
                    MediaScannerConnection.scanFile(
                        mContext.context,
                        arrayOf(file.path),
                        arrayOf("image/jpeg"),
                        null
                    )
                    fo.close()
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                return file.absolutePath
            }
            return null
        }

        @JvmStatic
        fun D(mActivity: D_2, rideId: Int) {
            val fragment = RequestListFragment()
            fragment.arguments = bundleOf(ConstantKeys.rideId to rideId)
            // The fragment is shown on the child fragment manager with an empty tag. The ride id
            // is passed under ConstantKeys.rideId.
            fragment.show(mActivity.childFragmentManager, "")
        }

        @JvmStatic
        fun h(
            mContext: D_2,
            bitmap: Bitmap,
            frame: View,
            cropRect: Rect
        ): ByteArray {
            val croppedBitmap =
                if (bitmap.width == frame.width) {
                    val scaleX: Float = bitmap.width.toFloat() / cropRect.width()
                    val scaleY: Float = bitmap.height.toFloat() / cropRect.height()

                    val scaledX: Int = (cropRect.left * scaleX).toInt()
                    val scaledY: Int = (cropRect.top * scaleY).toInt()

                    val scaledWidth: Int = (cropRect.width() * scaleX).toInt()
                    val scaledHeight: Int = (cropRect.height() * scaleY).toInt()

                    // If the scaled rect does not fit inside the bitmap, the whole bitmap is used
                    // uncropped.
                    if (scaledX + scaledWidth <= bitmap.width && scaledY + scaledHeight <= bitmap.height) {
                        Bitmap.createBitmap(bitmap, scaledX, scaledY, scaledWidth, scaledHeight)
                    } else {
                        bitmap
                    }
                } else {
                    // The crop rect is mapped from frame coordinates, relative to the frame's left
                    // and top, into bitmap pixels in proportion. For example, with frame
                    // 1080x1920, bitmap 540x960 and crop at (100,200) size 400x300, the crop
                    // becomes x=50, y=100, 200x150.
                    val adjustedCropRectHeight = frame.height.toFloat()
                    val adjustedCropRectWidth = frame.width.toFloat()
                    val adjustedCropRectWidth1: Float = cropRect.height().toFloat()
                    val adjustedCropRectHeight1: Float = cropRect.width().toFloat()
                    val offsetX: Float = cropRect.left.toFloat() - frame.left
                    val offsetY: Float = cropRect.top.toFloat() - frame.top

                    val scaledImageWidth: Float = bitmap.height.toFloat()
                    val scaledImageHeight: Float = bitmap.width.toFloat()

                    val scaledWidth: Int = (adjustedCropRectHeight1 * scaledImageHeight / adjustedCropRectWidth).toInt()
                    val scaledHeight: Int = (adjustedCropRectWidth1 * scaledImageWidth / adjustedCropRectHeight).toInt()

                    val scaledX: Int = (offsetX * scaledImageHeight / adjustedCropRectWidth).toInt()
                    val scaledY: Int = (offsetY * scaledImageWidth / adjustedCropRectHeight).toInt()

                    if (scaledX + scaledWidth <= bitmap.width && scaledY + scaledHeight <= bitmap.height) {
                        Bitmap.createBitmap(bitmap, scaledX, scaledY, scaledWidth, scaledHeight)
                    } else {
                        bitmap
                    }
                }

            val byteArrayOutputStream = ByteArrayOutputStream()
            // Output is always JPEG at quality 100, whichever branch produced the bitmap.
            croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            return byteArrayOutputStream.toByteArray()
        }

        @JvmStatic
        fun c(
            jsonObject: JsonObject,
            key: String?,
            value: Any?
        ) {
            // Number is tested first. Values of any unlisted type, including null, add no key at
            // all.
            when (value) {
                is Number -> jsonObject.addProperty(key, value)
                is String -> jsonObject.addProperty(key, value)
                is Boolean -> jsonObject.addProperty(key, value)
                is Char -> jsonObject.add(key, value.jsonElementOrNull)
                is Collection<*> -> jsonObject.add(key, value.F())
                is Map<*, *> -> jsonObject.add(key, value.G())
                is JsonElement -> jsonObject.add(key, value)
            }
        }

        @JvmStatic
        fun d(
            jsonObject: JsonObject,
            key: String?,
            value: Collection<*>?
        ) {
            // A null or empty collection leaves the key absent instead of writing an empty array.
            if (value.isNullOrEmpty()) return
            c(jsonObject, key, value)
        }

        @JvmStatic
        fun g(value: Any?, message: String?) {
            if (value == null) {
                // Throws a NullPointerException carrying the given message when value is null.
                throw NullPointerException(message)
            }
        }

        private val Char?.jsonElementOrNull: JsonElement
            get() = this?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE

        private val String?.jsonElementOrNull: JsonElement
            get() = this?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE

        private val Number?.jsonElementOrNull: JsonElement
            get() = this?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE

        private val Boolean?.jsonElementOrNull: JsonElement
            get() = this?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE

        @JvmStatic
        fun Map<*, *>.G(): JsonObject = JsonObject().also {
            forEach { (key, value) ->
                c(it, key.toString(), value)
            }
        }

        @JvmStatic
        fun Collection<*>.F(): JsonArray {
            return JsonArray().also {
                forEach { value ->
                    when (value) {
                        is Char -> it.elements.add(value.jsonElementOrNull)
                        is String -> it.elements.add(value.jsonElementOrNull)
                        is Number -> it.elements.add(value.jsonElementOrNull)
                        is Boolean -> it.elements.add(value.jsonElementOrNull)
                        is JsonElement -> it.add(value)
                    }
                }
            }
        }

        @JvmStatic
        fun JsonElement.H(): RequestBody {
            // The full body is written to the debug log.
            Logger.debug("Request body: $this")
            return RequestBodies.create(MediaTypes.JSON, GsonProvider.gson.toJson(this))
        }

        @JvmStatic
        fun i(
            category: String,
            message: String,
            arg: Any?
        ) {
            // On older Android releases isLoggable rejects tags longer than 23 characters. With
            // this 9-character prefix, category should stay within 14 characters.
            val fullCategory = "TRuntime.$category"
            // The message is only formatted when the tag is loggable at DEBUG.
            if (Log.isLoggable(fullCategory, Log.DEBUG)) {
                Log.d(fullCategory, String.format(message, arg))
            }
        }

        @JvmStatic
        fun k(
            category: String,
            message: String?,
            exception: Exception?
        ) {
            val fullCategory = "TRuntime.$category"
            if (Log.isLoggable(fullCategory, Log.ERROR)) {
                Log.e(fullCategory, message, exception)
            }
        }

        @JvmStatic
        fun b(
            valueType: String?,
            key: String?,
            jsonObject: JsonObject?
        ): String {
            // Null arguments are printed as "null", for example "Expected int value with key=null
            // in null.".
            val sb = StringBuilder()
            sb.append("Expected ")
            sb.append(valueType)
            sb.append(" value with key=")
            sb.append(key)
            sb.append(" in ")
            sb.append(jsonObject)
            sb.append('.')
            return sb.toString()
        }

        @JvmStatic
        fun a(canGrow: Boolean): ExecutorService =
            Executors.newFixedThreadPool(
                max(
                    2,
                    min(
                        Runtime.getRuntime().availableProcessors() - 1,
                        4
                    )
                ),
                PoolThreadFactory(canGrow)
            )

        @SuppressLint("PrivateApi")
        @JvmStatic
        fun n(): Set<IntArray> {
            // The class is reached by reflection. A missing class or method, a failed call, or a
            // result that is not a Set of IntArray all give an empty set.
            return try {
                val method =
                    Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
                val result = method.invoke(null) as? Set<*> ?: return setOf()
                if (result.all { it is IntArray }) {
                    result as Set<IntArray>
                } else {
                    setOf()
                }
            } catch (throwable: Throwable) {
                setOf()
            }
        }

        /**
         * A non-empty token becomes an [ImageUrl]; otherwise the timestamp, if any,
         * becomes a [LoadRequest].
         */
        @JvmStatic
        fun TokenDataSource.v(): RequestParam? =
            token?.takeIf { it.isNotEmpty() }?.let(::ImageUrl)
                ?: timestamp?.let { LoadRequest(it) }

        // Converts a single element to T; conversion failures are logged unless the element is JSON null.
        private inline fun <reified T : Any> JsonElement.convertOrNull(): T? {
            return try {
                when (T::class) {
                    Byte::class -> asByte as T
                    Short::class -> asShort as T
                    Int::class -> asInt as T
                    Long::class -> asLong as T
                    Float::class -> asFloat as T
                    Double::class -> asDouble as T
                    BigDecimal::class -> asBigDecimal as T
                    BigInteger::class -> asBigInteger as T
                    Char::class -> asCharacter as T
                    String::class -> asString as T
                    Boolean::class -> asBoolean as T
                    JsonObject::class -> asJsonObject as T
                    JsonPrimitive::class -> asJsonPrimitive as T
                    JsonArray::class -> asJsonArray as T
                    JsonNull::class -> asJsonNull as T
                    JsonElement::class -> this as T
                    else -> null
                }
            } catch (exception: Exception) {
                // Failures on JSON null are expected and are not logged.
                if (this !is JsonNull) {
                    Logger.debug("Json parse expected : ${T::class.java.simpleName}, actual: $this")
                }
                null
            }
        }

        // Reads the value under key as T, or null if it is absent or cannot be read.
        private inline fun <reified T : Any> JsonObject.valueOrNull(key: String): T? {
            if (!has(key)) return null
            return try {
                // JSON null values give null. A wrong cast for an object or array throws here and
                // is logged as an error, while failed primitive reads are only logged at debug
                // level.
                when (get(key)) {
                    is JsonPrimitive -> get(key).convertOrNull<T>()
                    is JsonObject -> get(key) as T
                    is JsonArray -> get(key) as T
                    else -> null
                }
            } catch (exception: Exception) {
                Logger.error(exception)
                null
            }
        }

        @JvmStatic
        fun z(
            context: ChannelContext,
            channelManager: ChannelEventHandler,
            channel: BaseChannel,
            jsonObject: JsonObject
        ): MessageChangeLogsResult {
            val lock = Any()
            // Entries that are not objects are dropped, and so are messages that MessageFactory
            // does not build. A missing "updated" array means no messages.
            val updated = jsonObject.valueOrNull<JsonArray>("updated")
                ?.mapNotNull { it.convertOrNull<JsonObject>() } ?: emptySet()
            val messages = updated.mapNotNull {
                MessageFactory.create(
                    context, channelManager, it, channel.url, channel.channelType
                )
            }
            // The watermark is the latest of createdAt and updatedAt over all built messages,
            // never below 0. For example, messages (100, 250) and (300, 0) give 300, and no
            // messages give 0.
            val updatedTs = synchronized(lock) {
                messages.maxOfOrNull { max(it.createdAt, it.updatedAt) }?.coerceAtLeast(0L) ?: 0L
            }

            // DELETED
            val deleted = jsonObject.valueOrNull<JsonArray>("deleted")
                ?.mapNotNull { it.convertOrNull<JsonObject>() } ?: emptySet()
            // deleted_at values only raise the watermark. With updatedTs 300, deleted_at 280 keeps
            // 300 and 400 gives 400. Entries with no readable deleted_at are ignored.
            val deletedTs = synchronized(lock) {
                deleted
                    .mapNotNull { it.valueOrNull<Long>("deleted_at") }
                    .maxOfOrNull { deletedAt -> max(updatedTs, deletedAt) } ?: updatedTs
            }
            val deletedMessageIds = deleted.mapNotNull {
                it.valueOrNull<Long>("message_id")
            }

            // HAS_MORE
            val hasMore = jsonObject.valueOrNull<Boolean>("has_more") ?: false

            // NEXT
            val nextToken = jsonObject.valueOrNull<String>("next") ?: ""

            return synchronized(lock) {
                MessageChangeLogsResult(
                    messages, deletedMessageIds,
                    hasMore, nextToken,
                    deletedTs
                )
            }
        }
    }
}
