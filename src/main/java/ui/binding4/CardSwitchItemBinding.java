package ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a card row with a switch, two icons, a title and a divider. Every field is final,
 * non-null by contract, and assigned once.
 */
public final class CardSwitchItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final SwitchMaterial toggle;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final View divider;

  /**
   * Arguments must follow the declared order. The two icon parameters share a type, so swapping
   * them still compiles.
   */
  public CardSwitchItemBinding(
      @NonNull MaterialCardView root,
      @NonNull SwitchMaterial toggle,
      @NonNull AppCompatImageView leadingIcon,
      @NonNull AppCompatImageView trailingIcon,
      @NonNull MaterialTextView title,
      @NonNull View divider) {
    this.root = root;
    this.toggle = toggle;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.title = title;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
