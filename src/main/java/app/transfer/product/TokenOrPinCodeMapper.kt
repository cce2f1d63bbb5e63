/*
 * Produces either a MicroPaymentTokenResult (type 0) or, for any other type, a
 * KeyboardImageBinding for a fragment's view. The binding branch looks up eight child views in a
 * fixed order. It stops at the first one that is absent and throws a NullPointerException naming
 * that view's resource.
 */
package app.transfer.product

import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.transfer.payment.MicroPaymentTokenResult
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView
import ru.briverio.pinkeyboard.KeyboardView
import ru.briverio.service.transferMoney.data.entity.MicroPaymentTokenNetwork
import ui.binding2.KeyboardImageBinding

class TokenOrPinCodeMapper(
    val type: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                // A null token gives a result holding an empty string instead of null.
                return (p1 as MicroPaymentTokenNetwork)
                    .token
                    ?.let(::MicroPaymentTokenResult)
                    ?: MicroPaymentTokenResult("")
            }
            else -> {
                val pinCodeFragment = p1 as Fragment
                // requireView throws IllegalStateException when the fragment has no view, before
                // any lookup runs.
                val view = pinCodeFragment.requireView()
                // id of the first missing view, reported in the exception below
                var id = 2131363789
                val btnBiometric = ViewBindings.findChildViewById<MaterialTextView>(view, 2131363789)
                if (btnBiometric != null) {
                    // id is updated before each lookup, so whenever a branch fails it already
                    // holds the id that was not found.
                    id = 2131363790
                    val btnForgotPin = ViewBindings.findChildViewById<MaterialTextView>(view, 2131363790)
                    if (btnForgotPin != null) {
                        id = 2131363800
                        val keyboard = ViewBindings.findChildViewById<KeyboardView>(view, 2131363800)
                        if (keyboard != null) {
                            // The root is cast only once the keyboard is found. A root that is not
                            // a RelativeLayout throws ClassCastException instead of the
                            // missing-view error.
                            val root = view as RelativeLayout
                            id = 2131363802
                            // This view and the next two must be present, though none of them goes
                            // into the binding.
                            if (ViewBindings.findChildViewById<MaterialTextView>(view, 2131363802) != null) {
                                id = 2131363803
                                if (ViewBindings.findChildViewById<MaterialTextView>(view, 2131363803) != null) {
                                    id = 2131363804
                                    if (ViewBindings.findChildViewById<MaterialToolbar>(view, 2131363804) != null) {
                                        id = 2131364568
                                        val viewDot1 = ViewBindings.findChildViewById<ImageView>(view, 2131364568)
                                        if (viewDot1 != null) {
                                            id = 2131364569
                                            val viewDot2 = ViewBindings.findChildViewById<ImageView>(view, 2131364569)
                                            if (viewDot2 != null) {
                                                return KeyboardImageBinding(
                                                    root,
                                                    btnBiometric,
                                                    btnForgotPin,
                                                    keyboard,
                                                    viewDot1,
                                                    viewDot2,
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if only the keyboard is absent, id is 2131363800 here and its resource
                // name goes into the message.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }
}
