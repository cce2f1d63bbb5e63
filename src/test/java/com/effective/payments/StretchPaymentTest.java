package com.effective.payments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import analytics.AnalyticsTracker;
import app.navigation.Navigator;
import app.payments.mapping.PaymentStatus;
import com.effective.payments.data.source.remote.models.PaymentConfirmationNetwork;
import com.effective.payments.data.source.remote.models.PaymentMetaInfoNetwork;
import com.effective.payments.presentation.PaymentStatusViewModel;
import core.result.Either;
import kotlinx.coroutines.flow.FlowKt;
import payments.repository.PaymentRepository;

import payments.injection.ServiceLocator;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.lorvarix.R;
import ru.briverio.service.stretch.presentation.StretchFragment;
import ru.briverio.service.stretch.presentation.StretchOnboardingFragment;
import stubs.server.State;

/**
 * J1 from the stretch: a client with an overdue installment must pay it before stretching; the stretch's button opens the
 * Best2Pay page for that amount, and once the bank's page returns to the success address the payment's status shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StretchPaymentTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        app.di6.ServiceScreenComponentFactory.instance.reset();
        ServiceLocator.paymentComponentHolder.reset();
    }

    /** The payment status screen's model: a payment the server reports failed shows its failure, not success. */
    @Test
    public void failedPaymentStatusShowsTheFailure() {
        PaymentConfirmationNetwork failed = new PaymentConfirmationNetwork("7", BigDecimal.TEN, "best2pay", PaymentStatus.FAILED,
                "Declined by the bank", new PaymentMetaInfoNetwork("7"));
        PaymentStatusViewModel model = new PaymentStatusViewModel(proxy(PaymentRepository.class, FlowKt.flowOf(new Either.Success<>(failed))),
                proxy(Navigator.class, null), proxy(AnalyticsTracker.class, null));
        model.loadPaymentStatus("7");
        ShadowLooper.idleMainLooper();
        assertEquals(new PaymentStatusViewModel.PaymentStatusState.Fail("Declined by the bank"), model.getState().getValue());
    }

    /** An implementation of the interface whose every method answers the value. */
    private static <T> T proxy(Class<T> type, Object value) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> value));
    }

    @Test
    public void overduePaidOnBankPageShowsStatus() throws Exception {
        State.Client client = MainFlow.signIn(server);
        client.payments.clear();
        MainActivity main = MainFlow.mainByPin();
        Fragment host = MainFlow.openService(main, ru.briverio.lorvarix.R.string.service_stretch);
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof StretchOnboardingFragment);
        StretchOnboardingFragment onboarding = (StretchOnboardingFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        MainFlow.waitFor(() -> onboarding.getViewModel().getInfo().getValue() != null);
        MainFlow.tap(onboarding.getBinding().actionButton);
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof StretchFragment);
        StretchFragment stretch = (StretchFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        MainFlow.waitFor(() -> stretch.getViewModel().getInfo().getValue() != null && stretch.getViewModel().getCurrentIndex() != null);

        MainFlow.tap(stretch.requireView().findViewById(R.id.submitButton));
        MainFlow.waitFor(() -> "JaltaRexFragment".equals(host.getChildFragmentManager().getPrimaryNavigationFragment().getClass().getSimpleName()));
        WebView page = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.web_app_bar_web_view);
        MainFlow.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        String bankPage = shadowOf(page).getLastLoadedUrl();
        try (InputStream paid = new URL(bankPage).openStream()) {
            paid.readAllBytes();
        }
        assertEquals(0, new BigDecimal("2000").compareTo(client.payments.get(0).amount()));

        shadowOf(page).getWebViewClient().onPageStarted(page, "https://success", null);
        MainFlow.waitFor(() -> "PaymentStatusFragment".equals(host.getChildFragmentManager().getPrimaryNavigationFragment().getClass().getSimpleName()));
        Fragment status = host.getChildFragmentManager().getPrimaryNavigationFragment();
        TextView subtitle = status.requireView().findViewById(R.id.paymentStatusSubtitle);
        MainFlow.waitFor(() -> status.getString(R.string.stretch_success).equals(subtitle.getText().toString()));
    }
}
