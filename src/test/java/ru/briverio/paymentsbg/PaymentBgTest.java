package ru.briverio.paymentsbg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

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
import app.payments.bg.PaymentsBgScreen;
import dashboard2.DashboardComponentFactory;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.lorvarix.R;
import ru.briverio.paymentsbg.presentation.LorvaLioFragment;
import ru.briverio.paymentsbg.presentation.LorvaLioWebViewFragment;
import stubs.server.State;

/** J7: in Bulgarian a schedule row's pay opens the Bulgarian payment page, loaded; its pay button pays the amount due on the provider's page. */
@RunWith(RobolectricTestRunner.class)
public class PaymentBgTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        ProfileFragmentInjectorHolder.INSTANCE.reset();
        DashboardComponentFactory.INSTANCE.reset();
        PaymentsBgScreen.INSTANCE.reset();
    }

    @Test
    public void rowPayPaysTheDueOnTheProviderPage() throws Exception {
        State.Client client = MainFlow.signIn(server);
        BigDecimal debt = client.debt();
        BigDecimal due = client.nextInstallment().unpaid();
        MainActivity main = MainFlow.payFromDashboard("bg");
        MainFlow.payFirstPayableRow(main);
        MainFlow.waitFor(() -> screen(main.getSupportFragmentManager(), LorvaLioFragment.class) != null
                && screen(main.getSupportFragmentManager(), LorvaLioFragment.class).requireView().findViewById(R.id.payButton).isShown());
        View page = screen(main.getSupportFragmentManager(), LorvaLioFragment.class).requireView();
        assertFalse(page.findViewById(R.id.shimmer).isShown());
        assertFalse(page.findViewById(R.id.containerError).isShown());
        TextView pay = page.findViewById(R.id.payButton);
        assertEquals(due.toBigInteger().toString(), pay.getText().toString().replaceAll("\\D", ""));
        MainFlow.tap(pay);
        MainFlow.waitFor(() -> screen(main.getSupportFragmentManager(), LorvaLioWebViewFragment.class) != null
                && shadowOf(screen(main.getSupportFragmentManager(), LorvaLioWebViewFragment.class).getBinding().webView).getLastLoadedUrl() != null);
        WebView web = screen(main.getSupportFragmentManager(), LorvaLioWebViewFragment.class).getBinding().webView;
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            in.readAllBytes();
        }
        assertEquals(0, debt.subtract(due).compareTo(client.debt()));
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
