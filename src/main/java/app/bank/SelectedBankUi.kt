/*
 * Holds the chosen bank's id, name and logo with the client's name.
 */
package app.bank

data class SelectedBankUi(
    val id: Int,
    val name: String,
    val logo: String,
    val clientName: String
)
