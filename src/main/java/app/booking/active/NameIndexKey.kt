/*
 * Pairs a name with an index, so ("door", 2) prints as door_2.
 */
package app.booking.active

data class NameIndexKey(
      val name: String,
      val index: Int,
) {

      override fun toString() = "${name}_$index"
}
