/*
 * The three outcomes that TouchIdViewModel.handleEvent reacts to.
 */
package ru.briverio.profile.settings.faceId

sealed class BiometricEvent {

    object Success : BiometricEvent()

    object Failure : BiometricEvent()

    object Cancel : BiometricEvent()

}
