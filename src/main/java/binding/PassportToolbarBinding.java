/*
 * A view binding for a vertical screen section: a LinearLayout root holding a toolbar, a label,
 * four passport cards, a footer layout and a button. Each child is a typed field, and getRoot()
 * returns the root layout for attaching.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.briverio.passport.presentation.view.PassportCardView;

import androidx.viewbinding.ViewBinding;

public final class PassportToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final PassportCardView cardFirst;

  @NonNull
  public final PassportCardView cardFourth;

  @NonNull
  public final PassportCardView cardSecond;

  @NonNull
  public final PassportCardView cardThird;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView label;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The argument order is root, label, button, first card, toolbar, second to fourth card, footer.
   * The four cards share one type and the root and footer share another, so a swapped argument
   * compiles but binds the wrong view.
   */
  public PassportToolbarBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView label, @NonNull final MaterialButton button,
      @NonNull final PassportCardView cardFirst, @NonNull final MaterialToolbar toolbar,
      @NonNull final PassportCardView cardSecond, @NonNull final PassportCardView cardThird,
      @NonNull final PassportCardView cardFourth, @NonNull final LinearLayout footer) {
    this.rootView = rootView;
    this.button = button;
    this.cardFirst = cardFirst;
    this.cardFourth = cardFourth;
    this.cardSecond = cardSecond;
    this.cardThird = cardThird;
    this.footer = footer;
    this.label = label;
    this.toolbar = toolbar;
  }

  /**
   * Returns the outer LinearLayout, not the footer, which is also a LinearLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
