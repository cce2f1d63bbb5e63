/*
 * Holds one row's subtitle text plus its icon and title resource ids.
 */
package pelsarel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class PelsaRelItem(val subTitle: String, @DrawableRes val iconRes: Int, @StringRes val titleRes: Int)
