/*
 * Names the kinds of screen update as singletons: a full rebind, or a change to one part of the
 * input, spinner or button.
 */
package app.tabs

sealed class ScreenEvent {
    object FullRebind : ScreenEvent()
    object InputValue : ScreenEvent()
    object InputError : ScreenEvent()
    object InputLoading : ScreenEvent()
    object ButtonLoading : ScreenEvent()
    object ButtonState : ScreenEvent()
    object SpinnerError : ScreenEvent()
    object SpinnerLoading : ScreenEvent()
}
