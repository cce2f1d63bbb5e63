/*
 * Inflates a row with a ConstraintLayout root holding an ImageButton and a text view, and binds
 * both. The two-argument inflate does the work. It inflates detached, looks up each required child
 * in turn, and throws a NullPointerException naming the first ID that is missing. The
 * three-argument inflate calls it, then adds the row to parent when attachToParent is true.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class IconTextItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton iconButton;

  @NonNull
  public final MaterialTextView titleText;

  public IconTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton iconButton, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.iconButton = iconButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** The three-argument form the document adapters call: the row is added to parent only when asked. */
  @NonNull
  public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    IconTextItemBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      // The root is added only after a successful lookup, so a failed lookup throws before
      // anything reaches parent. parent must be non-null here.
      parent.addView(binding.rootView);
    }
    return binding;
  }

  @NonNull
  public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(2131558441, parent, false);
    int id;
    // The labeled block lets each failed lookup jump to the shared error path, with id still
    // holding the ID that failed. For example, a missing text view leaves id at its second value.
    missingId: {
      id = 2131364835;
      ImageButton iconButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }

      id = 2131364836;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new IconTextItemBinding((ConstraintLayout) rootView, iconButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
