/*
 * Binds the profile settings screen: a ConstraintLayout root with a toolbar, a title, a Lottie
 * animation, a scroll view, two Groups, seven SettingsListItemView rows and four
 * SettingUserDataView blocks. References are set once in the constructor, and getRoot returns the
 * root. Fields are declared alphabetically, while the constructor takes its arguments in a
 * different order.
 */
package app.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.SettingsListItemView;
import ru.briverio.profile.settings.views.SettingUserDataView;

public final class SettingsProfileBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final Group group;

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Group secondaryGroup;
    @NonNull
    public final SettingsListItemView settingsItemFifth;
    @NonNull
    public final SettingsListItemView settingsItemFirst;
    @NonNull
    public final SettingsListItemView settingsItemFourth;
    @NonNull
    public final SettingsListItemView settingsItemSecond;
    @NonNull
    public final SettingsListItemView settingsItemSeventh;
    @NonNull
    public final SettingsListItemView settingsItemSixth;
    @NonNull
    public final SettingsListItemView settingsItemThird;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final SettingUserDataView userDataFirst;
    @NonNull
    public final SettingUserDataView userDataFourth;
    @NonNull
    public final SettingUserDataView userDataSecond;
    @NonNull
    public final SettingUserDataView userDataThird;

    /**
     * Eighteen arguments: root, group, items one to three, scroll view, item four, animation,
     * toolbar, items five to seven, secondary group, title, then user data blocks one to four. The
     * seven row parameters share one type and the four user data parameters share another, so only
     * position ties each argument to its field; for example, the seventh SettingsListItemView
     * argument becomes settingsItemSeventh.
     */
    public SettingsProfileBinding(@NonNull ConstraintLayout constraintLayout,
                                  @NonNull Group group, @NonNull SettingsListItemView settingsListItemView,
                                  @NonNull SettingsListItemView settingsListItemView2, @NonNull SettingsListItemView settingsListItemView3,
                                  @NonNull NestedScrollView nestedScrollView, @NonNull SettingsListItemView settingsListItemView4,
                                  @NonNull LottieAnimationView animationView, @NonNull MaterialToolbar materialToolbar,
                                  @NonNull SettingsListItemView settingsListItemView5, @NonNull SettingsListItemView settingsListItemView6,
                                  @NonNull SettingsListItemView settingsListItemView7, @NonNull Group group2,
                                  @NonNull MaterialTextView materialTextView, @NonNull SettingUserDataView settingUserDataView,
                                  @NonNull SettingUserDataView settingUserDataView2, @NonNull SettingUserDataView settingUserDataView3,
                                  @NonNull SettingUserDataView settingUserDataView4) {
        this.root = constraintLayout;
        this.group = group;
        this.settingsItemFirst = settingsListItemView;
        this.settingsItemSecond = settingsListItemView2;
        this.settingsItemThird = settingsListItemView3;
        this.scrollView = nestedScrollView;
        this.settingsItemFourth = settingsListItemView4;
        this.animationView = animationView;
        this.toolbar = materialToolbar;
        this.settingsItemFifth = settingsListItemView5;
        this.settingsItemSixth = settingsListItemView6;
        this.settingsItemSeventh = settingsListItemView7;
        // The first Group argument fills group; the second, passed after the seventh row, fills
        // secondaryGroup.
        this.secondaryGroup = group2;
        this.titleText = materialTextView;
        this.userDataFirst = settingUserDataView;
        this.userDataSecond = settingUserDataView2;
        this.userDataThird = settingUserDataView3;
        this.userDataFourth = settingUserDataView4;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
