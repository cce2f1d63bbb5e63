package app.personalroom

import app.peldebex.dialog.PeldeBexInsuranceDialog
import ru.briverio.profile.R

/** The card-protection dialog's link at the end of its message (PeldeBexInsuranceDialog.disconnectText). */
class PersonalRoomProjectorLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val dialog: PeldeBexInsuranceDialog) : () -> String {
    override fun invoke(): String = dialog.getString(R.string.card_protect_insurance_link)
}
