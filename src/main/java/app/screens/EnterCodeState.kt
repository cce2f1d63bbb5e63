/*
 * Read-only snapshot of the code screen, produced by the view model.
 */
package app.screens

interface EnterCodeState {
    val code: String
    val isSubmitEnabled: Boolean
    val isRetryEnabled: Boolean
    val isError: Boolean
    val errorText: String
}
