/*
 * Maps one argument to a result, with the job chosen by kind. Kind 0 restores a TextRange from a
 * saved [start, end] list. Any other kind builds a ToolbarAnimationBinding from a fragment's view.
 * The binding path checks each required child view in a fixed order: toolbar, back button, support
 * button, subtitle, support layout, support progress animation, online animation, title, unread
 * dot. It stops at the first missing view with a NullPointerException that names that resource.
 * The root must be a ConstraintLayout. Like every branch, the argument is cast up front, so an
 * argument of the wrong type throws ClassCastException.
 */
package app.mapping

import android.widget.RelativeLayout
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.ui.binding.ToolbarAnimationBinding
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.TextUnit

internal class PaymentStatusBgBinder(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val pair = p1 as List<Any>
                // Both indices go through the same saver restore function, so start and end are
                // decoded in the same way.
                val restore = Savers.textIndexSaver.restore
                val first = pair[0]
                // A null entry, or a restore that gives null, makes this !! throw
                // NullPointerException. The same holds for end below.
                val start = (if (first != null) restore(first) as Int? else null)!!
                val second = pair[1]
                val end = (if (second != null) restore(second) as Int? else null)!!
                // start and end are passed in the saved order and are not reordered here. For
                // example, the list [3, 7] gives TextRange(3, 7).
                return TextRange(start, end)
            }
            else -> {
                val fragment = p1 as Fragment
                // requireView throws IllegalStateException when the fragment has no view, so this
                // must be called only while the view exists.
                val requireView = fragment.requireView()
                // Each lookup below runs only after the one before it has succeeded. A failed
                // lookup falls through to the throw paired with its if, so later views are never
                // searched.
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(requireView, R.id.ToolbarLayout)
                if (toolbar != null) {
                    val btnGoBack = ViewBindings.findChildViewById<MaterialButton>(requireView, R.id.btnGoBack)
                    if (btnGoBack != null) {
                        val btnSupport = ViewBindings.findChildViewById<AppCompatImageView>(requireView, R.id.btnSupport)
                        if (btnSupport != null) {
                            val subTitle = ViewBindings.findChildViewById<MaterialTextView>(requireView, R.id.subTitle)
                            if (subTitle != null) {
                                val supportBtnLayout = ViewBindings.findChildViewById<RelativeLayout>(requireView, R.id.supportBtnLayout)
                                if (supportBtnLayout != null) {
                                    // Two views in this binding are LottieAnimationView:
                                    // supportBtnProgressBar and supportOnlineAnim. Swapping these
                                    // IDs would compile but wire the wrong animations.
                                    val supportBtnProgressBar = ViewBindings.findChildViewById<LottieAnimationView>(requireView, R.id.supportBtnProgressBar)
                                    if (supportBtnProgressBar != null) {
                                        val lottieAnimationView = ViewBindings.findChildViewById<LottieAnimationView>(requireView, R.id.supportOnlineAnim)
                                        if (lottieAnimationView != null) {
                                            // The cast comes before the title and unreadDot
                                            // lookups. A root that is not a ConstraintLayout
                                            // therefore throws ClassCastException even when those
                                            // two views are missing.
                                            val constraintLayout = requireView as ConstraintLayout
                                            val title = ViewBindings.findChildViewById<MaterialTextView>(requireView, R.id.title)
                                            if (title != null) {
                                                // unreadDot is looked up as a plain View, so any
                                                // view type under that ID is accepted.
                                                val unreadDot = ViewBindings.findChildViewById<View>(requireView, R.id.unreadDot)
                                                if (unreadDot != null) {
                                                    // The constructor takes eleven arguments in a fixed
                                                    // order, and the root appears twice: first as the
                                                    // root and again as the ninth argument. Reordering
                                                    // arguments of the same type, such as subTitle and
                                                    // title, would compile but bind the wrong views.
                                                    return ToolbarAnimationBinding(
                                                        constraintLayout,
                                                        toolbar,
                                                        btnGoBack,
                                                        btnSupport,
                                                        subTitle,
                                                        supportBtnLayout,
                                                        supportBtnProgressBar,
                                                        lottieAnimationView,
                                                        constraintLayout,
                                                        title,
                                                        unreadDot
                                                    )
                                                }
                                                throw NullPointerException("Missing required view with ID: ".plus(requireView.getResources().getResourceName(R.id.unreadDot)))
                                            }
                                            throw NullPointerException("Missing required view with ID: ".plus(requireView.getResources().getResourceName(R.id.title)))
                                        }
                                        throw NullPointerException("Missing required view with ID: ".plus(requireView.getResources().getResourceName(R.id.supportOnlineAnim)))
                                    }
                                    throw NullPointerException("Missing required view with ID: ".plus(requireView.getResources().getResourceName(R.id.supportBtnProgressBar)))
                                }
                                throw NullPointerException("Missing required view with ID: ".plus(requireView.getResources().getResourceName(R.id.supportBtnLayout)))
                            }
                            throw NullPointerException("Missing required view with ID: ".plus(requireView.getResources().getResourceName(R.id.subTitle)))
                        }
                        throw NullPointerException("Missing required view with ID: ".plus(requireView.getResources().getResourceName(R.id.btnSupport)))
                    }
                    throw NullPointerException("Missing required view with ID: ".plus(requireView.getResources().getResourceName(R.id.btnGoBack)))
                }
                // This is reached only when the first lookup fails. Like every throw in this
                // chain, the message is built from getResourceName, so it names the first missing
                // view in lookup order rather than listing all missing views.
                throw NullPointerException("Missing required view with ID: ".plus(requireView.getResources().getResourceName(R.id.ToolbarLayout)))
            }
        }
    }
}
