/*
 * Scrolls the profile scroll view so the given child sits near its vertical centre, shifted down
 * by 200 pixels.
 */
package app.login.registration

import android.graphics.Rect
import android.view.View
import ru.briverio.login.presentation.signUpV2.RegistrationFragment

class ScrollToChildRunnable(
    val fragment: RegistrationFragment,
    val child: View
) : Runnable {

    override fun run() {
        val scrollView = fragment.binding.signUpProfileScrollView
        val childPoint = Rect()
        child.getDrawingRect(childPoint)

        scrollView.offsetDescendantRectToMyCoords(child, childPoint)
        val childTopWithCorrect = childPoint.top
        val childCenter = child.height / 2 + childTopWithCorrect
        val scrollViewCenter = scrollView.height / 2
        // E.g. child top 900, height 100, view height 1000: 950 - 500 + 200 = 650; a negative
        // result is clamped to 0.
        val scrollTo = childCenter - scrollViewCenter + 200

        scrollView.smoothScrollTo(
            childPoint.left,
            if (scrollTo < 0) 0 else scrollTo
        )
    }
}
