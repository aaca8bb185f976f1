package booking

/**
 * One row of the manual booking address search: type 0 is an address entry (its id keys
 * searchMap), type 1 a Places prediction whose address can be picked for the focused entry.
 */
class SearchItem(var type: Int = 0, val id: Int = 0) {
    var address: String? = null
    var selectedAddress: SearchItem? = null

    override fun toString(): String = "${type}_$id$address"
}
