package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.briverio.service.R;

/**
 * A purchase of the stretch screen (layout stretch_header): the row with the product and date and the switch that
 * selects it (or, for a purchase that cannot be stretched, the info icon), the rest to pay and the first payment.
 * stretch/ui/StretchHeaderAdapter inflates it.
 */
public final class StretchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toggleRow;

  @NonNull
  public final TextView productText;

  @NonNull
  public final FrameLayout switchContainer;

  @NonNull
  public final SwitchMaterial toggleHeader;

  @NonNull
  public final ImageView infoStretchHeaderView;

  @NonNull
  public final TextView restSumText;

  @NonNull
  public final TextView firstPaymentText;

  private StretchHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toggleRow,
      @NonNull TextView productText, @NonNull FrameLayout switchContainer, @NonNull SwitchMaterial toggleHeader,
      @NonNull ImageView infoStretchHeaderView, @NonNull TextView restSumText, @NonNull TextView firstPaymentText) {
    this.rootView = rootView;
    this.toggleRow = toggleRow;
    this.productText = productText;
    this.switchContainer = switchContainer;
    this.toggleHeader = toggleHeader;
    this.infoStretchHeaderView = infoStretchHeaderView;
    this.restSumText = restSumText;
    this.firstPaymentText = firstPaymentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StretchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.stretch_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StretchHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.toggleRow;
    LinearLayout toggleRow = ViewBindings.findChildViewById(rootView, id);
    if (toggleRow != null) {
      id = R.id.productText;
      TextView productText = ViewBindings.findChildViewById(rootView, id);
      if (productText != null) {
        id = R.id.switchContainer;
        FrameLayout switchContainer = ViewBindings.findChildViewById(rootView, id);
        if (switchContainer != null) {
          id = R.id.toggleHeader;
          SwitchMaterial toggleHeader = ViewBindings.findChildViewById(rootView, id);
          if (toggleHeader != null) {
            id = R.id.infoStretchHeaderView;
            ImageView info = ViewBindings.findChildViewById(rootView, id);
            if (info != null) {
              id = R.id.restSumText;
              TextView restSumText = ViewBindings.findChildViewById(rootView, id);
              if (restSumText != null) {
                id = R.id.firstPaymentText;
                TextView firstPaymentText = ViewBindings.findChildViewById(rootView, id);
                if (firstPaymentText != null) {
                  return new StretchHeaderBinding((LinearLayout) rootView, toggleRow, productText, switchContainer,
                      toggleHeader, info, restSumText, firstPaymentText);
                }
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
