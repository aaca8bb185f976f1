package app.black

/** The black-mode drawer's updates, run in the activity's lifecycle scope (see MainActivityStartCollector). */
class MenuUpdateLambda(private val adapter: MenuAdapter) {
    suspend operator fun invoke() = MainActivityStartCollector(adapter).collect()
}
