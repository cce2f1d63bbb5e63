/*
 * Turns the argument p1 into a result by one of five routines, picked by kind at construction. Two
 * routines wrap a fragment's existing view in a binding by finding each required child view. One
 * halves an integer, one only checks that p1 is a pager update block, and one always yields
 * CardUiState.Loading. The binding routines check the children in a fixed order and throw a
 * NullPointerException naming the first one missing, so a layout must keep every looked-up ID and
 * a LinearLayout root. Any argument of the wrong type fails with a ClassCastException.
 */
package transfer.navigation

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.binding2.ImageTextButtonBinding
import app.binding2.ToolbarPagerBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import ru.briverio.viewpagerindicator.ViewPagerIndicator
import ticket.feature.CardUiState
import app.dashboard2.PagerLayoutUpdateBlock

internal class ViewBindingFactory(
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val fragment = p1 as Fragment
            // requireView throws if the fragment has no view yet, so this is only valid while the
            // fragment's view exists.
            val view = fragment.requireView()
            val index = 2131364705
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, index)
            // The children are checked in order: toolbar, pager, indicator. The binding is built
            // only if all three exist. Otherwise, the first missing ID is resolved to its resource
            // name for the exception message.
            if (toolbar != null) {
                val index1 = 2131364706
                val viewPager2 = ViewBindings.findChildViewById<ViewPager2>(view, index1)
                if (viewPager2 != null) {
                    val index2 = 2131364707
                    val viewPagerIndicator = ViewBindings.findChildViewById<ViewPagerIndicator>(view, index2)
                    if (viewPagerIndicator != null) {
                        ToolbarPagerBinding(view as LinearLayout, toolbar, viewPager2, viewPagerIndicator)
                    } else {
                        val resourceName = view.resources.getResourceName(index2)
                        val nullPointerException = NullPointerException("Missing required view with ID: " + resourceName)
                        throw nullPointerException
                    }
                } else {
                    val resourceName = view.resources.getResourceName(index1)
                    val nullPointerException = NullPointerException("Missing required view with ID: " + resourceName)
                    throw nullPointerException
                }
            } else {
                val resourceName = view.resources.getResourceName(index)
                val nullPointerException = NullPointerException("Missing required view with ID: " + resourceName)
                throw nullPointerException
            }
        }
        1 -> {
            val `int` = p1 as Int
            // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
            val half = `int` / 2
            half
        }
        2 -> {
            // Only the cast happens here; the block is never run, and the result is always Unit.
            p1 as PagerLayoutUpdateBlock
            Unit
        }
        3 -> {
            val fragment = p1 as Fragment
            val view = fragment.requireView()
            val index = 2131362416
            val materialButton = ViewBindings.findChildViewById<MaterialButton>(view, index)
            // These are the same checks as in the toolbar binding, here for four children in this
            // order: button, text, name text and icon. The first one absent is named in the
            // exception.
            if (materialButton != null) {
                val index1 = 2131362417
                val button = ViewBindings.findChildViewById<TextView>(view, index1)
                if (button != null) {
                    val index2 = 2131362418
                    val nameView = ViewBindings.findChildViewById<TextView>(view, index2)
                    if (nameView != null) {
                        val index3 = 2131363086
                        val iconView = ViewBindings.findChildViewById<ImageView>(view, index3)
                        if (iconView != null) {
                            ImageTextButtonBinding(view as LinearLayout, materialButton, button, nameView, iconView)
                        } else {
                            val resourceName = view.resources.getResourceName(index3)
                            val nullPointerException = NullPointerException("Missing required view with ID: " + resourceName)
                            throw nullPointerException
                        }
                    } else {
                        val resourceName = view.resources.getResourceName(index2)
                        val nullPointerException = NullPointerException("Missing required view with ID: " + resourceName)
                        throw nullPointerException
                    }
                } else {
                    val resourceName = view.resources.getResourceName(index1)
                    val nullPointerException = NullPointerException("Missing required view with ID: " + resourceName)
                    throw nullPointerException
                }
            } else {
                val resourceName = view.resources.getResourceName(index)
                val nullPointerException = NullPointerException("Missing required view with ID: " + resourceName)
                throw nullPointerException
            }
        }
        else -> {
            p1 as CardUiState
            // Whatever state arrives, the result is Loading.
            CardUiState.Loading
        }
    }
}
