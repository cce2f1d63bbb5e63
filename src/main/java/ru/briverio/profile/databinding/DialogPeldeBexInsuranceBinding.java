package ru.briverio.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.briverio.profile.R;

/** Binding of layout/dialog_card_protect_insurance (the card-protection dialog). */
public final class DialogPeldeBexInsuranceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialButton actionButton;

  private DialogPeldeBexInsuranceBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView messageText,
      @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPeldeBexInsuranceBinding bind(@NonNull Fragment fragment) {
    return bind(fragment.requireView());
  }

  @NonNull
  public static DialogPeldeBexInsuranceBinding bind(@NonNull View rootView) {
    int id = R.id.cardProtectInsuranceTitle;
    TextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText != null) {
      id = R.id.cardProtectInsuranceMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText != null) {
        id = R.id.cardProtectInsuranceAction;
        MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
          return new DialogPeldeBexInsuranceBinding((LinearLayout) rootView, titleText, messageText, actionButton);
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
