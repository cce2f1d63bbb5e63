/*
 * Messages for the UI to show; the only kind is a text toast.
 */
package app.payments

sealed interface UiMessage {
    data class Toast(val text: String) : UiMessage
}
