/*
 * An edit text that opts out of Android autofill on API 26 and above. It also records every
 * non-null TextWatcher added to it, so clearTextWatchers can detach them all at once without the
 * caller keeping references.
 */
package ru.briverio.core.views

import android.content.Context
import android.os.Build
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

class TextInputEditTextAutofillTypeNone(
    context: Context,
    attrs: AttributeSet?
) : TextInputEditText(context, attrs) {

    /**
     * Null until the first addTextChangedListener call; clearTextWatchers sets it back to null.
     */
    private var textWatchers: ArrayList<TextWatcher>? = null

    fun clearTextWatchers() {
        textWatchers?.forEach {
            // super is called directly because the overridden remove would change the list while
            // forEach is still walking it.
            super.removeTextChangedListener(it)
        }
        textWatchers?.clear()
        textWatchers = null
    }

    override fun addTextChangedListener(watcher: TextWatcher?) {
        if (textWatchers == null) {
            textWatchers = ArrayList()
        }

        if (watcher != null) {
            textWatchers?.add(watcher)
        }
        super.addTextChangedListener(watcher)
    }

    override fun removeTextChangedListener(watcher: TextWatcher?) {
        if (watcher != null) {
            textWatchers?.remove(watcher)
        }
        super.removeTextChangedListener(watcher)
    }

    override fun getAutofillType(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AUTOFILL_TYPE_NONE
        } else {
            super.getAutofillType()
        }
    }
}
