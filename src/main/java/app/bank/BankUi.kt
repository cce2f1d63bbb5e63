/*
 * Holds one bank's id, name, logo and alias names.
 */
package app.bank

internal data class BankUi(val id: Int, val name: String, val logo: String, val aliases: List<String>)
