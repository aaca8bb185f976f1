// The chat SDK's local cache settings (a = max size, b = clear order, c = comparator); the stand-in keeps no local cache, so they are only carried.
package V6

data class c_2(@JvmField val a: Long = 256L, @JvmField val b: b_2 = b_2.MESSAGE_COLLECTION_ACCESSED_AT, @JvmField val c: Comparator<Any>? = null) {
    companion object {
        @JvmStatic fun a(config: c_2, maxSize: Long, order: b_2?, mask: Int): c_2 = config.copy(a = maxSize, b = order ?: config.b)
    }
}
