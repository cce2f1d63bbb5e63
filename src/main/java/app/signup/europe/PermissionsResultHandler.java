/*
 * Fills the finalization view model with a fixed permission list and then sets its isLoading value
 * to true. setItems always receives LOCATION, CONTACTS and PHOTOS in that order, whatever list is
 * passed to invoke.
 */
package app.signup.europe;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import app.registration.PermissionType;

import java.util.List;

public final class PermissionsResultHandler implements Function1 {
   public final FinalizationViewModel viewModel;

   public PermissionsResultHandler(FinalizationViewModel finalizationViewModel) {
      this.viewModel = finalizationViewModel;
   }

   @Override public final Object invoke(Object object) {
      List list = (List) object;
      // listOf keeps the array's order, so index 0 is LOCATION, 1 is CONTACTS and 2 is PHOTOS.
      List permissionsItems = CollectionsKt.listOf(new PermissionType[]{PermissionType.LOCATION, PermissionType.CONTACTS, PermissionType.PHOTOS});
      FinalizationViewModel finalizationViewModel = this.viewModel;
      finalizationViewModel.setItems(permissionsItems);
      finalizationViewModel.isLoading().setValue(Boolean.TRUE);
      return new Object();
   }
}
