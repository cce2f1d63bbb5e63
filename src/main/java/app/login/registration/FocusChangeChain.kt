/*
 * Chains a view's earlier focus listener, run first when present, with the scroll handler, which
 * gets the same view and focus flag.
 */
package app.login.registration

import android.view.View

class FocusChangeChain(
    val previousListener: View.OnFocusChangeListener?,
    val scrollHandler: FocusScrollHandler
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, b: Boolean) {
        if (previousListener != null) {
            previousListener.onFocusChange(view, b)
        }

        scrollHandler(view, b)
    }
}
