/*
 * Holds thirteen view references built around a SwitchSettingItemView: a toolbar, an error state,
 * a button, a Lottie animation, four text views, two dividers and a ConstraintLayout Group, all
 * under a ConstraintLayout root. The constructor only stores them; nothing here finds or checks
 * views. The fields are public final, so each one points to the same view for the life of the
 * binding.
 */
package app.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.profile.settings.views.SwitchSettingItemView;

import androidx.viewbinding.ViewBinding;

public final class SwitchSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ErrorStateView errorState;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Plain View, as is bottomDivider, so only View methods apply to the dividers without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView subtitleText;

  /**
   * A ConstraintLayout Group is not drawn itself. Setting its visibility applies to every view id
   * it references, so one call can hide or show several views at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SwitchSettingItemView switchItem;

  @NonNull
  public final MaterialTextView labelFirst;

  @NonNull
  public final MaterialTextView labelSecond;

  @NonNull
  public final View bottomDivider;

  public SwitchSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorStateView errorState, @NonNull MaterialButton button,
      @NonNull LottieAnimationView animationView, @NonNull MaterialTextView titleText,
      @NonNull View divider, @NonNull MaterialTextView subtitleText, @NonNull Group group,
      @NonNull MaterialToolbar toolbar, @NonNull SwitchSettingItemView switchItem,
      @NonNull MaterialTextView labelFirst, @NonNull MaterialTextView labelSecond,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.errorState = errorState;
    this.button = button;
    this.animationView = animationView;
    this.titleText = titleText;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.group = group;
    this.toolbar = toolbar;
    this.switchItem = switchItem;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
