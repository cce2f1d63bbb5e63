package Ui

import ru.briverio.login.R

/**
 * Initializers merged in one class, chosen by kind; fragment must be the type its kind casts to.
 * Kind 0, the one a file constructs, is the e-mail confirmation's title, read once by lazyTitleText.
 */
class TitleTextInitializer(private val fragment: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (fragment as BaseEmailConfirmationFragment).getString(R.string.email_code_confirmation_title)
        else -> null
    }
}
