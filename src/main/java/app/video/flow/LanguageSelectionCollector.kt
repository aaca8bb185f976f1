package app.video.flow

class LanguageSelectionCollector(val adapter: LanguageAdapter) {

    /**
     * Collects the selected language and updates the spinner selection accordingly.
     *
     * @param prefVal The preferred language code or name.
     */
    suspend fun collect(prefVal: String) {
        val langList = adapter.languages.value
        // The last case-insensitive match wins; a null list or no match gives -1 and leaves the
        // spinner as it is.
        val position = langList?.indexOfLast {
            it.equals(prefVal, ignoreCase = true)
        } ?: -1

        if (position >= 0) {
            adapter.spinner.setSelection(position)
        }
    }
}
