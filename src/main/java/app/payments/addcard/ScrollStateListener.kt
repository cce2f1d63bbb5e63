package app.payments.addcard

import android.view.ViewTreeObserver
import com.effective.payments.presentation.addCardScreen.AddCardFragment

internal class ScrollStateListener(val fragment: AddCardFragment) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        val fb = fragment.binding
        val toolbar = fb.toolbar
        val scrollView = fb.scrollView
        val scrollY = scrollView.scrollY
        // The toolbar is selected only while the content is scrolled below the top; scrollY of
        // zero clears it.
        val selected = scrollY > 0
        if (toolbar != null) {
            toolbar.isSelected = selected
            return
        }
        return
    }
}
