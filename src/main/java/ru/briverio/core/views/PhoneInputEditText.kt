package ru.briverio.core.views

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText
import core.storage.LocaleManager
import ru.briverio.core.utils.setPhoneMaskForLocale
import ru.briverio.login.R

/** A phone field whose mask also reports a hint: one while the number is incomplete, "" once it is complete. */
class PhoneInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputEditText(context, attrs) {

    fun setPhoneMaskForLocale(locale: LocaleManager.Language, hintFn: (String) -> Unit) {
        (this as EditText).setPhoneMaskForLocale(locale) { filled ->
            hintFn(if (filled) "" else context.getString(R.string.phone_number_incomplete))
        }
    }
}
