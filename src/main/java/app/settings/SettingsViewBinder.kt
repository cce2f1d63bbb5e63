/*
 * Binds the settings screen's views from a fragment's root view into a SettingsProfileBinding.
 * Each required child is looked up by resource ID in a fixed order, and each lookup is nested
 * inside the success of the one before it, so the first missing view stops the chain. The id
 * variable is updated just before every lookup, so it always holds the ID that failed, and the
 * final exception turns that ID into a resource name. The fragment must already have a view when
 * this is invoked.
 */
package app.settings

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView
import app.profile.binding.SettingsProfileBinding
import ru.briverio.core.views.SettingsListItemView
import ru.briverio.profile.settings.views.SettingUserDataView

class SettingsViewBinder : (Fragment) -> SettingsProfileBinding {
    override fun invoke(p1: Fragment): SettingsProfileBinding {
        // requireView throws IllegalStateException when the fragment has no view, so this must run
        // while the fragment's view exists.
        val view = p1.requireView()
        // id starts at the first lookup's ID. If the chain stops there, this value names the
        // missing group in the exception.
        var id = 2131363848
        val profileSettingsDemoGroup = ViewBindings.findChildViewById<Group>(view, 2131363848)
        if (profileSettingsDemoGroup != null) {
            id = 2131364223
            val settingsItemFirst = ViewBindings.findChildViewById<SettingsListItemView>(view, 2131364223)
            if (settingsItemFirst != null) {
                id = 2131364224
                val settingsItemSecond = ViewBindings.findChildViewById<SettingsListItemView>(view, 2131364224)
                if (settingsItemSecond != null) {
                    id = 2131364225
                    val settingsItemThird = ViewBindings.findChildViewById<SettingsListItemView>(view, 2131364225)
                    if (settingsItemThird != null) {
                        id = 2131364226
                        val settingsContentScrollView = ViewBindings.findChildViewById<NestedScrollView>(view, 2131364226)
                        if (settingsContentScrollView != null) {
                            // id is still advanced for this view, so if it is missing the
                            // exception names it, even though the found view is dropped.
                            id = 2131364227
                            // Required by the layout but not kept in the binding
                            if (ViewBindings.findChildViewById<MaterialTextView>(view, 2131364227) != null) {
                                id = 2131364228
                                val settingsItemFourth = ViewBindings.findChildViewById<SettingsListItemView>(view, 2131364228)
                                if (settingsItemFourth != null) {
                                    // For example, if the Lottie animation view is missing, id was
                                    // set to its ID here. The if fails, every enclosing if falls
                                    // through, and the throw reports this ID's resource name.
                                    id = 2131364235
                                    val settingsLoadingLottieAnimationView = ViewBindings.findChildViewById<LottieAnimationView>(view, 2131364235)
                                    if (settingsLoadingLottieAnimationView != null) {
                                        id = 2131364236
                                        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131364236)
                                        if (toolbar != null) {
                                            id = 2131364237
                                            val settingsItemFifth = ViewBindings.findChildViewById<SettingsListItemView>(view, 2131364237)
                                            if (settingsItemFifth != null) {
                                                id = 2131364238
                                                val settingsItemSixth = ViewBindings.findChildViewById<SettingsListItemView>(view, 2131364238)
                                                if (settingsItemSixth != null) {
                                                    id = 2131364239
                                                    val settingsItemSeventh = ViewBindings.findChildViewById<SettingsListItemView>(view, 2131364239)
                                                    if (settingsItemSeventh != null) {
                                                        id = 2131364240
                                                        // A Group is required just like the list items, so a
                                                        // missing group fails the whole binding in the same
                                                        // way.
                                                        val settingsUserDataGroup = ViewBindings.findChildViewById<Group>(view, 2131364240)
                                                        if (settingsUserDataGroup != null) {
                                                            id = 2131364241
                                                            val settingsUserDataTitleMaterialTextView = ViewBindings.findChildViewById<MaterialTextView>(view, 2131364241)
                                                            if (settingsUserDataTitleMaterialTextView != null) {
                                                                id = 2131364242
                                                                val userDataFirst = ViewBindings.findChildViewById<SettingUserDataView>(view, 2131364242)
                                                                if (userDataFirst != null) {
                                                                    id = 2131364243
                                                                    val userDataSecond = ViewBindings.findChildViewById<SettingUserDataView>(view, 2131364243)
                                                                    if (userDataSecond != null) {
                                                                        id = 2131364244
                                                                        val userDataThird = ViewBindings.findChildViewById<SettingUserDataView>(view, 2131364244)
                                                                        if (userDataThird != null) {
                                                                            id = 2131364245
                                                                            val settingsUserPhoneSettingUserDataView = ViewBindings.findChildViewById<SettingUserDataView>(view, 2131364245)
                                                                            if (settingsUserPhoneSettingUserDataView != null) {
                                                                                // This is reached only when every lookup has
                                                                                // succeeded. The root is cast to ConstraintLayout,
                                                                                // so a root of another type throws
                                                                                // ClassCastException here instead of the
                                                                                // missing-view exception. The argument order must
                                                                                // match the binding constructor, because several
                                                                                // arguments share the SettingsListItemView or
                                                                                // SettingUserDataView type and a swap would still
                                                                                // compile.
                                                                                return SettingsProfileBinding(view as ConstraintLayout, profileSettingsDemoGroup, settingsItemFirst, settingsItemSecond, settingsItemThird, settingsContentScrollView, settingsItemFourth, settingsLoadingLottieAnimationView, toolbar, settingsItemFifth, settingsItemSixth, settingsItemSeventh, settingsUserDataGroup, settingsUserDataTitleMaterialTextView, userDataFirst, userDataSecond, userDataThird, settingsUserPhoneSettingUserDataView)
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
            }
        }
        // This is reached only through a failed lookup, since the success path returns above.
        // getResourceName turns the last assigned ID into its resource name for the message, and
        // the failure is raised as NullPointerException.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
