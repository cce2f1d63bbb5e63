package servicedetails

/**
 * The action of the "close the service page" hint's button (BaseServiceDetailsFragment.onBack): the
 * message dialog dismisses itself after it, nothing else is left to do.
 */
class PagerScrollLambda : () -> Unit {
    override fun invoke() = Unit
}
