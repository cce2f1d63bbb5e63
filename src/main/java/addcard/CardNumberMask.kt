package addcard

/**
 * What the card-number mask calls when the number is complete or stops being complete. The add-card
 * form checks the number from its view model's state, so nothing more is done here.
 */
class CardNumberMask : (Boolean) -> Unit {
    override fun invoke(complete: Boolean) = Unit
}
