/*
 * Returns true only when the default locale's language code is "bg", checked on every call.
 */
package app.signup.europe

import java.util.Locale

class BulgarianLocaleCheck : () -> Boolean {
    override fun invoke(): Boolean {
        return Locale.getDefault().language == "bg"
    }
}
