/*
 * Holds typed references to the views of the card_switch_item layout: a card root with a switch,
 * two icons, a title and a divider. inflate builds the layout and hands its root to bind. bind
 * looks up each child by id in a fixed order and throws as soon as one is missing. Once built, the
 * binding only stores the views; callers read the public fields and getRoot.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.lorvarix.R;

/**
 * Immutable holder: every field is final and is set once by the constructor.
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

  @NonNull
  public static CardSwitchItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSwitchItemBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so when a check fails the message below names
    // exactly that view; e.g. if toggle and leadingIcon are found but trailingIcon is not, id
    // still holds R.id.trailingIcon.
    int id = R.id.toggle;
    SwitchMaterial toggle = ViewBindings.findChildViewById(rootView, id);
    if (toggle != null) {
      id = R.id.leadingIcon;
      AppCompatImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon != null) {
        id = R.id.trailingIcon;
        AppCompatImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
        if (trailingIcon != null) {
          id = R.id.title;
          MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
          if (title != null) {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
              // The cast throws ClassCastException if the layout's top view is not a
              // MaterialCardView.
              return new CardSwitchItemBinding((MaterialCardView) rootView, toggle, leadingIcon, trailingIcon, title, divider);
            }
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
