package ru.briverio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding2.ErrorFormBinding;
import app.payphone.advance.MyPayPhoneAdvanceFragment;
import app.payphone.advance.PayPhoneFragment2;
import ru.briverio.service.databinding.FragmentPayPhoneAdvanceBinding;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.service.phone.presentation.MyPayPhoneFragment;
import ru.briverio.service.phone.presentation.result.SuccessConfirmationPayPhoneFragment;
import ru.briverio.service.phone.presentation.result.ErrorPayPhoneFragment;
import ru.briverio.core.views.ErrorStateView;
import ru.briverio.service.phone.presentation.ExtendedPayPhoneFragment;
import app.phone.PhoneProductFragment;
import org.robolectric.shadows.ShadowLooper;
import stubs.server.State;

/** F2: services tab -> the phone top-up card -> the client's own number, its amount confirmed -> paid on the limit, the success screen. */
@RunWith(RobolectricTestRunner.class)
public class PayPhoneTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        app.di6.ServiceScreenComponentFactory.instance.reset();
    }

    @Test
    public void topUpOwnNumber() {
        State.Client client = MainFlow.signIn(server);
        client.products.clear();
        client.products.add(new State.Product("mobile", false));
        // The sign-in keeps the client's number (AuthSessionLambda); the top-up offers it.
        ((ru.briverio.lorvarix.RevoApplication) androidx.test.core.app.ApplicationProvider.getApplicationContext()).getConfig()
                .saveProfile(new ru.briverio.core.domain.model.UserProfile(client.phone, null, null));
        MainActivity main = MainFlow.mainByPin();
        Fragment host = MainFlow.openOnlyService(main);
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MyPayPhoneFragment);
        MyPayPhoneFragment pager = (MyPayPhoneFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        MainFlow.waitFor(() -> page(pager) != null && page(pager).getView() != null);
        ErrorFormBinding number = page(pager).getBinding();
        MainFlow.waitFor(() -> number.actionButton.getVisibility() == View.VISIBLE && number.actionButton.isEnabled()
                && number.inputField.getText().length() > 0);
        assertEquals("+7 (900) 123-45-67", number.inputField.getText().toString());
        number.actionButton.performClick();
        MainFlow.waitFor(() -> client.transfers.stream().anyMatch(t -> "79001234567".equals(t.phone)));

        // The payment tab: the amount and term of the request, confirmed on the limit.
        pager.getBinding().innerBinding.pageIndicator.getChildAt(1).performClick();
        MainFlow.waitFor(() -> details(pager) != null && details(pager).getView() != null);
        FragmentPayPhoneAdvanceBinding form = FragmentPayPhoneAdvanceBinding.bind(details(pager).requireView());
        MainFlow.waitFor(() -> details(pager).getViewModel().getDetails() != null);
        form.serviceDetails.getBinding().actionButton.performClick();
        MainFlow.waitFor(() -> client.purchases.stream().anyMatch(p -> p.trader().equals("Mobile top-up 79001234567")));
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SuccessConfirmationPayPhoneFragment);
    }

    /** F2 extended: the "another phone" card opens the number to fill in; the server refuses the payment (the limit is short), the error page shows its message. */
    @Test
    public void anotherNumberRefusedShowsTheError() {
        State.Client client = MainFlow.signIn(server);
        client.products.clear();
        client.products.add(new State.Product("mobile_extended", false));
        MainActivity main = MainFlow.mainByPin();
        Fragment host = MainFlow.openOnlyService(main);
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MyPayPhoneFragment);
        MyPayPhoneFragment pager = (MyPayPhoneFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        MainFlow.waitFor(() -> page(pager) != null && page(pager).getView() != null);
        ErrorFormBinding number = page(pager).getBinding();
        assertTrue(number.inputField.isEnabled());
        number.inputField.setText("9007654321");
        MainFlow.waitFor(() -> number.actionButton.getVisibility() == View.VISIBLE && number.actionButton.isEnabled()
                && page(pager).getViewModel2().getPaymentDetails() != null);
        number.actionButton.performClick();
        MainFlow.waitFor(() -> client.transfers.stream().anyMatch(t -> t.phone != null && t.phone.endsWith("9007654321")));

        pager.getBinding().innerBinding.pageIndicator.getChildAt(1).performClick();
        MainFlow.waitFor(() -> details(pager) != null && details(pager).getView() != null);
        FragmentPayPhoneAdvanceBinding form = FragmentPayPhoneAdvanceBinding.bind(details(pager).requireView());
        MainFlow.waitFor(() -> details(pager).getViewModel().getDetails() != null);
        client.creditLimit = java.math.BigDecimal.TEN;
        form.serviceDetails.getBinding().actionButton.performClick();
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ErrorPayPhoneFragment);
        ErrorPayPhoneFragment error = (ErrorPayPhoneFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        MainFlow.waitFor(() -> error.getView() != null);
        assertTrue(((ErrorStateView) error.requireView()).getErrorText().startsWith("Paid already, or the available limit is below"));
        assertTrue(client.purchases.stream().noneMatch(p -> p.trader().endsWith("9007654321")));
    }

    /** F2 extended (revo://extendedPayPhone): the top-up's own pager opens a mobile_extended request; its number page takes another number. */
    @Test
    public void extendedTopUpLinkOpensTheRequest() {
        State.Client client = MainFlow.signIn(server);
        MainActivity main = MainFlow.mainByPin();
        main.pushScreen(app.navigation.DeepLinkTarget.ExtendedPayPhone.INSTANCE);
        ShadowLooper.idleMainLooper();
        Fragment host = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#2");
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ExtendedPayPhoneFragment);
        Fragment pager = host.getChildFragmentManager().getPrimaryNavigationFragment();
        MainFlow.waitFor(() -> client.transfers.stream().anyMatch(t -> "mobile_extended".equals(t.kind)));
        MainFlow.waitFor(() -> pager.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PhoneProductFragment && f.getView() != null));
        PhoneProductFragment number = (PhoneProductFragment) pager.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PhoneProductFragment && f.getView() != null).findFirst().get();
        assertTrue(number.getBinding().inputField.isEnabled());
    }

    private static MyPayPhoneAdvanceFragment details(Fragment pager) {
        return (MyPayPhoneAdvanceFragment) pager.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyPayPhoneAdvanceFragment).findFirst().orElse(null);
    }

    private static PayPhoneFragment2 page(Fragment pager) {
        return (PayPhoneFragment2) pager.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PayPhoneFragment2).findFirst().orElse(null);
    }
}
