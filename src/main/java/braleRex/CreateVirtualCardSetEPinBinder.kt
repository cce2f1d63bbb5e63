/*
 * Acts as one function object whose input type and result depend on the integer fixed at
 * construction. In mode 0 it takes a fragment and looks up nine required child views of its root
 * in a fixed order. It either returns them wrapped in a PinCodeScreenBinding or throws, naming the
 * first view that was not found. Mode 1 returns its input only when it is an Outer tickets effect,
 * and any other mode checks the input type and returns Unit.
 */
package braleRex

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.TicketsEffect
import app.binding2.PinCodeScreenBinding
import ru.briverio.core.entity.ErrorReason
import ru.briverio.pInEditText.PinView

// Mode 0 binds the set-ePin screen views, mode 1 narrows a tickets list item, any other mode ignores an error.
class CreateVirtualCardSetEPinBinder(val mode: Int) : (Any?) -> Any? {
    /**
     * Each branch casts its input first, so a value of the wrong type for the mode, including
     * null, throws a cast error before any other work.
     */
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val fragment = value as Fragment
                val view = fragment.requireView()
                // The fragment's root view must itself be a ConstraintLayout, and it becomes the
                // binding's root.
                val rootLayout = view as ConstraintLayout
                // id always holds the last id searched, so when a lookup returns null the chain
                // exits with the id of exactly that view; if the toolbar is absent, for example,
                // id is 2131362616 when control reaches the throw.
                var id = 2131362612
                val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, 2131362612)
                if (appBarLayout != null) {
                    id = 2131362613
                    val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362613)
                    if (textView != null) {
                        id = 2131362614
                        val secondTextView = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362614)
                        if (secondTextView != null) {
                            id = 2131362615
                            val button = ViewBindings.findChildViewById<MaterialButton>(view, 2131362615)
                            if (button != null) {
                                id = 2131362616
                                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131362616)
                                if (toolbar != null) {
                                    id = 2131362617
                                    val pinView = ViewBindings.findChildViewById<PinView>(view, 2131362617)
                                    if (pinView != null) {
                                        id = 2131362618
                                        val progressAnimation =
                                            ViewBindings.findChildViewById<LottieAnimationView>(view, 2131362618)
                                        if (progressAnimation != null) {
                                            id = 2131362644
                                            val thirdTextView =
                                                ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362644)
                                            if (thirdTextView != null) {
                                                // Reached only when all nine lookups found their
                                                // view.
                                                return PinCodeScreenBinding(
                                                    rootLayout, appBarLayout, textView, secondTextView, button,
                                                    toolbar, pinView, progressAnimation, thirdTextView
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs only after a lookup returned null; getResourceName turns the numeric id
                // into its resource name for the message.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            1 -> {
                val item = value as TicketsEffect
                // Gives null for any value that is not an Outer effect.
                return item as? TicketsEffect.Outer
            }
            else -> {
                // The cast only checks the type and throws on a mismatch; the branch then returns
                // Unit.
                value as ErrorReason
                return Unit
            }
        }
    }
}
