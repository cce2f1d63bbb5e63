/*
 * Dispatches on id to one of three actions. Id 0 returns Unit without touching the receiver, which
 * lets EmptyMeasurePolicy use it as a placement block that places nothing. Id 1 logs an
 * ErrorReason, and every other id builds a CurrencyInputScreenBinding from a fragment's view. The
 * binding path looks up twenty child views in a fixed order, each nested inside the previous one's
 * null check, and throws a NullPointerException naming the first missing ID, so the binding is
 * never built from a partial layout.
 */
package ui.binding

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding2.CurrencyInputScreenBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import logging.AppLog
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.views.ErrorStateView
import ru.briverio.core.views.InputCurrencyView

internal class SetupVirtualCardBinder(
    private val id: Int
) : Function1<Any?, Any?> {
  public override fun invoke(receiver: Any?): Any? {
    when (id) {
        0 -> {
            // The receiver is ignored, so any value, null included, is accepted.
            return Unit
        }
        1 -> {
            // A receiver that is not an ErrorReason fails this cast before anything is logged.
            val errorReason = receiver as ErrorReason
            // The error is only logged, not rethrown, so the caller still gets Unit.
            AppLog.instance.error("Error sending meta info: " + errorReason.message())
            return Unit
        }
        else -> {
            val fragment = receiver as Fragment
            // requireView throws IllegalStateException when the fragment has no view, before any
            // lookup runs.
            val rootView = fragment.requireView()
            // findChildViewById returns null rather than throwing when the ID is absent, and each
            // null sends control to the matching throw below.
            val creditCardFieldView = ViewBindings.findChildViewById<InputCurrencyView>(rootView, 2131362581)
            // The nested if chain keeps every found view in scope for the constructor call at the
            // bottom, and every path that leaves the chain early throws.
            return if (creditCardFieldView != null) {
              val creditCardFiledHolder = ViewBindings.findChildViewById<AppCompatTextView>(rootView, 2131362582)
              if (creditCardFiledHolder != null) {
                // This ID and the next are only checked for presence; neither is passed to the
                // binding, yet either one missing still stops the binding.
                if (ViewBindings.findChildViewById<AppCompatTextView>(rootView, 2131362583) != null) {
                  if (ViewBindings.findChildViewById<AppCompatTextView>(rootView, 2131362585) != null) {
                    val expiryDescendantFocusHack = ViewBindings.findChildViewById<ErrorStateView>(rootView, 2131362598)
                    if (expiryDescendantFocusHack != null) {
                      // Looked up as a plain View, so a view of any type with this ID passes the
                      // check.
                      val focusHack = ViewBindings.findChildViewById<View>(rootView, 2131362606)
                      if (focusHack != null) {
                        // This check is presence-only as well; its view is not kept.
                        if (ViewBindings.findChildViewById<AppCompatTextView>(rootView, 2131362628) != null) {
                          val keyboardPlaceholder = ViewBindings.findChildViewById<RelativeLayout>(rootView, 2131362635)
                          if (keyboardPlaceholder != null) {
                            val lottieAnimationView = ViewBindings.findChildViewById<LottieAnimationView>(rootView, 2131362636)
                            if (lottieAnimationView != null) {
                              val main_toolbar = ViewBindings.findChildViewById<MaterialToolbar>(rootView, 2131362637)
                              if (main_toolbar != null) {
                                // This check and the next are presence-only; in all, seven of the
                                // twenty IDs are checked without being passed to the binding.
                                if (ViewBindings.findChildViewById<AppCompatTextView>(rootView, 2131362639) != null) {
                                  if (ViewBindings.findChildViewById<AppCompatTextView>(rootView, 2131362640) != null) {
                                    val scrollView = ViewBindings.findChildViewById<NestedScrollView>(rootView, 2131362643)
                                    if (scrollView != null) {
                                      val setup = ViewBindings.findChildViewById<MaterialButton>(rootView, 2131362645)
                                      if (setup != null) {
                                        // Presence-only check: the view must exist but is not
                                        // handed to the binding.
                                        if (ViewBindings.findChildViewById<AppCompatTextView>(rootView, 2131362648) != null) {
                                          val features = ViewBindings.findChildViewById<RecyclerView>(rootView, 2131362653)
                                          if (features != null) {
                                            // Looked up as a plain View, like focusHack and
                                            // bottomView.
                                            val shadowView = ViewBindings.findChildViewById<View>(rootView, 2131362657)
                                            if (shadowView != null) {
                                              // The last presence-only check before the final two
                                              // lookups.
                                              if (ViewBindings.findChildViewById<AppCompatTextView>(rootView, 2131362661) != null) {
                                                val subScriptionFeeDisclaimer = ViewBindings.findChildViewById<AppCompatTextView>(rootView, 2131362662)
                                                if (subScriptionFeeDisclaimer != null) {
                                                  val bottomView = ViewBindings.findChildViewById<View>(rootView, 2131362664)
                                                  if (bottomView != null) {
                                                    // The root is cast only after every child is found,
                                                    // so a missing child is reported before a root of
                                                    // the wrong type; a root that is not a
                                                    // RelativeLayout throws ClassCastException here.
                                                    val root = rootView as RelativeLayout
                                                    // Thirteen found views follow the root, passed
                                                    // positionally, so changing the order of the
                                                    // arguments would hand views to the wrong binding
                                                    // fields.
                                                    return CurrencyInputScreenBinding(
                                                        root,
                                                        creditCardFieldView,
                                                        creditCardFiledHolder,
                                                        expiryDescendantFocusHack,
                                                        focusHack,
                                                        keyboardPlaceholder,
                                                        lottieAnimationView,
                                                        main_toolbar,
                                                        scrollView,
                                                        setup,
                                                        features,
                                                        shadowView,
                                                        subScriptionFeeDisclaimer,
                                                        bottomView,
                                                    )
                                                  }
                                                  // The throws unwind from the innermost lookup
                                                  // outward, and each reports the ID checked at the
                                                  // same nesting depth.
                                                  throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362664))
                                                }
                                                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362662))
                                              }
                                              throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362661))
                                            }
                                            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362657))
                                          }
                                          throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362653))
                                        }
                                        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362648))
                                      }
                                      throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362645))
                                    }
                                    throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362643))
                                  }
                                  throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362640))
                                }
                                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362639))
                              }
                              throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362637))
                            }
                            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362636))
                          }
                          throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362635))
                        }
                        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362628))
                      }
                      throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362606))
                    }
                    throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362598))
                  }
                  throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362585))
                }
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362583))
              } else {
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362582))
              }
            } else {
              // getResourceName throws Resources.NotFoundException for an ID that is not a known
              // resource, and that exception would replace the NullPointerException.
              throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362581))
            }
        }
    }
  }
}
