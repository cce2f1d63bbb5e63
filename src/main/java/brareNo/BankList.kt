/*
 * Groups banks into two mutable lists, popular and regular, of BankInfo.
 */
package brareNo

import java.util.ArrayList

class BankList(
    val popularBanks: ArrayList<BankInfo>,
    val regularBanks: ArrayList<BankInfo>,
)
