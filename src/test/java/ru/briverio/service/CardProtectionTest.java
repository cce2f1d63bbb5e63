package ru.briverio.service;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.transfer.ui2.TransferMoneyDetailsFragment;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsView;
import stubs.server.State;
import tormezo.CardProtectionDialog;

/**
 * G3: services tab -> the transfer -> its offer holds the card-protection insurance -> the form (made again, the device
 * turned: only then does the base show loaded details) shows the insurance icon -> the icon opens the protection dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class CardProtectionTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        app.di6.ServiceScreenComponentFactory.instance.reset();
    }

    @Test
    public void transferOffersCardProtection() {
        State.Client client = MainFlow.signIn(server);
        client.cardProtectPrice = new BigDecimal("99");
        org.robolectric.android.controller.ActivityController<MainActivity> controller = MainFlow.mainControllerByPin();
        MainFlow.openService(controller.get(), ru.briverio.lorvarix.R.string.service_cash);
        MainFlow.waitFor(() -> details(container(controller)) != null && details(container(controller)).getViewModel().getDetails() != null);

        // The loaded offer reaches the form when its view is made again (the device turned), with the insurance icon.
        controller.recreate();
        MainFlow.waitFor(() -> details(container(controller)) != null && details(container(controller)).getView() != null);
        ServiceDetailsView view = (ServiceDetailsView) details(container(controller)).getServiceDetailsView();
        MainFlow.waitFor(() -> view.getBinding().endIcon.getVisibility() == View.VISIBLE);

        view.getBinding().endIcon.performClick();
        Fragment container = container(controller);
        MainFlow.waitFor(() -> container.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CardProtectionDialog));
        CardProtectionDialog dialog = (CardProtectionDialog) container.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CardProtectionDialog).findFirst().get();
        MainFlow.waitFor(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        // The dialog is for the transfer request the form shows (its document is asked for by that id).
        assertTrue(client.transfers.stream().anyMatch(t -> String.valueOf(t.id).equals(dialog.getMessage())));
    }

    private static Fragment container(org.robolectric.android.controller.ActivityController<MainActivity> controller) {
        Fragment host = controller.get().getSupportFragmentManager().findFragmentByTag("bottomNavigation#2");
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static TransferMoneyDetailsFragment details(Fragment container) {
        return container == null ? null : (TransferMoneyDetailsFragment) container.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TransferMoneyDetailsFragment).findFirst().orElse(null);
    }
}
