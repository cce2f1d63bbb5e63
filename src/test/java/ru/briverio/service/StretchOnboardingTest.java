package ru.briverio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.effective.payments.presentation.WebPaymentFragment;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.service.stretch.presentation.StretchFragment;
import ru.briverio.service.stretch.presentation.StretchOnboardingFragment;
import stubs.server.State;

/**
 * F6: services tab -> the stretch card -> the onboarding shows the rates the server calculated over the client's purchases;
 * its button opens the stretch screen, which lists both purchases (each with its switch) and the schedule of the longest
 * term; a purchase switched off is left out; the button finalizes the stretch and, with nothing to pay now, opens the web
 * payment page.
 */
@RunWith(RobolectricTestRunner.class)
public class StretchOnboardingTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        app.di6.ServiceScreenComponentFactory.instance.reset();
        payments.injection.ServiceLocator.paymentComponentHolder.reset();
    }

    @Test
    public void onboardingThenStretchOpensWebPayment() {
        State.Client client = MainFlow.signIn(server);
        MainActivity main = MainFlow.mainByPin();
        Fragment host = MainFlow.openService(main, ru.briverio.lorvarix.R.string.service_stretch);
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof StretchOnboardingFragment);
        StretchOnboardingFragment onboarding = (StretchOnboardingFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        MainFlow.waitFor(() -> onboarding.getViewModel().getInfo().getValue() != null);

        assertEquals("Fee 1%, at least 100", onboarding.getBinding().stretchOnboardingFirstText.getText().toString());

        MainFlow.tap(onboarding.getBinding().actionButton);
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof StretchFragment);
        StretchFragment stretch = (StretchFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        MainFlow.waitFor(() -> stretch.getViewModel().getInfo().getValue() != null && stretch.getViewModel().getCurrentIndex() != null);
        // The debt, 13,000, over 12 months plus 1% a month.
        assertEquals("14560.0", ((TextView) stretch.requireView().findViewById(R.id.totalText)).getText().toString());
        RecyclerView purchases = stretch.requireView().findViewById(R.id.secondList);
        RecyclerView schedule = stretch.requireView().findViewById(R.id.firstList);
        MainFlow.waitFor(() -> purchases.getChildCount() == 2 && schedule.getChildCount() == 12 && schedule.getHeight() > 0);
        assertTrue(((TextView) schedule.getChildAt(0).findViewById(R.id.paymentNumber)).getText().toString().matches("Payment 1 on \\d{2} \\S+ \\d{4}"));

        // The second purchase switched off: the first one's 12,000 over 12 months.
        MainFlow.tap(purchases.getChildAt(1).findViewById(R.id.switchContainer));
        MainFlow.waitFor(() -> "13440.0".equals(((TextView) stretch.requireView().findViewById(R.id.totalText)).getText().toString()));

        MainFlow.tap(stretch.requireView().findViewById(R.id.submitButton));
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof WebPaymentFragment);
        assertEquals(new State.Stretch(java.util.List.of(1), 12), client.stretches.get(0));
        WebView page = ((WebPaymentFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding().webPaymentVerifyingWebView;
        MainFlow.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(server.url() + "/pay/"));
    }
}
