package Ui

import ru.briverio.login.R

/** The e-mail confirmation's hint, read once by the fragment's lazy lazyHintText. */
class HintTextInitializer(private val fragment: BaseEmailConfirmationFragment) : () -> Any? {
    override fun invoke(): Any? = fragment.getString(R.string.email_code_confirmation_hint)
}
