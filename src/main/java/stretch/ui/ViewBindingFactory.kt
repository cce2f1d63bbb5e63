/*
 * Acts as a function with two conversions chosen by kind. Kind 0 builds a FragmentStretchBinding
 * for a fragment's existing view by looking up every required child id in a fixed order, and
 * throws with the resource name of the first one that is missing. Any other kind turns a Compose
 * Offset into an AnimationVector2D by unpacking two floats from a long read off the Offset.
 */
package stretch.ui

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import databinding.FragmentStretchBinding
import androidx.compose.animation.core.AnimationVector2D as q_2
import androidx.compose.ui.geometry.Offset as c_2
import ru.briverio.service.views.LorvarixPayChoice

class ViewBindingFactory(
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Returns Any? so that both kinds fit one function type; callers must cast the result to
     * FragmentStretchBinding or AnimationVector2D according to the kind they built.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = value as Fragment
                // requireView throws IllegalStateException when the fragment has no view, so this
                // must run after the view is created.
                val rootView = fragment.requireView()
                // Holds the id being looked up, so a missing view can be reported by name.
                var id = 2131362489
                // Each step assigns id before searching. When a view is missing, return@run leaves
                // the block with id still naming that view, and only a full pass reaches the
                // return inside.
                run {
                    val request = ViewBindings.findChildViewById<TextView>(rootView, id)
                        ?: return@run
                    id = 2131362490
                    val overdue = ViewBindings.findChildViewById<TextView>(rootView, id)
                        ?: return@run
                    id = 2131362780
                    // Some ids, such as this Barrier, are only checked for presence and are not
                    // passed to the binding, yet a missing one still aborts the build.
                    ViewBindings.findChildViewById<Barrier>(rootView, id) ?: return@run
                    id = 2131363036
                    val firstList = ViewBindings.findChildViewById<LinearLayout>(rootView, id)
                        ?: return@run
                    id = 2131363084
                    val firstIcon = ViewBindings.findChildViewById<ImageView>(rootView, id)
                        ?: return@run
                    id = 2131363136
                    val searchIcon = ViewBindings.findChildViewById<ImageView>(rootView, id)
                        ?: return@run
                    id = 2131363220
                    val listSchedule = ViewBindings.findChildViewById<RecyclerView>(rootView, id)
                        ?: return@run
                    id = 2131363221
                    val martList = ViewBindings.findChildViewById<RecyclerView>(rootView, id)
                        ?: return@run
                    id = 2131363338
                    val secondList = ViewBindings.findChildViewById<LinearLayout>(rootView, id)
                        ?: return@run
                    id = 2131363339
                    val summaryText = ViewBindings.findChildViewById<TextView>(rootView, id)
                        ?: return@run
                    id = 2131363383
                    val paymentChoice = ViewBindings.findChildViewById<LorvarixPayChoice>(rootView, id)
                        ?: return@run
                    id = 2131363732
                    ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                    id = 2131363967
                    val toolbarShadow = ViewBindings.findChildViewById<LinearLayout>(rootView, id)
                        ?: return@run
                    id = 2131363968
                    ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                    id = 2131364022
                    ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                    id = 2131364023
                    ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                    id = 2131364442
                    val actionButton = ViewBindings.findChildViewById<MaterialButton>(rootView, id)
                        ?: return@run
                    id = 2131364443
                    val stretchDocumentLoader =
                        ViewBindings.findChildViewById<LottieAnimationView>(rootView, id)
                            ?: return@run
                    id = 2131364448
                    val docsAnimation =
                        ViewBindings.findChildViewById<LottieAnimationView>(rootView, id)
                            ?: return@run
                    id = 2131364449
                    val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(rootView, id)
                        ?: return@run
                    id = 2131364459
                    val stretchRoot = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id)
                        ?: return@run
                    id = 2131364471
                    val toolBarTitle = ViewBindings.findChildViewById<LinearLayout>(rootView, id)
                        ?: return@run
                    id = 2131364472
                    val priceText = ViewBindings.findChildViewById<TextView>(rootView, id)
                        ?: return@run
                    id = 2131364517
                    val textDocsView = ViewBindings.findChildViewById<TextView>(rootView, id)
                        ?: return@run
                    id = 2131364577
                    val totalText = ViewBindings.findChildViewById<TextView>(rootView, id)
                        ?: return@run
                    // The root is cast to NestedScrollView, so a root of another type throws
                    // ClassCastException even when every child was found.
                    return FragmentStretchBinding(
                        rootView as NestedScrollView,
                        request,
                        overdue,
                        firstList,
                        firstIcon,
                        searchIcon,
                        listSchedule,
                        martList,
                        secondList,
                        summaryText,
                        paymentChoice,
                        toolbarShadow,
                        actionButton,
                        stretchDocumentLoader,
                        docsAnimation,
                        toolbar,
                        stretchRoot,
                        toolBarTitle,
                        priceText,
                        textDocsView,
                        totalText,
                    )
                }
                // Reached only after a lookup failed; getResourceName turns the numeric id into
                // its package:type/entry name for the message.
                val resourceName = rootView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            else -> {
                // Any value that is not an Offset throws ClassCastException here. shr on a Long
                // sign-extends, but toInt keeps only the low 32 bits of the shifted value, so the
                // high float's bits come through intact, and the 0xffffffffL mask isolates the low
                // half. For example, a long of 0x3F80000040000000 gives (1.0f, 2.0f).
                val offset = value as c_2
                // The packed long keeps the first float in the high 32 bits and the second in the low ones.
                return q_2(
                    Float.fromBits((offset.a shr 32).toInt()),
                    Float.fromBits((offset.a and 0xffffffffL).toInt())
                )
            }
        }
    }
}
