package app.virtualcard.model

import java.math.BigDecimal
import ru.briverio.core.utils.StringProvider
import ru.briverio.lorvarix.R

data class VirtualCardTermsUi(
    val title: Int,
    val months: Int,
    val monthlyPaid: BigDecimal,
    val rate: Float,
    val createCommission: BigDecimal,
    val popUpText: String,
    val selected: Boolean
) {
    fun formatCreateCommission(stringResolver: StringProvider): String =
        stringResolver.getFormattedString(R.string.virtual_card_cashback_rate, createCommission.toPlainString())
}
