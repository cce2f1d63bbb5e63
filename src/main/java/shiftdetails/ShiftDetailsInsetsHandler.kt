package shiftdetails

import android.view.View
import androidx.core.view.WindowInsetsCompat
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.profile.advanceDetails.presentation.shift.ShiftDetailsFragment

/** The shift details' insets (kind 0): the app bar and the error state take the system bars' padding. */
class ShiftDetailsInsetsHandler(private val fragment: ShiftDetailsFragment, private val kind: Int) : (View, WindowInsetsCompat) -> Unit {
    override fun invoke(view: View, insets: WindowInsetsCompat) {
        fragment.binding?.run {
            appBar.applyWindowInsetPadding(1)
            errorStateView.applyWindowInsetPadding(519)
        }
    }
}
