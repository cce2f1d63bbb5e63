package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors

/** The grey card shown in place of the bank while it loads. */
@Composable
fun BankLoadingPlaceholder(modifier: Modifier) {
    Box(modifier.background(AppColors.fieldBackground, RoundedCornerShape(12.dp)))
}
