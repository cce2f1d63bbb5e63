/*
 * Declares suspending navigation calls for the credit-rating screens; the result and detail calls
 * return an untyped, nullable Any? value.
 */
package app.creditrating.nav

interface CreditRatingNavigator {
    suspend fun openScreenFromRoute()
    suspend fun openScreenWithBack()
    suspend fun openScreenWithId(itemId: Int)

    suspend fun openScreenWithArgs(
        route: String,
        requestCode: Int
    )

    suspend fun openResultScreen(
        itemId: Int
    ):
            Any?

    suspend fun openDetailScreen(): Any?
}
