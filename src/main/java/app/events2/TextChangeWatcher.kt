/*
 * Feeds each edit of one text view into the observer in two halves: before the change it masks the
 * old text and reports the removed slice; on the change it masks the new text, stores it with the
 * added slice, marks the edit ready and tries to emit.
 */
package app.events2

import android.text.Editable
import android.text.TextWatcher
import app.checker.TextViewRef

class TextChangeWatcher(
    private val data: TextViewRef,
    private val register: TextViewRegisterObserver
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        val textBefore = s?.takeIf { it.isNotEmpty() }?.toString() ?: ""
        val maskedTextBefore = InputMasker.mask(textBefore, data.view)
        // With start 2 and count 1 on a three-character text, the last character is taken as
        // removed.
        val textRemoved = maskedTextBefore.substring(start, start + count)
        register.updateTextState(data, maskedTextBefore, textRemoved)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val textAfter = s?.takeIf { it.isNotEmpty() }?.toString() ?: ""
        val maskedTextAfter = InputMasker.mask(textAfter, data.view)
        val textAdded = maskedTextAfter.substring(start, start + count)
        // Same lock as updateTextState, so this half of an edit does not interleave with another
        // update.
        synchronized(register.dataLock) {
            with(register.currentData) {
                this.textAfter = maskedTextAfter
                this.charactersAdded = textAdded
            }
            register.readyToEmit = true
            register.flushIfReady()
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
