package ru.briverio.core.utils

import android.app.Activity
import android.widget.EditText

/** Empties the field and clears its error. */
fun EditText.resets() {
    text?.clear()
    error = null
}

/** Sets the text only when it differs, so the cursor stays while the client types. */
fun EditText.setTextIfChanged(value: String) {
    if (text?.toString() != value) setText(value)
}

/** Keeps the field in the mask's shape ('0' a digit, other characters put in); action gets each masked text. */
fun EditText.applyMaskAndAction(mask: String, action: (String) -> Unit = {}) = setInputMask(action, mask, this)

/** Hides the keyboard of the activity's focused view. */
fun Activity.hideKeyboard() = (currentFocus ?: window.decorView).hideKeyboard()

/** Keeps the system's autofill away from the field (API 26 and up). */
fun disableAutofill(view: android.view.View) {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        view.importantForAutofill = android.view.View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
    }
}

