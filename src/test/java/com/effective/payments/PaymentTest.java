package com.effective.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dashboard2.DashboardComponentFactory;
import payments.injection.ServiceLocator;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.lorvarix.R;
import stubs.server.State;

/**
 * J1: the dashboard's pay button opens the payment, which shows the next installment's amount from the server with the
 * monthly fee of the SMS notifications it adds (the client has them off) as the amount to pay; its pay button sends that
 * amount and turns the notifications on: a client without a saved card pays on the Best2Pay page.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        DashboardComponentFactory.INSTANCE.reset();
        ServiceLocator.paymentComponentHolder.reset();
    }

    @Test
    public void payButtonPaysTheAmountShown() throws Exception {
        State.Client client = MainFlow.signIn(server);
        client.bankCards.clear();
        client.payments.clear();
        MainActivity main = MainFlow.payFromDashboard(null);
        MainFlow.waitFor(() -> main.findViewById(R.id.primaryButton) != null && main.findViewById(R.id.primaryButton).isShown());
        BigDecimal due = client.nextInstallment().unpaid().add(client.smsInfoAmount);
        TextView amount = main.findViewById(R.id.currencyInput);
        assertTrue(amount.isShown());
        assertEquals(0, due.compareTo(new BigDecimal(amount.getText().toString())));

        MainFlow.tap(main.findViewById(R.id.primaryButton));
        Fragment host = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#1");
        MainFlow.waitFor(() -> "JaltaRexFragment".equals(host.getChildFragmentManager().getPrimaryNavigationFragment().getClass().getSimpleName()));
        WebView page = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.web_app_bar_web_view);
        MainFlow.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        try (InputStream paid = new URL(shadowOf(page).getLastLoadedUrl()).openStream()) {
            paid.readAllBytes();
        }
        assertEquals(0, due.compareTo(client.payments.get(0).amount()));
        assertTrue(client.smsInfo);
    }
}
