// The chat SDK's local cache clear order (see V6.c_2).
package V6

enum class b_2 { MESSAGE_COLLECTION_ACCESSED_AT, CUSTOM }
