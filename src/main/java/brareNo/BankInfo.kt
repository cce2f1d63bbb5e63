/*
 * Bank entry with an id, name, logo and a list of alias strings.
 */
package brareNo

class BankInfo(
    val id: Int,
    val name: String,
    val logo: String,
    val aliases: List<String>
)
