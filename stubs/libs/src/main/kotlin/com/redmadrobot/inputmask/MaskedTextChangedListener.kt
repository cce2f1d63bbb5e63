// Stand-in for MaskedTextChangedListener of input-mask-android (com.redmadrobot:input-mask-android, 6.x call
// shape), which no registry here serves. Formats what is typed into an EditText by a mask such as
// "[00]{/}[00]" and reports the extracted value. In [] 0/9 is a digit, A/a a letter, _/- a letter or digit
// (the second of each pair optional); a character in {} is shown and extracted; any other character is
// only shown. The format among primary and affine formats that takes the most typed characters wins.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class MaskedTextChangedListener private constructor(
    primaryFormat: String,
    affineFormats: List<String>,
    private val field: EditText,
    private val valueListener: ValueListener?,
) : TextWatcher {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private class Token(val char: Char, val slot: Boolean, val optional: Boolean, val extracted: Boolean) {
        fun accepts(c: Char) = when (char) {
            '0', '9' -> c.isDigit()
            'A', 'a' -> c.isLetter()
            else -> c.isLetterOrDigit()
        }
    }

    private class Result(val formatted: String, val extracted: String, val complete: Boolean, val taken: Int)

    private val masks = (listOf(primaryFormat) + affineFormats).map(::parse)
    private var deleting = false
    private var editing = false

    private fun parse(format: String): List<Token> {
        val tokens = ArrayList<Token>()
        var bracket = ' '
        for (c in format) {
            when {
                c == '[' || c == '{' -> bracket = c
                c == ']' || c == '}' -> bracket = ' '
                bracket == '[' -> tokens.add(Token(c, true, c in "9a-", true))
                else -> tokens.add(Token(c, false, false, bracket == '{'))
            }
        }
        return tokens
    }

    private fun apply(mask: List<Token>, text: String, autocomplete: Boolean): Result {
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var i = 0
        var taken = 0
        var next = 0
        while (next < mask.size) {
            val token = mask[next]
            if (i >= text.length && !(autocomplete && text.isNotEmpty() && !token.slot)) break
            if (token.slot) {
                while (i < text.length && !token.optional && !token.accepts(text[i])) i++
                if (i < text.length && token.accepts(text[i])) {
                    formatted.append(text[i])
                    extracted.append(text[i])
                    i++
                    taken++
                } else if (!token.optional) {
                    break
                }
            } else {
                if (i < text.length && text[i] == token.char) i++
                formatted.append(token.char)
                if (token.extracted) extracted.append(token.char)
            }
            next++
        }
        val complete = mask.drop(next).none { it.slot && !it.optional }
        return Result(formatted.toString(), extracted.toString(), complete, taken)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        deleting = count > 0 && after == 0
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (editing) return
        val text = s.toString()
        val result = masks.map { apply(it, text, !deleting) }.maxByOrNull { it.taken }!!
        if (result.formatted != text) {
            editing = true
            s.replace(0, s.length, result.formatted)
            field.setSelection(s.length)
            editing = false
        }
        valueListener?.onTextChanged(result.complete, result.extracted, result.formatted)
    }

    companion object {
        @JvmStatic
        fun installOn(
            editText: EditText,
            primaryFormat: String,
            affineFormats: List<String> = emptyList(),
            valueListener: ValueListener? = null,
        ): MaskedTextChangedListener {
            val listener = MaskedTextChangedListener(primaryFormat, affineFormats, editText, valueListener)
            editText.addTextChangedListener(listener)
            return listener
        }
    }
}
