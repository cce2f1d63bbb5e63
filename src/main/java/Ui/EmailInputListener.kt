/*
 * Forwards confirmation-field text to onReEmailChanged, always emitting a new state.
 */
package Ui

class EmailInputListener(val fragment: BaseEmailRecoveryFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.getViewModel().onReEmailChanged(text, false)
    }
}
