package ru.briverio.core.utils

import android.view.View

/** The digits of a phone number as typed, without the mask's signs and spaces. */
fun String.stripNonDigits(): String = filter { it.isDigit() }

/** Sets one focus listener on every view given. */
fun setFocusChangeListener(listener: View.OnFocusChangeListener, vararg views: View) {
    views.forEach { it.onFocusChangeListener = listener }
}
