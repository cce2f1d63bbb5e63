/*
 * Acts as one of several callbacks chosen by kind. Kind 0 turns a MeasureInput into a delete
 * command from the cursor up to the offset findOffset returns. Kind 1 binds a fragment's view into
 * a ToolbarBinding, and every other kind binds it into a PagerBinding with a nested app-bar
 * binding. The binding branches look up each child by resource id in a fixed order and stop at the
 * first missing one, throwing NullPointerException with that id's resource name. The argument is
 * cast without checks, so a wrong type for the chosen kind throws ClassCastException.
 */
package ui.binding

import android.view.View
import android.widget.RelativeLayout
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.binding2.AppBarIndicatorBinding
import app.binding2.PagerBinding
import app.binding2.ToolbarBinding
import app.textfield.MeasureInput
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.views.ErrorStateView
import ru.briverio.viewpagerindicator.ViewPagerIndicator

class ViewBindingFactory(
    private val kind: Int
) : Function1<Any, Any?> {

    override operator fun invoke(p1: Any): Any? {
        when(kind) {
            0 -> with(p1 as MeasureInput) {
                // The low 32 bits of the packed selection hold its end.
                val cursorPosition = (offset and 0xffffffffL).toInt()
                val text = textState.text
                // When findOffset returns -1, no command is built and null is returned.
                val current = findOffset(cursorPosition, text)
                // The command deletes nothing before the cursor and current minus cursorPosition
                // characters after it. For example, a cursor at 5 and a found offset of 8 remove
                // three characters.
                return if (current != -1) DeleteSurroundingTextCommand(0, current - cursorPosition) else null
            }
            1 -> {
                val view = (p1 as Fragment).requireView()
                // id always holds the id looked up last, so when a lookup fails the thrown message
                // names exactly that view.
                var id = 2131362597
                val button = ViewBindings.findChildViewById<MaterialButton>(view, id)
                if (button != null) {
                    id = 2131362599
                    val titleTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                    if (titleTextView != null) {
                        id = 2131362667
                        val messageTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                        if (messageTextView != null) {
                            id = 2131364838
                            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id)
                            if (toolbar != null) {
                                // The same ConstraintLayout is passed twice to the binding: first
                                // as its root and again as its last argument.
                                val root = view as ConstraintLayout
                                return ToolbarBinding(root, button, titleTextView, messageTextView, toolbar, root)
                            }
                        }
                    }
                }
                // Reached when any of the four lookups fails; by then id names the missing view.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            else -> {
                val view = (p1 as Fragment).requireView()
                var id = 2131364810
                if (ViewBindings.findChildViewById<ErrorStateView>(view, id) != null) {
                    id = 2131364811
                    // The app-bar child is found as a plain View and cast to AppBarLayout only
                    // once it exists. Its own children are then searched inside it rather than in
                    // the fragment root.
                    val appBarView = ViewBindings.findChildViewById<View>(view, id)
                    if (appBarView != null) {
                        val appBarLayout = appBarView as AppBarLayout
                        // A separate id variable tracks the app-bar lookups, so a failure there is
                        // reported through the app-bar view's resources.
                        var appBarChildId = 2131364191
                        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(appBarView, appBarChildId)
                        if (toolbar != null) {
                            appBarChildId = 2131364192
                            val indicator = ViewBindings.findChildViewById<ViewPagerIndicator>(appBarView, appBarChildId)
                            if (indicator != null) {
                                val appBarBinding = AppBarIndicatorBinding(appBarLayout, toolbar, indicator)
                                id = 2131364812
                                val pager = ViewBindings.findChildViewById<ViewPager2>(view, id)
                                if (pager != null) {
                                    return PagerBinding(view as RelativeLayout, appBarBinding, pager)
                                }
                                // Only the pager is missing here; the app-bar binding built above
                                // is discarded.
                                val resourceName = view.resources.getResourceName(id)
                                throw NullPointerException("Missing required view with ID: $resourceName")
                            }
                        }
                        val resourceName = appBarView.resources.getResourceName(appBarChildId)
                        throw NullPointerException("Missing required view with ID: $resourceName")
                    }
                }
                // Reached when the error-state view or the app-bar view is missing; id then holds
                // whichever of those two was checked last.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
    }
}
