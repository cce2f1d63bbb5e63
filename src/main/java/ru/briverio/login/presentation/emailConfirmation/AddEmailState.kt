package ru.briverio.login.presentation.emailConfirmation

import app.common3.DisplayText

/** What the add-email screen shows: the field's error and text and the button's label, or the button loading. */
sealed class AddEmailState {
    class Base(val error: DisplayText?, val text: String?, val defaultButtonText: Int) : AddEmailState()
    object Loading : AddEmailState()
}
