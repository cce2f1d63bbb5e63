package ru.briverio.paymentspol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.injection.ProfileFragmentInjectorHolder;
import core.storage.LocaleManager;
import dashboard2.DashboardComponentFactory;
import payments.pol.PaymentsPolFactory;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.core.utils.ExtensionsKt;
import ru.briverio.paymentspol.databinding.FragmentPaymentPolBinding;
import ru.briverio.paymentspol.presentation.PaymentPolFragment;
import ru.briverio.paymentspol.presentation.PaymentPolWebViewFragment;
import stubs.server.State;

/** J8: in Polish a schedule row's pay opens the Polish payment page with the installment due filled in; its pay button opens the provider's page, which pays. */
@RunWith(RobolectricTestRunner.class)
public class PaymentPolTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        ProfileFragmentInjectorHolder.INSTANCE.reset();
        DashboardComponentFactory.INSTANCE.reset();
        PaymentsPolFactory.INSTANCE.reset();
    }

    @Test
    public void rowPayPaysOnTheProviderPage() throws Exception {
        State.Client client = MainFlow.signIn(server);
        BigDecimal debt = client.debt();
        MainActivity main = polishPage();
        FragmentPaymentPolBinding pay = screen(main.getSupportFragmentManager(), PaymentPolFragment.class).getBinding();
        assertFalse(pay.viewState.isShown());
        assertEquals(0, client.nextInstallment().unpaid().compareTo(new BigDecimal(pay.amountInput.getText())));
        pay.amountInput.setText("100");
        MainFlow.tap(pay.payButton);
        MainFlow.waitFor(() -> screen(main.getSupportFragmentManager(), PaymentPolWebViewFragment.class) != null
                && shadowOf(screen(main.getSupportFragmentManager(), PaymentPolWebViewFragment.class).getBinding().webView).getLastLoadedUrl() != null);
        WebView web = screen(main.getSupportFragmentManager(), PaymentPolWebViewFragment.class).getBinding().webView;
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            in.readAllBytes();
        }
        assertEquals(0, debt.subtract(new BigDecimal("100")).compareTo(client.debt()));
    }

    /** More than the installment due is refused with a dialog: no payment is started; its button puts the user back in the amount field. */
    @Test
    public void moreThanDueIsRefused() {
        State.Client client = MainFlow.signIn(server);
        BigDecimal debt = client.debt();
        MainActivity main = polishPage();
        FragmentPaymentPolBinding pay = screen(main.getSupportFragmentManager(), PaymentPolFragment.class).getBinding();
        pay.amountInput.setText(client.nextInstallment().unpaid().add(BigDecimal.ONE).toBigInteger().toString());
        assertFalse(pay.amountInput.hasFocus());
        MainFlow.tap(pay.payButton);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(screen(main.getSupportFragmentManager(), PaymentPolWebViewFragment.class));
        assertEquals(0, debt.compareTo(client.debt()));
        MainFlow.tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(pay.amountInput.hasFocus());
    }

    /** An emptied amount field asks for the amount with a message: no payment is started. */
    @Test
    public void emptyAmountAsksForIt() {
        State.Client client = MainFlow.signIn(server);
        BigDecimal debt = client.debt();
        MainActivity main = polishPage();
        FragmentPaymentPolBinding pay = screen(main.getSupportFragmentManager(), PaymentPolFragment.class).getBinding();
        pay.amountInput.setText("");
        MainFlow.tap(pay.payButton);
        assertEquals(main.getString(R.string.payment_card_error), ShadowToast.getTextOfLatestToast());
        assertNull(screen(main.getSupportFragmentManager(), PaymentPolWebViewFragment.class));
        assertEquals(0, debt.compareTo(client.debt()));
    }

    /** A pay-later (BNPL) installment: the info line asks for the installment due (the wallet doesn't lower it) by its date. */
    @Test
    public void bnplInfoAsksForTheInstallmentDue() {
        State.Client client = MainFlow.signIn(server);
        client.bnpl = true;
        client.wallet = new BigDecimal("500");
        BigDecimal due = client.nextInstallment().unpaid();
        MainActivity main = polishPage();
        FragmentPaymentPolBinding pay = screen(main.getSupportFragmentManager(), PaymentPolFragment.class).getBinding();
        assertTrue(pay.payAtLeastText.isShown());
        String info = pay.payAtLeastText.getText().toString();
        assertTrue(info, info.startsWith("Pay " + ExtensionsKt.formatDecimal(due, LocaleManager.Language.PolishLanguage.INSTANCE) + " by "));
    }

    /** In Polish, the dashboard's pay button opens the schedule; a payable row opens the Polish payment page, loaded. */
    private static MainActivity polishPage() {
        MainActivity main = MainFlow.payFromDashboard("pl");
        MainFlow.payFirstPayableRow(main);
        MainFlow.waitFor(() -> screen(main.getSupportFragmentManager(), PaymentPolFragment.class) != null
                && screen(main.getSupportFragmentManager(), PaymentPolFragment.class).getBinding().payButton.hasOnClickListeners());
        return main;
    }

    /** The shown screen of the class among the activity's fragments and theirs. */
    private static <T extends Fragment> T screen(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            T found = type.isInstance(fragment) && fragment.isVisible() ? type.cast(fragment) : screen(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
