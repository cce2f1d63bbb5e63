/*
 * Replaces every character of the input with asterisks when the text view has a password input
 * type, or when the text without spaces and hyphens is all digits of certain lengths. Otherwise
 * the input is returned unchanged.
 */
package app.events2

import android.text.InputType
import android.text.TextUtils
import android.widget.TextView
import java.lang.ref.WeakReference

object InputMasker {

    fun mask(input: String, textView: WeakReference<TextView>): String {
        val numberTable = arrayOf(
            InputType.TYPE_TEXT_VARIATION_PASSWORD,
            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
            InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD,
            InputType.TYPE_NUMBER_VARIATION_PASSWORD
        )

        // If the view has been collected, the password variation is used, so the input is masked.
        val input2 = textView.get()?.inputType ?: InputType.TYPE_TEXT_VARIATION_PASSWORD

        // The number-password variation counts only when the input class is also number.
        val passwordInputTypeFound = numberTable.any {
            (input2 and InputType.TYPE_MASK_VARIATION) == it && (it != InputType.TYPE_NUMBER_VARIATION_PASSWORD || (input2 and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER)
        }
        // A password variation masks the whole input
        if (passwordInputTypeFound) {
            return "*".repeat(input.length)
        }

        // Digit-only input of certain lengths is masked as well
        val string = input.replace(" ", "").replace("-", "")
        if (TextUtils.isDigitsOnly(string)) {
            // For example, "1234 5678 9012 3456" strips to 16 digits and is masked. An empty input
            // passes the digit check but no length, so it is returned as is.
            if (string.length in arrayOf(14, 15, 16, 18, 19) || string.length in arrayOf(3, 4)
            ) {
                return "*".repeat(input.length)
            }
        }

        return input
    }
}
