package app.activation

import app.peldebex.dialog.PeldeBexInsuranceDialog
import ru.briverio.profile.R

/** The card-protection dialog's heading (PeldeBexInsuranceDialog.subtitle). */
class ServiceActivator(@Suppress("UNUSED_PARAMETER") kind: Int, private val dialog: PeldeBexInsuranceDialog) : () -> String {
    override fun invoke(): String = dialog.getString(R.string.card_protect_insurance_title)
}
