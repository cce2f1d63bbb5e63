/*
 * Builds a SwitchSettingsBinding for the notification settings screen from a fragment's inflated
 * view. It looks up twelve child views by id, one after another, and only when all are found does
 * it wrap them, together with the root cast to ConstraintLayout, into the binding. The nested
 * checks stop at the first missing view. Because missingId is set just before each lookup, it
 * always names that view, and the method ends by throwing a NullPointerException with its resource
 * name.
 */
package app.settings

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import ru.briverio.core.views.ErrorStateView
import ru.briverio.profile.settings.views.SwitchSettingItemView

class NotificationsSettingsBinder : (Fragment) -> app.profile.binding.SwitchSettingsBinding {

    /**
     * Call only while the fragment has a view: requireView throws IllegalStateException before the
     * view is created or after it is destroyed.
     */
    override fun invoke(p1: Fragment): app.profile.binding.SwitchSettingsBinding {
        val fragment = p1 as Fragment
        val view = fragment.requireView()
        // Holds the id being looked up so a missing view can be reported by name
        var missingId = 2131363468
        // findChildViewById searches below the root and skips the root itself, so an id that only
        // the root carries counts as missing.
        val errorStateView = ViewBindings.findChildViewById<ErrorStateView>(view, 2131363468)
        if (errorStateView != null) {
            missingId = 2131363469
            val materialButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131363469)
            if (materialButton != null) {
                missingId = 2131363470
                val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, 2131363470)
                if (animationView != null) {
                    missingId = 2131363471
                    val textView = ViewBindings.findChildViewById<MaterialTextView>(view, 2131363471)
                    if (textView != null) {
                        missingId = 2131363482
                        // Both separators are looked up as plain Views, so any view type with
                        // these ids is accepted.
                        val separator = ViewBindings.findChildViewById<View>(view, 2131363482)
                        if (separator != null) {
                            missingId = 2131363484
                            val secondTextView = ViewBindings.findChildViewById<MaterialTextView>(view, 2131363484)
                            if (secondTextView != null) {
                                missingId = 2131363485
                                val group = ViewBindings.findChildViewById<Group>(view, 2131363485)
                                if (group != null) {
                                    missingId = 2131363486
                                    val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131363486)
                                    if (toolbar != null) {
                                        missingId = 2131363487
                                        val switchItem = ViewBindings.findChildViewById<SwitchSettingItemView>(view, 2131363487)
                                        if (switchItem != null) {
                                            missingId = 2131363488
                                            val thirdTextView = ViewBindings.findChildViewById<MaterialTextView>(view, 2131363488)
                                            if (thirdTextView != null) {
                                                missingId = 2131363489
                                                val fourthTextView = ViewBindings.findChildViewById<MaterialTextView>(view, 2131363489)
                                                if (fourthTextView != null) {
                                                    missingId = 2131363490
                                                    val secondSeparator = ViewBindings.findChildViewById<View>(view, 2131363490)
                                                    if (secondSeparator != null) {
                                                        // Argument order must match the
                                                        // SwitchSettingsBinding constructor, and the root
                                                        // cast throws ClassCastException if the layout root
                                                        // is not a ConstraintLayout.
                                                        return app.profile.binding.SwitchSettingsBinding(
                                                            view as ConstraintLayout, errorStateView, materialButton,
                                                            animationView, textView, separator, secondTextView,
                                                            group, toolbar, switchItem, thirdTextView,
                                                            fourthTextView, secondSeparator
                                                        )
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
        // Example: if the view with id 2131363469 is found but 2131363470 is not, missingId is
        // still 2131363470 here, and that id's name goes into the message. getResourceName throws
        // Resources.NotFoundException for an id with no name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
