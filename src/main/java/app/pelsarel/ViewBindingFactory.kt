/*
 * Implements one Function1 whose behaviour is chosen by the kind fixed at construction. Kind 0
 * turns an Int into its decimal string. Kind 1 adds TicketFeature.Effect.Init to an EffectsScope
 * and returns Unit. Kind 2 builds a ButtonsBinding, and any other kind builds a ViewPagerBinding,
 * from the view that F0 returns on the argument. Arguments are cast without checks, so a value of
 * the wrong type throws ClassCastException. The binding branches look up required children one by
 * one and stop at the first missing child.
 */
package app.pelsarel

import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.j_2
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.views.CircleIndicator
import app.effects.EffectsScope
import app.ticket.TicketFeature
import ui.binding6.ViewPagerBinding
import ui.binding6.ButtonsBinding

class ViewBindingFactory(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> return (p as Int).toString()
            1 -> {
                val effects = p as EffectsScope
                effects.add(TicketFeature.Effect.Init)
                return Unit
            }
            2 -> {
                val view = (p as j_2).F0()
                // id always holds the child currently being looked up. When a lookup returns null,
                // the exception names that first missing child, and the later IDs are never
                // checked.
                var id = 2131363862
                val layout = ViewBindings.findChildViewById<LinearLayout>(view, 2131363862)
                if (layout != null) {
                    id = 2131363864
                    val button = ViewBindings.findChildViewById<MaterialButton>(view, 2131363864)
                    if (button != null) {
                        id = 2131363866
                        val button1 = ViewBindings.findChildViewById<MaterialButton>(view, 2131363866)
                        if (button1 != null) {
                            id = 2131363867
                            val view1 = ViewBindings.findChildViewById<MaterialTextView>(view, 2131363867)
                            if (view1 != null) {
                                id = 2131363868
                                val view2 = ViewBindings.findChildViewById<MaterialTextView>(view, 2131363868)
                                if (view2 != null) {
                                    // The root is cast to LinearLayout, so a root of another type
                                    // throws ClassCastException rather than the missing-view
                                    // exception.
                                    return ButtonsBinding(view as LinearLayout, layout, button, button1, view1, view2)
                                }
                            }
                        }
                    }
                }
                // getResourceName throws Resources.NotFoundException if the ID is not defined in
                // the view's resources.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            else -> {
                val view = (p as j_2).F0()
                var id = 2131363216
                // The lookup follows the same pattern as kind 2. This LinearLayout is only checked
                // for presence and is not passed to ViewPagerBinding.
                if (ViewBindings.findChildViewById<LinearLayout>(view, 2131363216) != null) {
                    id = 2131363369
                    val button = ViewBindings.findChildViewById<ImageButton>(view, 2131363369)
                    if (button != null) {
                        id = 2131363370
                        val indicator = ViewBindings.findChildViewById<CircleIndicator>(view, 2131363370)
                        if (indicator != null) {
                            id = 2131363377
                            val button1 = ViewBindings.findChildViewById<MaterialButton>(view, 2131363377)
                            if (button1 != null) {
                                id = 2131363378
                                val pager = ViewBindings.findChildViewById<ViewPager2>(view, 2131363378)
                                if (pager != null) {
                                    // In this branch the root must be a ConstraintLayout, or the
                                    // cast throws ClassCastException.
                                    return ViewPagerBinding(view as ConstraintLayout, button, indicator, button1, pager)
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
    }

}
