/*
 * Groups the views of a screen laid out under a RelativeLayout root: an app bar with a toolbar and
 * title, a scroll view, a currency input, an action button, a Lottie animation, a content frame
 * and an error state view. The class never inflates or looks up views. A caller builds all ten and
 * passes them to the constructor, which only stores them in final fields. getRoot hands back the
 * RelativeLayout, so the binding can stand wherever a ViewBinding is expected.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.core.views.InputCurrencyView;

import androidx.viewbinding.ViewBinding;

public final class AppBarFormBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ErrorStateView errorView;

  @NonNull
  public final InputCurrencyView currencyInput;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ScrollView scrollView;

  public AppBarFormBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialTextView titleText, @NonNull ErrorStateView errorView,
      @NonNull InputCurrencyView currencyInput, @NonNull FrameLayout contentLayout,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton actionButton,
      @NonNull MaterialToolbar toolbar, @NonNull ScrollView scrollView) {
    // Each field is final and set once here, so a binding keeps pointing at the same view objects
    // for its whole life. Reaching a different view tree needs a new binding.
    this.rootView = rootView;
    this.appBar = appBar;
    this.titleText = titleText;
    this.errorView = errorView;
    this.currencyInput = currencyInput;
    this.contentLayout = contentLayout;
    this.animationView = animationView;
    this.actionButton = actionButton;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same RelativeLayout given to the constructor, typed as View to meet the
    // ViewBinding contract.
    return rootView;
  }

}
