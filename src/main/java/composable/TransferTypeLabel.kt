/*
 * Renders an uppercased transfer-type title: the card-payment string for ordinal 1 and the
 * phone-transfer string for every other ordinal.
 */
package composable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import bank.TransferType
import ru.briverio.lorvarix.R
import theme.AppFonts

class TransferTypeLabel(private val type: TransferType) {
    @Composable
    operator fun invoke() {
        val resId = if (type.ordinal == 1)
            R.string.lbl_payment_by_card
        else
            R.string.str_transfer_by_phone
        // Kotlin's uppercase() ignores the device locale, so the casing does not change with
        // language settings.
        val label = stringResource(resId).uppercase()

        Text(
            text = label,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.fontFamily,
            lineHeight = 20.sp
        )
    }
}
