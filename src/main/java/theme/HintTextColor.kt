package theme

import androidx.compose.ui.graphics.Color

/** The colour of hint text under a form: the app's secondary text colour. */
val HintTextColor: Color = AppColors.textSecondary
