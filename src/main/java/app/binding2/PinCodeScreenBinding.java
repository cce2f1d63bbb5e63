/*
 * Holds the views of a PIN entry screen under a ConstraintLayout root: an app bar with a toolbar,
 * title, subtitle and footer texts, a PinView input, a confirm button and a Lottie animation. The
 * constructor assigns each argument to a final field and getRoot returns the root.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.briverio.pInEditText.PinView;

import androidx.viewbinding.ViewBinding;

public final class PinCodeScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final PinView pinField;

  /**
   * footerText, subtitleText and titleText are all AppCompatTextView. In the constructor they are
   * the third, fourth and ninth arguments.
   */
  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Only the three text views share a type. Every other argument has a distinct type, so a
   * misplaced one of those fails to compile.
   */
  public PinCodeScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatTextView footerText, @NonNull AppCompatTextView subtitleText,
      @NonNull MaterialButton confirmButton, @NonNull MaterialToolbar toolbar,
      @NonNull PinView pinField, @NonNull LottieAnimationView animation,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.confirmButton = confirmButton;
    this.pinField = pinField;
    this.footerText = footerText;
    this.animation = animation;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
