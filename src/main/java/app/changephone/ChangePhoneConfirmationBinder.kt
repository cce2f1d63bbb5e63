/*
 * Builds a ToolbarContainerBinding from a fragment's existing view. A FrameLayout child is only
 * checked for presence, the toolbar is looked up and kept, and the root is cast to LinearLayout. A
 * missing child throws a NullPointerException naming its resource, and a root of another type
 * fails the cast.
 */
package app.changephone

import androidx.viewbinding.ViewBindings
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.profile.binding.ToolbarContainerBinding
import com.google.android.material.appbar.MaterialToolbar

class ChangePhoneConfirmationBinder : Function1<Fragment, ToolbarContainerBinding> {
    override fun invoke(fragment: Fragment): ToolbarContainerBinding {
        val view = fragment.requireView()
        ViewBindings.findChildViewById<FrameLayout>(view, 2131362442) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131362442)))
        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131362444) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131362444)))
        return ToolbarContainerBinding(view as LinearLayout, toolbar)
    }
}
