/*
 * View binding for a payment form. It holds a root LinearLayout with an inner content
 * LinearLayout, an app bar and toolbar, a pay button, and card and amount text fields, each paired
 * with its TextInputLayout wrapper.
 */
package ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;

import androidx.viewbinding.ViewBinding;

public final class PaymentFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This second LinearLayout is kept apart from rootView, and getRoot returns the outer one, not
   * this.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextInputEditTextAutofillTypeNone cardInput;

  @NonNull
  public final TextInputLayout cardLayout;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final TextInputEditTextAutofillTypeNone amountInput;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters come in a different order from the field list: content, card, pay button and
   * amount, with the app bar and toolbar last. Several parameters share a type (the two
   * LinearLayouts, both inputs and both layouts), so a swapped argument still compiles and binds
   * the wrong view.
   */
  public PaymentFormBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextInputEditTextAutofillTypeNone cardInput,
      @NonNull TextInputLayout cardLayout, @NonNull MaterialButton payButton,
      @NonNull TextInputEditTextAutofillTypeNone amountInput,
      @NonNull TextInputLayout amountLayout, @NonNull AppBarLayout appBar,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cardInput = cardInput;
    this.cardLayout = cardLayout;
    this.payButton = payButton;
    this.amountInput = amountInput;
    this.amountLayout = amountLayout;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
