/*
 * Forwards its five string arguments, in order, to validateInputs on the fragment's view model, so
 * it can serve as a five-string callback.
 */
package app.presentation

class EventAnalyticsLogger(private val fragment: SmsCodeConfirmationFragment<*>) : (String, String, String, String, String) -> Unit {
    override fun invoke(eventName: String, elementName: String, screenTitle: String, value: String, key: String) {
        fragment.viewModel.validateInputs(eventName, elementName, screenTitle, value, key)
    }
}
