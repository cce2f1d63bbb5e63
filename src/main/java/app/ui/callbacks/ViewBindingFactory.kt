/*
 * Builds a view binding from a fragment's existing root view, selected by kind: 0 yields
 * TimerFormBinding and any other value yields CardDetailsBinding. Each branch looks up every
 * expected child by resource id in a fixed order and keeps the id of the current lookup. The first
 * absent child stops the chain and is named in the thrown exception. Views that are checked but
 * not stored must still exist, or binding fails. The root is cast to the layout type the binding
 * wraps.
 */
package app.ui.callbacks

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings as ViewFinder
import app.profile.binding.CardDetailsBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.views.ErrorStateView
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone
import ru.briverio.core.views.TimerView
import ru.briverio.core.views.operationDetails.OperationDetailsView
import ui.binding2.TimerFormBinding

/** Factory for generated binding classes. */
class ViewBindingFactory(val kind: Int) : Function1<Any?, Any?> {
    /** Runs the generated binding factory. */
    override fun invoke(p1: Any?): Any? {
        // Only 0 selects the timer form, and every other kind, including negatives, falls to the
        // card-details branch.
        when (kind) {
            0 -> {
                val fragment = p1 as Fragment
                // requireView throws IllegalStateException when the fragment has no view, so this
                // must run between view creation and view destruction.
                val view = fragment.requireView()
                // Tracks the id of the view being looked up, for the error message.
                var id = 2131362539
                // findChildViewById searches the root's descendants, and the nullable cast turns a
                // missing id into null rather than an exception. A found view of a different class
                // still fails the cast with ClassCastException.
                val appBarLayout = ViewFinder.findChildViewById(view, 2131362539) as AppBarLayout?
                if (appBarLayout != null) {
                    // id is advanced just before each lookup, so when the chain stops it holds
                    // exactly the id that returned null.
                    id = 2131362541
                    val titleTextView = ViewFinder.findChildViewById(view, 2131362541) as MaterialTextView?
                    if (titleTextView != null) {
                        id = 2131362542
                        val toolbar = ViewFinder.findChildViewById(view, 2131362542) as MaterialToolbar?
                        if (toolbar != null) {
                            id = 2131362543
                            // This image view is required but not passed to the binding, so only
                            // its presence is checked.
                            if ((ViewFinder.findChildViewById(view, 2131362543) as AppCompatImageView?) != null) {
                                id = 2131362544
                                // This button is the one the state and timer observers enable,
                                // disable and show.
                                val sendAgainButton = ViewFinder.findChildViewById(view, 2131362544) as MaterialButton?
                                if (sendAgainButton != null) {
                                    id = 2131362545
                                    val editText = ViewFinder.findChildViewById(view,
                                        2131362545) as TextInputEditTextAutofillTypeNone?
                                    if (editText != null) {
                                        id = 2131362546
                                        // This is the layout whose error text the state observer
                                        // and the code input handler set or clear.
                                        val inputLayout = ViewFinder.findChildViewById(view, 2131362546) as TextInputLayout?
                                        if (inputLayout != null) {
                                            id = 2131362547
                                            // TimerView is the countdown that ResendTimerObserver
                                            // shows, hides and updates with seconds left.
                                            val timerView = ViewFinder.findChildViewById(view, 2131362547) as TimerView?
                                            if (timerView != null) {
                                                id = 2131362548
                                                // The last text view is likewise only checked for
                                                // presence. The eight binding arguments are the root
                                                // plus the seven views stored above.
                                                if ((ViewFinder.findChildViewById(view, 2131362548) as MaterialTextView?) != null) {
                                                    // The root must itself be a RelativeLayout, and any
                                                    // other root type throws ClassCastException here
                                                    // even after every child was found.
                                                    return TimerFormBinding(view as RelativeLayout, appBarLayout, titleTextView, toolbar,
                                                        sendAgainButton, editText, inputLayout, timerView)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName gives the
                // package-qualified name of the stored id, so the message names the missing view.
                val resourceName = view.resources.getResourceName(id)
                // Throwing instead of returning null means callers never receive a partial
                // binding.
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            else -> {
                val fragment = p1 as Fragment
                // Same contract as branch 0: the fragment's view must exist, and lookups run in
                // ascending id order.
                val view = fragment.requireView()
                // Tracks the id of the view being looked up, for the error message.
                var id = 2131363690
                // The first LinearLayout is only checked for presence and is not passed on.
                if ((ViewFinder.findChildViewById(view, 2131363690) as LinearLayout?) != null) {
                    id = 2131363691
                    // Each later view follows the same pattern: set id, look up, stop on null. The
                    // ids run consecutively, so the failing id alone shows how far the chain got.
                    val cardView = ViewFinder.findChildViewById(view, 2131363691) as MaterialCardView?
                    if (cardView != null) {
                        id = 2131363692
                        val textView = ViewFinder.findChildViewById(view, 2131363692) as TextView?
                        if (textView != null) {
                            id = 2131363693
                            val firstMaterialTextView = ViewFinder.findChildViewById(view, 2131363693) as MaterialTextView?
                            if (firstMaterialTextView != null) {
                                id = 2131363694
                                val secondMaterialTextView = ViewFinder.findChildViewById(view, 2131363694) as MaterialTextView?
                                if (secondMaterialTextView != null) {
                                    id = 2131363695
                                    val firstLinearLayout = ViewFinder.findChildViewById(view, 2131363695) as LinearLayout?
                                    if (firstLinearLayout != null) {
                                        id = 2131363696
                                        val appCompatTextView = ViewFinder.findChildViewById(view, 2131363696) as AppCompatTextView?
                                        if (appCompatTextView != null) {
                                            id = 2131363697
                                            val imageView = ViewFinder.findChildViewById(view,
                                                2131363697) as AppCompatImageView?
                                            if (imageView != null) {
                                                id = 2131363698
                                                val checkBox = ViewFinder.findChildViewById(view, 2131363698) as MaterialCheckBox?
                                                if (checkBox != null) {
                                                    id = 2131363699
                                                    val secondLinearLayout = ViewFinder.findChildViewById(view, 2131363699) as LinearLayout?
                                                    if (secondLinearLayout != null) {
                                                        id = 2131363700
                                                        val scrollView = ViewFinder.findChildViewById(view,
                                                            2131363700) as NestedScrollView?
                                                        if (scrollView != null) {
                                                            id = 2131363701
                                                            val thirdMaterialTextView = ViewFinder.findChildViewById(view,
                                                                2131363701) as MaterialTextView?
                                                            if (thirdMaterialTextView != null) {
                                                                id = 2131363702
                                                                val errorStateView = ViewFinder.findChildViewById(view,
                                                                    2131363702) as ErrorStateView?
                                                                if (errorStateView != null) {
                                                                    id = 2131363703
                                                                    // The animation view is required as well, and its
                                                                    // absence ends the chain like any other view.
                                                                    val animationView = ViewFinder.findChildViewById(view,
                                                                        2131363703) as LottieAnimationView?
                                                                    if (animationView != null) {
                                                                        id = 2131363704
                                                                        val materialButton = ViewFinder.findChildViewById(view,
                                                                            2131363704) as MaterialButton?
                                                                        if (materialButton != null) {
                                                                            id = 2131363705
                                                                            // This is the final required child, and only after
                                                                            // it is found is a binding returned.
                                                                            val operationDetailsView = ViewFinder.findChildViewById(view,
                                                                                2131363705) as OperationDetailsView?
                                                                            if (operationDetailsView != null) {
                                                                                // Sixteen constructor arguments: the FrameLayout
                                                                                // root and the fifteen views found after the first
                                                                                // LinearLayout, in lookup order. A root of another
                                                                                // type throws ClassCastException.
                                                                                return CardDetailsBinding(view as FrameLayout, cardView,
                                                                                    textView, firstMaterialTextView, secondMaterialTextView, firstLinearLayout, appCompatTextView,
                                                                                    imageView, checkBox, secondLinearLayout, scrollView, thirdMaterialTextView,
                                                                                    errorStateView, animationView, materialButton, operationDetailsView)
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if the card view is absent, id is still 2131363691 here and the message
                // names that resource.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }
}
