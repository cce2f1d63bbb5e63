/*
 * Binds a constraint-layout row holding one text view, and can inflate that row from a layout
 * resource and link it to its text.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  public SingleTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** A row of the virtual card's address suggestions (layout item_address_help). */
  @NonNull
  public static SingleTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ru.briverio.lorvarix.R.layout.item_address_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated view serves as both the root, cast to ConstraintLayout, and the starting point
    // of findViewById, which searches it and its children for the text id.
    return new SingleTextBinding((ConstraintLayout) root, root.findViewById(ru.briverio.lorvarix.R.id.text));
  }
}
