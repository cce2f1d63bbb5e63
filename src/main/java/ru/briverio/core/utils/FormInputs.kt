package ru.briverio.core.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.isProgressActive
import com.github.razir.progressbutton.showProgress
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/** Passes the field's text to onChanged after every change. */
fun createTextWatcher(onChanged: (String) -> Unit, editText: EditText): TextWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) = onChanged(editText.text?.toString().orEmpty())
}

/** Calls onAutofill when more than one character comes in at once into a field without focus (autofill, paste). */
fun createAutofillTextWatcher(onAutofill: () -> Unit, editText: EditText): TextWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (count > 1 && !editText.hasFocus()) onAutofill()
    }
    override fun afterTextChanged(s: Editable?) = Unit
}

/** Keeps the field as DD.MM.YYYY (digits only, dots put in) and passes the masked text on. */
fun setDateMask(onChanged: (String) -> Unit, editText: EditText) = setInputMask(onChanged, "00.00.0000", editText)

/** Keeps the field in the shape of the mask: each '0' takes a digit, other characters are put in as they stand. */
fun setInputMask(onChanged: (String) -> Unit, mask: String, editText: EditText) {
    editText.addTextChangedListener(object : TextWatcher {
        private var editing = false
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            if (editing || s == null) return
            val digits = s.filter { it.isDigit() }
            val masked = StringBuilder()
            var next = 0
            for (c in mask) {
                if (next == digits.length) break
                if (c == '0') masked.append(digits[next++]) else masked.append(c)
            }
            if (masked.toString() != s.toString()) {
                editing = true
                s.replace(0, s.length, masked)
                editing = false
            }
            onChanged(masked.toString())
        }
    })
}

fun clearInput(editText: EditText) {
    editText.text?.clear()
}

/** Shows the text unless the user is typing in the field. */
fun setTextIfNotFocused(editText: EditText, text: String?) {
    if (!editText.hasFocus() && editText.text?.toString().orEmpty() != text.orEmpty()) editText.setText(text)
}

fun formatDateNumeric(date: LocalDate): String = date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

@JvmName("formatLocalDateNumeric")
fun LocalDate.formatDateNumeric(): String = formatDateNumeric(this)

/** The form that takes the watcher first: [afterTextChanged] gets the field's text after each change. */
fun addTextWatcher(afterTextChanged: (String) -> Unit, editText: EditText) = editText.addTextWatcher(afterTextChanged)

/** A progress wheel in place of the button's text while show holds. */
fun TextView.toggleProgress(show: Boolean) {
    if (show) showProgress() else if (isProgressActive()) hideProgress()
}
