package app.cards

import app.peldebex.dialog.PeldeBexInsuranceDialog
import ru.briverio.profile.R

/** The card-protection dialog's message, before its link (PeldeBexInsuranceDialog.titleText). */
class DeactivateCardLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val dialog: PeldeBexInsuranceDialog) : () -> String {
    override fun invoke(): String = dialog.getString(R.string.card_protect_insurance_message)
}
