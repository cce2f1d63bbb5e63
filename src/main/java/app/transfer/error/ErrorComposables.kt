/*
 * Holds buttonContent, built once by e1.f_2 from an ErrorButtonContent and passed as the button
 * content in showErrorMessage.
 */
package app.transfer.error

object ErrorComposables {

    @JvmField
    val buttonContent = e1.f_2(
        -1853325783, false,
        ErrorButtonContent()
    )

    init {
        e1.f_2(
            -210700483, false,
            ComposableLambdaOne()
        )
        e1.f_2(
            -647297872, false,
            ComposableLambdaTwo()
        )
    }


}
