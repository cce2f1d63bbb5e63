/*
 * Shows a phone number in a disabled text field formatted by PhoneMaskFormatter, with a close
 * button beside it. The field cannot change the value: enabled is false and onValueChange drops
 * any input. The button is the only interaction, and it calls onClick, which does nothing by
 * default.
 */
@file:JvmName("PhoneFieldKt")

package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.textfield.transform.PhoneMaskFormatter
import ru.briverio.login.R
import theme.AppColors
import theme.AppFonts

@Composable
fun PhoneField(
    mobilePhone: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Read-only display of the phone number; editing is started through the button
        TextField(
            value = mobilePhone,
            onValueChange = { },
            modifier = Modifier.weight(1f),
            enabled = false,
            textStyle = MaterialTheme.typography.bodyMedium.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.fontFamily,
                lineHeight = 19.sp
            ),
            label = { Text(text = stringResource(R.string.mobile_phone)) },
            visualTransformation = PhoneMaskFormatter(),
            singleLine = true,
            colors = TextFieldDefaults.colors().copy(
                disabledTextColor = Color(0x61181D27),
                focusedContainerColor = AppColors.fieldBackground,
                unfocusedContainerColor = AppColors.fieldBackground,
                cursorColor = AppColors.fieldBackground,
                focusedIndicatorColor = AppColors.indicator,
                unfocusedIndicatorColor = AppColors.indicator,
                focusedLabelColor = AppColors.fieldBackground
            )
        )

        // The button only forwards the tap to onClick and does not change mobilePhone itself.
        IconButton(onClick = onClick) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null
            )
        }
    }
}
