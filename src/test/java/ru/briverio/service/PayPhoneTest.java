package ru.briverio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsOldView;
import stubs.server.State;

/** F2: services tab -> the phone top-up card -> the client's own number, the amount typed -> paid on the limit, the success screen, back to the services. */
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
        MainActivity main = MainFlow.mainByPin();
        Fragment host = MainFlow.openService(main, ru.briverio.lorvarix.R.string.service_mobile);
        MyPayPhoneFragment pager = numberConfirmed(client, host);
        State.Transfer request = lastTopUp(client);
        ServiceDetailsOldView form = paymentPage(pager);
        // The page shows the amount the server holds; the card-to-account and notification checkboxes, not offered here, stay hidden.
        MainFlow.waitFor(() -> amountField(form).getText().toString().equals("100"));
        assertFalse(form.getBinding().secondCheckBox.isShown());
        assertFalse(form.getBinding().thirdCheckBox.isShown());

        // 500 typed in the field: once the typing pauses the request takes it, and Next pays it.
        amountField(form).requestFocus();
        amountField(form).setText("500");
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        MainFlow.waitFor(() -> request.amount.intValue() == 500);
        MainFlow.tap(form.getBinding().actionButton);
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SuccessConfirmationPayPhoneFragment);
        assertTrue(request.confirmed);
        assertEquals(1, client.purchases.stream().filter(p -> p.trader().equals("Mobile top-up 79001234567")).count());

        // "To the main screen" closes the top-up: the services list, and nothing is sent again.
        Fragment success = host.getChildFragmentManager().getPrimaryNavigationFragment();
        MainFlow.tap(success.requireView().findViewById(ru.briverio.lorvarix.R.id.actionButton));
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ru.briverio.service.main.presentation.ServicesFragment);
        ShadowLooper.idleMainLooper();
        assertEquals(1, client.purchases.stream().filter(p -> p.trader().equals("Mobile top-up 79001234567")).count());
    }

    /** A top-up below the smallest amount: the page says the amount is outside the term and raises it to the smallest, which the request holds. */
    @Test
    public void tooSmallAmountIsRaisedToTheSmallest() {
        State.Client client = MainFlow.signIn(server);
        MainActivity main = MainFlow.mainByPin();
        MyPayPhoneFragment pager = numberConfirmed(client, MainFlow.openService(main, ru.briverio.lorvarix.R.string.service_mobile));
        State.Transfer request = lastTopUp(client);
        ServiceDetailsOldView form = paymentPage(pager);
        MainFlow.waitFor(() -> amountField(form).getText().toString().equals("100"));
        amountField(form).requestFocus();
        amountField(form).setText("50");
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        MainFlow.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()
                .contains(main.getString(ru.briverio.lorvarix.R.string.service_term_out_of_range)));
        MainFlow.waitFor(() -> amountField(form).getText().toString().equals("100") && form.getBinding().actionButton.isEnabled());
        assertEquals(100, request.amount.intValue());
        assertFalse(request.confirmed);
    }

    /** The number page confirmed with the client's own number (the profile the sign-in stored): the request opened for it goes to it. */
    private static MyPayPhoneFragment numberConfirmed(State.Client client, Fragment host) {
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MyPayPhoneFragment);
        MyPayPhoneFragment pager = (MyPayPhoneFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        MainFlow.waitFor(() -> page(pager) != null && page(pager).getView() != null);
        ErrorFormBinding number = page(pager).getBinding();
        MainFlow.waitFor(() -> number.inputField.getText().length() > 0);
        assertEquals("+7 (900) 123-45-67", number.inputField.getText().toString());
        MainFlow.waitFor(() -> page(pager).getViewModel2().getPaymentDetails() != null);
        MainFlow.tap(number.actionButton);
        MainFlow.waitFor(() -> "79001234567".equals(lastTopUp(client).phone));
        return pager;
    }

    /** The payment tab's form, once its details are loaded. */
    private static ServiceDetailsOldView paymentPage(MyPayPhoneFragment pager) {
        MainFlow.tap(pager.getBinding().innerBinding.pageIndicator.getChildAt(1));
        MainFlow.waitFor(() -> details(pager) != null && details(pager).getView() != null && details(pager).getViewModel().getDetails() != null);
        return FragmentPayPhoneAdvanceBinding.bind(details(pager).requireView()).serviceDetails;
    }

    private static android.widget.EditText amountField(ServiceDetailsOldView form) {
        return form.getBinding().amountInput.binding.inputField;
    }

    private static State.Transfer lastTopUp(State.Client client) {
        return client.transfers.stream().filter(t -> "mobile".equals(t.kind)).reduce((a, b) -> b).orElseThrow();
    }

    /** F2 extended: the "another phone" card opens the number to fill in; the server refuses the payment (the limit is short), the error page shows its message; back returns to the services. */
    @Test
    public void anotherNumberRefusedShowsTheError() {
        State.Client client = MainFlow.signIn(server);
        MainActivity main = MainFlow.mainByPin();
        Fragment host = MainFlow.openService(main, ru.briverio.lorvarix.R.string.service_mobile_extended);
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MyPayPhoneFragment);
        MyPayPhoneFragment pager = (MyPayPhoneFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        MainFlow.waitFor(() -> page(pager) != null && page(pager).getView() != null);
        ErrorFormBinding number = page(pager).getBinding();
        assertTrue(number.inputField.isEnabled());
        number.inputField.setText("9007654321");
        MainFlow.waitFor(() -> number.actionButton.getVisibility() == View.VISIBLE && number.actionButton.isEnabled()
                && page(pager).getViewModel2().getPaymentDetails() != null);
        MainFlow.tap(number.actionButton);
        MainFlow.waitFor(() -> client.transfers.stream().anyMatch(t -> t.phone != null && t.phone.endsWith("9007654321")));

        MainFlow.tap(pager.getBinding().innerBinding.pageIndicator.getChildAt(1));
        MainFlow.waitFor(() -> details(pager) != null && details(pager).getView() != null);
        FragmentPayPhoneAdvanceBinding form = FragmentPayPhoneAdvanceBinding.bind(details(pager).requireView());
        MainFlow.waitFor(() -> details(pager).getViewModel().getDetails() != null);
        java.math.BigDecimal limit = client.creditLimit;
        client.creditLimit = java.math.BigDecimal.TEN;
        MainFlow.tap(form.serviceDetails.getBinding().actionButton);
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ErrorPayPhoneFragment);
        ErrorPayPhoneFragment error = (ErrorPayPhoneFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        MainFlow.waitFor(() -> error.getView() != null);
        assertTrue(((ErrorStateView) error.requireView()).getErrorText().startsWith("Paid already, or the available limit is below"));
        assertTrue(client.purchases.stream().noneMatch(p -> p.trader().endsWith("9007654321")));
        client.creditLimit = limit;
        // Back leaves the refused top-up for the services list (the confirmation is not sent again).
        main.getOnBackPressedDispatcher().onBackPressed();
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ru.briverio.service.main.presentation.ServicesFragment);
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
