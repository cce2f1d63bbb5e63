package ru.briverio.paymentsrou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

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

import app.injection.ProfileFragmentInjectorHolder;
import dashboard2.DashboardComponentFactory;
import payment.rou.nav.TelvaVexNavigatorProvider;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.core.views.InputCurrencyView;
import ru.briverio.paymentsrou.presentation.TelvaVexFragment;
import ru.briverio.paymentsrou.presentation.card.PayCardTelvaVexFragment;
import stubs.server.State;

/** J6: in Romanian a schedule row's pay opens the Romanian payment page; a way to pay and pay open the card page, whose pay opens the provider's page, which pays. */
@RunWith(RobolectricTestRunner.class)
public class PaymentRouTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        ProfileFragmentInjectorHolder.INSTANCE.reset();
        DashboardComponentFactory.INSTANCE.reset();
        TelvaVexNavigatorProvider.DEFAULT.reset();
    }

    @Test
    public void rowPayPaysByCard() throws Exception {
        State.Client client = MainFlow.signIn(server);
        BigDecimal debt = client.debt();
        MainActivity main = MainFlow.payFromDashboard("ro");
        MainFlow.payFirstPayableRow(main);
        MainFlow.waitFor(() -> screen(main.getSupportFragmentManager(), TelvaVexFragment.class) != null
                && screen(main.getSupportFragmentManager(), TelvaVexFragment.class).requireView().findViewById(R.id.primaryButton).hasOnClickListeners());
        View page = screen(main.getSupportFragmentManager(), TelvaVexFragment.class).requireView();
        assertFalse(page.findViewById(R.id.primaryButton).isEnabled());
        assertEquals(View.GONE, page.findViewById(R.id.errorView).getVisibility());
        BigDecimal amount = new BigDecimal(((InputCurrencyView) page.findViewById(R.id.amountInput)).getText());
        assertTrue(amount.signum() > 0);
        MainFlow.tap(page.findViewById(R.id.optionOne));
        MainFlow.tap(page.findViewById(R.id.primaryButton));

        MainFlow.waitFor(() -> screen(main.getSupportFragmentManager(), PayCardTelvaVexFragment.class) != null);
        View card = screen(main.getSupportFragmentManager(), PayCardTelvaVexFragment.class).requireView();
        type(card, R.id.rouCardPaymentCardNumberTextInputEditText, "4111111111111111");
        type(card, R.id.rouCardPaymentCardPeriodTextInputEditText, "1230");
        type(card, R.id.rouCardPaymentCardCvvTextInputEditText, "123");
        type(card, R.id.rouCardPaymentNameTextInputEditText, "ION POPESCU");
        card.findViewById(R.id.rouCardPaymentCardNumberTextInputEditText).requestFocus();
        MainFlow.tap(card.findViewById(R.id.submitButton));

        WebView web = card.findViewById(R.id.webView);
        MainFlow.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            in.readAllBytes();
        }
        assertEquals(0, debt.subtract(amount).compareTo(client.debt()));
    }

    /** Focuses the field and types the text; the next field's focus hands it to the page. */
    private static void type(View screen, int id, String text) {
        EditText field = screen.findViewById(id);
        field.requestFocus();
        field.setText(text);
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
