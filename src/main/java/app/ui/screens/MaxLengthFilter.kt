/*
 * Forwards a query to delegate only up to 16 characters; longer ones are dropped silently.
 */
package app.ui.screens

class MaxLengthFilter(
    private val delegate: kotlin.jvm.functions.Function1<String, Unit>
) : kotlin.jvm.functions.Function1<String, Unit> {
    override fun invoke(query: String) {
        if (query.length < 17) {
            delegate.invoke(query)
        }
    }
}
