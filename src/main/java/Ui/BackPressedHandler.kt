package Ui

/**
 * Back-press callbacks merged in one class, chosen by kind; target must be the type its kind casts
 * to. Kind 0, the one a file constructs, hands the e-mail confirmation's back press to its presenter.
 */
class BackPressedHandler(private val kind: Int, private val target: Any) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> ((target as BaseEmailConfirmationFragment).viewModel as BaseEmailConfirmationPresenter).onBackPressed()
        }
    }
}
