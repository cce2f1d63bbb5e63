/*
 * Gives typed access to the views of an amount entry screen built on a relative layout: a currency
 * input and its label, an error state view, a scroll view with a recycler list, a toolbar, a
 * Lottie animation, a submit button, a hint and three plain divider views. All fourteen references
 * are passed to the constructor and never change. Code that shows, hides or fills these views
 * reads them straight from the fields.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.core.views.InputCurrencyView;

public final class CurrencyInputScreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final InputCurrencyView amountInput;

  @NonNull
  public final AppCompatTextView amountLabel;

  @NonNull
  public final ErrorStateView errorState;

  /**
   * divider, separator and bottomDivider are typed only as View, so widget-specific methods cannot
   * be called on them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final View bottomDivider;

  /**
   * Arguments map one to one onto the fields in declaration order; nothing is looked up or checked
   * here.
   */
  public CurrencyInputScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull InputCurrencyView amountInput, @NonNull AppCompatTextView amountLabel,
      @NonNull ErrorStateView errorState, @NonNull View divider,
      @NonNull RelativeLayout contentLayout, @NonNull LottieAnimationView animation,
      @NonNull MaterialToolbar toolbar, @NonNull NestedScrollView scrollView,
      @NonNull MaterialButton submitButton, @NonNull RecyclerView recyclerView,
      @NonNull View separator, @NonNull AppCompatTextView hintText, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.amountLabel = amountLabel;
    this.errorState = errorState;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.animation = animation;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.recyclerView = recyclerView;
    this.separator = separator;
    this.hintText = hintText;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
