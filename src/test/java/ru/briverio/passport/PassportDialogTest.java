package ru.briverio.passport;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.lorvarix.R;
import ru.briverio.passport.presentation.PassportBottomSheetFragment;
import ru.briverio.passport.presentation.PassportDialogFragment;
import ru.briverio.passport.presentation.PassportFragment;
import ru.briverio.service.databinding.FragmentCreateVirtualCardInfoBinding;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardInfoFragment;
import stubs.server.State;

/** C5: the passport ask's "later" asks once more in the passport dialog, whose button opens the photos. */
@RunWith(RobolectricTestRunner.class)
public class PassportDialogTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        app.di6.ServiceScreenComponentFactory.instance.reset();
    }

    @Test
    public void laterOnTheAskOpensTheDialogWhoseButtonOpensThePhotos() {
        State.Client client = MainFlow.signIn(server);
        client.virtualCard = null;
        client.kycVerified = false;
        Fragment dashboard = openVirtualCardOffer(MainFlow.mainControllerByPin());
        MainFlow.tap(FragmentCreateVirtualCardInfoBinding.bind(shown(dashboard).requireView()).createVirtualCardInfoCreateCardMaterialButton);
        MainFlow.waitFor(() -> sheet(dashboard) != null && sheet(dashboard).getView() != null);

        MainFlow.tap(sheet(dashboard).getBinding().title);
        MainFlow.waitFor(() -> shown(dashboard) instanceof PassportDialogFragment && shown(dashboard).getView() != null);
        MainFlow.tap(shown(dashboard).requireView().findViewById(R.id.passport_ask_button));
        MainFlow.waitFor(() -> shown(dashboard) instanceof PassportFragment);
    }

    /** The services tab's virtual card opens the card offer in the dashboard tab once its host resumes. */
    private static Fragment openVirtualCardOffer(ActivityController<MainActivity> controller) {
        MainActivity main = controller.get();
        MainFlow.openService(main, ru.briverio.lorvarix.R.string.service_virtual_card);
        MainFlow.waitFor(() -> ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId() == R.id.dashboard_navigation);
        Fragment dashboard = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#1");
        MainFlow.waitFor(() -> {
            controller.pause().resume();
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Fragment shown = shown(dashboard);
            return shown instanceof CreateVirtualCardInfoFragment
                    && FragmentCreateVirtualCardInfoBinding.bind(shown.requireView()).createVirtualCardInfoCreateCardMaterialButton.isEnabled();
        });
        return dashboard;
    }

    private static PassportBottomSheetFragment sheet(Fragment dashboard) {
        for (Fragment f : dashboard.getChildFragmentManager().getFragments()) {
            if (f instanceof PassportBottomSheetFragment) return (PassportBottomSheetFragment) f;
        }
        return null;
    }

    private static Fragment shown(Fragment dashboard) {
        return dashboard.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
