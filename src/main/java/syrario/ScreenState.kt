/*
 * Screen state with two singleton cases: Loading and Empty.
 */
package syrario

sealed class ScreenState {
    object Loading : ScreenState()
    object Empty : ScreenState()
}
