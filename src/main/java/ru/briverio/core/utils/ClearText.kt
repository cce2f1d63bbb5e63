package ru.briverio.core.utils

import android.widget.EditText

/** Empties the field (FragmentObserver: the phone field while the new number is sent). */
fun EditText.clearText() {
    text?.clear()
}
