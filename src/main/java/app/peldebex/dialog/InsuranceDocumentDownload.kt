package app.peldebex.dialog

import ru.briverio.core.utils.downloadFileWithCallbacks

/** The link in the card-protection dialog's message: downloads the dialog's document with the session's token. */
class InsuranceDocumentDownload(@Suppress("UNUSED_PARAMETER") kind: Int, private val dialog: PeldeBexInsuranceDialog) : () -> Unit {
    override fun invoke() {
        val token = dialog.viewModel.accessTokenRepository.getSession()?.accessToken.orEmpty()
        dialog.downloadFileWithCallbacks(dialog.currentText, token) { }
    }
}
