package com.effective.payments;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.effective.payments.presentation.PaymentViewModel;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import dashboard2.DashboardComponentFactory;
import payments.injection.ServiceLocator;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.lorvarix.R;
import stubs.server.State;

/** J1: the dashboard's pay button opens the payment, which loads what is due from the server (the installment less the wallet) as the amount to pay. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        DashboardComponentFactory.INSTANCE.reset();
        ServiceLocator.paymentComponentHolder.reset();
    }

    @Test
    public void payButtonLoadsAmountDue() {
        State.Client client = MainFlow.signIn(server);
        client.wallet = new BigDecimal("100");
        MainActivity main = MainFlow.payFromDashboard(null);
        ShadowLooper.idleMainLooper();
        MainFlow.waitFor(() -> main.findViewById(R.id.closeButton) != null && main.findViewById(R.id.closeButton).isEnabled()
                && main.findViewById(R.id.details).isShown());
        Fragment screen = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#1").getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("PaymentFragment", screen.getClass().getSimpleName());
        long due = client.nextInstallment().unpaid().subtract(client.wallet).movePointRight(2).longValueExact();
        assertEquals(Long.valueOf(due), new ViewModelProvider(screen).get(PaymentViewModel.class).getPaymentAmount().getValue());
    }
}
