/*
 * Supplies the navigation args of the nearest enclosing MyPayPhoneFragment by walking up the
 * owner's parent fragments; the match is by exact class, so subclasses are skipped, and reaching
 * the top without a match throws IllegalStateException.
 */
package app.payphone.advance

import androidx.navigation.fragment.navArgs
import app.navigation5.MyPayPhoneFragmentArgs
import ru.briverio.service.phone.presentation.MyPayPhoneFragment

class NavArgsProvider(
    private val owner: PayPhoneFragment2,
) : () -> MyPayPhoneFragmentArgs {

    override fun invoke(): MyPayPhoneFragmentArgs {
        var parentFragment = owner.parentFragment
        while (parentFragment != null) {
            val parent = parentFragment
            if (parent.javaClass == MyPayPhoneFragment::class.java) {
                return parent.navArgs<MyPayPhoneFragmentArgs>().value
            } else {
                parentFragment = parent.parentFragment
            }
        }
        throw IllegalStateException("Can not find parent")
    }
}
