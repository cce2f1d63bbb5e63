package app.navigation2

/** The step of the promo-code graph that the flow opens on, by its route. */
enum class Step(val route: String) {
    LIST(app.navigation2.LIST),
    ENTER_CODE(app.navigation2.ENTER_CODE),
}
