/*
 * Binds the radio_item layout: a RelativeLayout root with a single Material radio button. inflate
 * builds the layout and passes it to bind, which finds the button by id or throws, naming the
 * missing id.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.radiobutton.MaterialRadioButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.lorvarix.R;

public final class RadioItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialRadioButton radioButton;

  public RadioItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialRadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioItemBinding bind(@NonNull View rootView) {
    int id = R.id.radioButton;
    MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
    if (radioButton != null) {
      // The root must be a RelativeLayout; any other top view type throws ClassCastException here.
      return new RadioItemBinding((RelativeLayout) rootView, radioButton);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
