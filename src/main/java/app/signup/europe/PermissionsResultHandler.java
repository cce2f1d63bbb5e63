package app.signup.europe;

import Ld.u_2;
import Yd.l_2;
import app.registration.PermissionType;

import java.util.List;

public final class PermissionsResultHandler implements l_2 {
   public final FinalizationViewModel viewModel;

   public PermissionsResultHandler(FinalizationViewModel finalizationViewModel) {
      this.viewModel = finalizationViewModel;
   }

   /**
    * The incoming list is ignored: items always become location, contacts and photos, and
    * isLoading is set to true.
    */
   @Override public final Object invoke(Object object) {
      List list = (List) object;
      List permissionsItems = u_2.h(new PermissionType[]{PermissionType.LOCATION, PermissionType.CONTACTS, PermissionType.PHOTOS});
      FinalizationViewModel finalizationViewModel = this.viewModel;
      finalizationViewModel.items = permissionsItems;
      finalizationViewModel.isLoading.j(Boolean.TRUE);
      return new Object();
   }
}
