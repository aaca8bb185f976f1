package app.booking.chat

// Submits the list only when its string form differs from the adapter's current list.
fun updateCurrentList(list: List<Any>?, adapter: ChatMessageAdapter) {
  // Lists with equal string forms are never resubmitted, even when the element objects differ.
  if (adapter.currentList.toString() != list.toString()) {
    adapter.submitList(list)
    return
  }
}
