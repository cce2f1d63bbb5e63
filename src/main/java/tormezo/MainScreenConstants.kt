package tormezo

/**
 * Argument keys of the card-protection dialog's texts.
 */
object MainScreenConstants {
    const val ARCHIVE_CERT_DIALOG_TITLE = "archive_cert_dialog_title"
    const val ARCHIVE_CERT_DIALOG_PRODUCT_TITLE = "archive_cert_dialog_product_title"
    const val ARCHIVE_CERT_DIALOG_LINK_TITLE = "archive_cert_dialog_link_title"
}
