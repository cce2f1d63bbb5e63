/*
 * Dispatches on the integer selector. With 0, context is the confirm-email view model, which is
 * told a code was sent, and the argument is ignored. Any other value treats context as the sign-up
 * fragment and, for a Loaded state, installs the page carousel with its circle indicator and
 * page-change listener.
 */
package app.ui.callbacks

import ru.briverio.login.presentation.emailConfirmation.ConfirmEmailViewModel
import ru.briverio.login.presentation.signUp.SignUpFragment
import ru.briverio.login.presentation.signUp.SignUpViewModel
import ui.signup.CarouselAdapter
import ui.signup.PageChangeListener

class MixedActionHandler(val factory: Int, val context: Any?) : Function1<Any?, Any?> {
    /** Handles a code-sent event or sets up the sign-up carousel. */
    override fun invoke(p1: Any?): Any? {
        when (factory) {
            0 -> {
                val viewModel = context as ConfirmEmailViewModel
                viewModel.onCodeSent()
                return Unit
            }
            else -> {
                val fragment = context as SignUpFragment
                val state = p1 as SignUpViewModel.State
                // Only Loaded is handled, and any other state returns Unit without touching the
                // views. Each Loaded state registers one more page-change callback on the pager.
                when (state) {
                    is SignUpViewModel.State.Loaded -> {
                        val pages = state.pages
                        val binding = fragment.binding
                        binding.signUpViewPager2.adapter = CarouselAdapter(pages)
                        val indicator = binding.signUpCircleIndicator
                        val viewPager = binding.signUpViewPager2
                        indicator.setViewPager(viewPager)
                        viewPager.registerOnPageChangeCallback(PageChangeListener(binding, fragment))
                    }
                }
                return Unit
            }
        }
    }
}
