/*
 * Holds the title, message and button text shown for a scan error.
 */
package qrscan.ui

data class QrScanErrorUi(
    val title: String,
    val message: String,
    val buttonText: String,
)
