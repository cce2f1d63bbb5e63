/*
 * Plain holder pairing a bank's id, name and logo with a client name.
 */
package brareNo

class BankClient(
    val bankName: String,
    val bankId: Int,
    val bankLogo: String,
    val bankClientName: String,
)
