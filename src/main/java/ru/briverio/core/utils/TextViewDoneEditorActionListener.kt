package ru.briverio.core.utils

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/** The keyboard's Done key runs the action and hides the keyboard of the field. */
class TextViewDoneEditorActionListener(
    private val action: () -> Unit,
    private val field: TextView,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        field.hideKeyboard()
        action()
        return true
    }
}
