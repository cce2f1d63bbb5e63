/*
 * View binding for a card entry screen. It holds the root LinearLayout, the app bar, the toolbar,
 * the submit button and two text fields with their TextInputLayout wrappers, so screen code
 * reaches these views directly instead of looking them up.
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

public final class CardFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditTextAutofillTypeNone numberInput;

  @NonNull
  public final TextInputLayout numberLayout;

  @NonNull
  public final TextInputEditTextAutofillTypeNone codeInput;

  @NonNull
  public final TextInputLayout codeLayout;

  /**
   * Fields are assigned straight from the arguments with no check, since the NonNull annotations
   * are hints for tools and do not stop a null from being stored.
   */
  public CardFormBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialButton submitButton,
      @NonNull TextInputEditTextAutofillTypeNone numberInput,
      @NonNull TextInputLayout numberLayout, @NonNull TextInputEditTextAutofillTypeNone codeInput,
      @NonNull TextInputLayout codeLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.submitButton = submitButton;
    this.numberInput = numberInput;
    this.numberLayout = numberLayout;
    this.codeInput = codeInput;
    this.codeLayout = codeLayout;
  }

  /**
   * Returns the root LinearLayout, the view a host places on screen.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
