package models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import model.LoanType

/** A quick action of the dashboard as its row shows it: what it opens, its title and its icon. */
data class LoanUi(
    val type: LoanType,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int
)
