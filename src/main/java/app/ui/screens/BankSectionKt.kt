/*
 * Draws a rounded card for choosing a bank. While enabled is true the card shows a fixed-height
 * loading placeholder and ignores taps. Otherwise it shows the selected bank's details, if there
 * is a selected bank, above a row with a bank icon and a select or change label, and a tap
 * anywhere on the card calls onClick. BankDetails draws the bank logo, loaded by Glide from
 * selectedBank.logo, beside the bank name and clientName.
 */
@file:JvmName("BankSectionKt")

package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bank.SelectedBankUi
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import ru.briverio.login.R
import theme.AppColors
import theme.AppFonts

/**
 * Here enabled set to true means loading. It shows the placeholder and disables the click, and
 * false shows the content.
 */
@Composable
fun BankSection(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
    selectedBank: SelectedBankUi?,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.cardBackground)
            .clickable(enabled = !enabled, onClick = onClick)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        when (enabled) {
            true -> {
                // Placeholder height is fixed at 128.dp, whatever height the content would take.
                BankLoadingPlaceholder(Modifier.fillMaxWidth().height(128.dp))
            }


            false -> {
                when (selectedBank) {
                    // With no bank chosen yet, only the icon row below is drawn.
                    null -> Unit

                    else -> BankDetails(selectedBank = selectedBank)
                }

                Row(
                    modifier = Modifier.padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_bank),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                        contentScale = ContentScale.Inside
                    )

                    Text(
                        text = stringResource(if (selectedBank == null) R.string.select_bank else R.string.change_bank),
                        color = AppColors.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppFonts.fontFamily,
                        lineHeight = 16.sp
                    )
                }
            }
        }
    }
}

/**
 * Logo is 40.dp and clipped to 12.dp corners, with 16.dp between the logo and the text column.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun BankDetails(
    selectedBank: SelectedBankUi,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        GlideImage(
            model = selectedBank.logo,
            contentDescription = null,
            modifier = Modifier.size(40.dp).clip(RoundedCornerShape(12.dp))
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = selectedBank.name,
                color = AppColors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.fontFamily,
                lineHeight = 16.sp
            )

            // clientName uses a smaller secondary style than the bank name above it, with line
            // height equal to its 12.sp font size.
            Text(
                text = selectedBank.clientName,
                color = AppColors.textSecondary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.fontFamily,
                lineHeight = 12.sp
            )
        }
    }
}
