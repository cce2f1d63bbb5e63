/*
 * Binds a relative-layout screen holding an error state view and a ServiceDetailsOldView. bind
 * looks up three children in turn: the error view, a NestedScrollView and the details view. It
 * throws naming the first one absent, and builds the binding only when all three exist.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsOldView;

public final class ServiceDetailsScreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ErrorStateView errorState;

  @NonNull
  public final ServiceDetailsOldView serviceDetails;

  public ServiceDetailsScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ErrorStateView errorState, @NonNull ServiceDetailsOldView serviceDetails) {
    this.rootView = rootView;
    this.errorState = errorState;
    this.serviceDetails = serviceDetails;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDetailsScreenBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds its id for the error message.
    int id;
    // The labeled block lets each failed lookup jump with break to the shared throw below, instead
    // of nesting one if per child.
    missingId: {
      id = R.id.errorState;
      ErrorStateView errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.serviceDetails;
      ServiceDetailsOldView serviceDetails = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetails == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view error.
      return new ServiceDetailsScreenBinding((RelativeLayout) rootView, errorState, serviceDetails
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
