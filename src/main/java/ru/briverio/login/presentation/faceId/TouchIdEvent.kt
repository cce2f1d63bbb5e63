package ru.briverio.login.presentation.faceId

/** What the user does on the touch-ID offer after the first unlock. */
sealed class TouchIdEvent {
    object Success : TouchIdEvent()

    object Skip : TouchIdEvent()
}
