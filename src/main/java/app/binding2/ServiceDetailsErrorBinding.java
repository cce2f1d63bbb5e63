/*
 * Pairs a RelativeLayout root with an error state view and a ServiceDetailsOldView. The
 * constructor stores the three views as given, and getRoot returns the root. No inflation or
 * lookup happens here, so the views must come from the caller.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsOldView;

import androidx.viewbinding.ViewBinding;

public final class ServiceDetailsErrorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ErrorStateView errorView;

  @NonNull
  public final ServiceDetailsOldView detailsView;

  public ServiceDetailsErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull ErrorStateView errorView, @NonNull ServiceDetailsOldView detailsView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.detailsView = detailsView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
