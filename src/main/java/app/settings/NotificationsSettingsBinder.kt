package app.settings

import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import ru.briverio.core.views.ErrorStateView
import ru.briverio.profile.settings.views.SwitchSettingItemView

/**
 * Builds SwitchSettingsBinding from the fragment's view by looking up every required child. Any
 * missing child aborts the whole binding.
 */
class NotificationsSettingsBinder : Function1<Any, app.profile.binding.SwitchSettingsBinding> {

    override fun invoke(p1: Any): app.profile.binding.SwitchSettingsBinding {
        val fragment = p1 as Fragment
        // requireView throws IllegalStateException if it is called before the view exists or after
        // it is destroyed.
        val view = fragment.requireView()
        // Holds the id being looked up so a missing view can be reported by name
        var missingId = 2131363468
        // Lookups run in a fixed order, and each one updates missingId first, so the error names
        // the first absent view. A view of the wrong type throws ClassCastException instead.
        val errorStateView = L6.k_2.b(view, 2131363468) as ErrorStateView?
        if (errorStateView != null) {
            missingId = 2131363469
            val materialButton = L6.k_2.b(view, 2131363469) as MaterialButton?
            if (materialButton != null) {
                missingId = 2131363470
                val animationView = L6.k_2.b(view, 2131363470) as LottieAnimationView?
                if (animationView != null) {
                    missingId = 2131363471
                    val textView = L6.k_2.b(view, 2131363471) as MaterialTextView?
                    if (textView != null) {
                        missingId = 2131363482
                        // Both separators are kept as plain views, unlike the other children.
                        val separator = L6.k_2.b(view, 2131363482)
                        if (separator != null) {
                            missingId = 2131363484
                            val secondTextView = L6.k_2.b(view, 2131363484) as MaterialTextView?
                            if (secondTextView != null) {
                                missingId = 2131363485
                                val group = L6.k_2.b(view, 2131363485) as Group?
                                if (group != null) {
                                    missingId = 2131363486
                                    val toolbar = L6.k_2.b(view, 2131363486) as MaterialToolbar?
                                    if (toolbar != null) {
                                        missingId = 2131363487
                                        val switchItem = L6.k_2.b(view, 2131363487) as SwitchSettingItemView?
                                        if (switchItem != null) {
                                            missingId = 2131363488
                                            val thirdTextView = L6.k_2.b(view, 2131363488) as MaterialTextView?
                                            if (thirdTextView != null) {
                                                missingId = 2131363489
                                                val fourthTextView = L6.k_2.b(view, 2131363489) as MaterialTextView?
                                                if (fourthTextView != null) {
                                                    missingId = 2131363490
                                                    val secondSeparator = L6.k_2.b(view, 2131363490)
                                                    if (secondSeparator != null) {
                                                        // The root must be a ConstraintLayout. Otherwise
                                                        // this cast throws ClassCastException rather than
                                                        // the missing-view error.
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
        // This point is reached only when a lookup returned null, and missingId then holds that
        // id. getResourceName throws Resources.NotFoundException for an unknown id.
        val resourceName = view.resources.getResourceName(missingId)
        // The message reads like "Missing required view with ID: <package>:id/<entry>".
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
