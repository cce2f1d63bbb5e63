/*
 * Takes a Unit result, has the confirmation view model's navigator open the success sheet with the
 * stored amount, card and deeplink flag, then returns a new Any.
 */
package app.lambdas

import app.navigation.NavigationCommand

class ShowTransferSuccessHandler(
    private val presenter: MoneyTransferConfirmationViewModel,
    private val amount: String,
    private val card: String,
    private val isFromDeeplink: Boolean
) : (Unit) -> Any {
    override fun invoke(unit: Unit): Any {
        presenter.navigator.navigate(
            NavigationCommand.To(
                MoneyTransferSuccessAction(amount, card, isFromDeeplink)
            )
        )
        return Any()
    }
}
