package ru.briverio.service.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import analytics.AnalyticsTracker;
import app.tabs.HomeDetailsAdvanceFragment;
import app.tabs.HomeDetailsAdvanceViewModel;
import ru.briverio.common.App;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.lorvarix.R;
import ru.briverio.service.databinding.FragmentHomeProvidersBinding;
import ru.briverio.service.databinding.FragmentLorvarixHomeBinding;
import ru.briverio.service.home.presentation.LorvarixHomeFragment;
import ru.briverio.service.home.presentation.ProvidersFragment;
import ru.briverio.service.home.presentation.details.HomeDetailsFragment;
import ru.briverio.service.home.presentation.result.SuccessHomeDetailsFragment;
import ru.briverio.service.home.presentation.sms.SmsConfirmationFragment;
import ru.briverio.service.main.presentation.ServicesFragment;
import stubs.server.State;

/** F3: services tab -> the home utilities card shows the server's categories as tabs and the first one's providers; a provider's details, paid through the code page (a wrong code first, and back). */
@RunWith(RobolectricTestRunner.class)
public class HomeUtilitiesTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        app.di6.ServiceScreenComponentFactory.instance.reset();
    }

    @Test
    public void homeUtilitiesListCategoriesAndProviders() {
        State.Client client = MainFlow.signIn(server);
        providers(MainFlow.openService(MainFlow.mainByPin(), ru.briverio.lorvarix.R.string.service_home));
    }

    /** The home utilities' first category page, once it lists the server's providers. */
    private static RecyclerView providers(Fragment host) {
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof LorvarixHomeFragment);
        Fragment home = host.getChildFragmentManager().getPrimaryNavigationFragment();
        FragmentLorvarixHomeBinding screen = FragmentLorvarixHomeBinding.bind(home.requireView());

        MainFlow.waitFor(() -> screen.lorvarixHomeTabLayout.getTabCount() == 2);
        TabLayout tabs = screen.lorvarixHomeTabLayout;
        assertEquals(List.of("Electricity", "Water"), List.of(tabs.getTabAt(0).getText().toString(), tabs.getTabAt(1).getText().toString()));

        List<String> names = new ArrayList<>();
        RecyclerView[] shown = new RecyclerView[1];
        MainFlow.waitFor(() -> {
            Fragment page = home.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ProvidersFragment && f.getView() != null).findFirst().orElse(null);
            if (page == null) return false;
            RecyclerView list = shown[0] = FragmentHomeProvidersBinding.bind(page.requireView()).listView;
            names.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                names.add(((TextView) list.getChildAt(i).findViewById(R.id.titleText)).getText().toString());
            }
            return !names.isEmpty();
        });
        assertEquals(List.of("City Power", "North Grid"), names);
        return shown[0];
    }

    @Test
    public void providerFieldsGoToTheHomeRequest() {
        State.Client client = MainFlow.signIn(server);
        MainActivity main = MainFlow.mainByPin();
        Fragment host = MainFlow.openService(main, R.string.service_home);
        RecyclerView providers = providers(host);
        MainFlow.tap(providers.getChildAt(0));
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomeDetailsFragment);
        HomeDetailsFragment details = (HomeDetailsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("City Power", details.getBinding().innerBinding.toolbar.getTitle().toString());

        EditText[] account = new EditText[1];
        MainFlow.waitFor(() -> {
            return (account[0] = details.requireView().findViewById(R.id.inputTextInputEditText)) != null;
        });
        account[0].requestFocus();
        account[0].setText("4000123");
        MainFlow.waitFor(() -> {
            return details.requireView().findViewById(R.id.buttonHomeDetailsPaymentMaterialButton).isEnabled();
        });
        MainFlow.tap(details.requireView().findViewById(R.id.buttonHomeDetailsPaymentMaterialButton));

        MainFlow.waitFor(() -> client.transfers.stream().anyMatch(t -> "home".equals(t.kind) && t.providerFields != null));
        State.Transfer request = client.transfers.stream().filter(t -> "home".equals(t.kind)).findFirst().get();
        assertEquals(Integer.valueOf(11), request.providerId);
        assertEquals(Map.of("account", "4000123"), request.providerFields);
        MainFlow.waitFor(() -> details.getBinding().pager.getCurrentItem() == 1);
        // The amount page loads the request's terms: the amount the server holds for it.
        MainFlow.waitFor(() -> details.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeDetailsAdvanceFragment
                && ((HomeDetailsAdvanceViewModel) ((HomeDetailsAdvanceFragment) f).getViewModel()).getServiceDetail() != null
                && ((HomeDetailsAdvanceViewModel) ((HomeDetailsAdvanceFragment) f).getViewModel()).getServiceDetail().getAmount().compareTo(request.amount) == 0));
        // Its confirm opens the code page, which names the number the code went to (the profile the sign-in stored).
        SmsConfirmationFragment sms = codePage(host, details);
        assertTrue(sms.getBinding().smsCodeConfirmationMaterialTextView.getText().toString().endsWith("+7 (900) 123-45-67"));
        // A wrong code: the page says so under the field and stays; back returns to the payment, which stays there.
        String code = client.otps.get("product_request/" + request.id);
        sms.getBinding().smsCodeConfirmationInput.setText("0000".equals(code) ? "1111" : "0000");
        MainFlow.waitFor(() -> "Wrong code".equals(String.valueOf(sms.getBinding().smsCodeConfirmationInputSmsCodeTextInputLayout.getError())));
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SmsConfirmationFragment);
        main.getOnBackPressedDispatcher().onBackPressed();
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomeDetailsFragment);
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomeDetailsFragment);
        // The payment page again, then the code the server sent: paid, the success page names the provider, and it leads back to the services.
        MainFlow.tap(details.getBinding().innerBinding.pageIndicator.getChildAt(1));
        SmsConfirmationFragment again = codePage(host, details);
        again.getBinding().smsCodeConfirmationInput.setText(code);
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SuccessHomeDetailsFragment);
        assertEquals("City Power", client.purchases.get(client.purchases.size() - 1).trader());
        SuccessHomeDetailsFragment success = (SuccessHomeDetailsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(success.getHighlight().toString().contains("Payment to City Power"));
        MainFlow.tap(success.requireView().findViewById(R.id.actionButton));
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ServicesFragment);
    }

    /** Once the pay tap has made the request, the provider page (back by its tab) shows its field and button ready again, not loading. */
    @Test
    public void providerPageReadyAfterTheRequest() {
        State.Client client = MainFlow.signIn(server);
        MainActivity main = MainFlow.mainByPin();
        Fragment host = MainFlow.openService(main, R.string.service_home);
        HomeDetailsFragment details = payFirstProvider(host);
        MainFlow.waitFor(() -> client.transfers.stream().anyMatch(t -> "home".equals(t.kind) && t.providerFields != null));
        MainFlow.waitFor(() -> details.getBinding().pager.getCurrentItem() == 1);

        MainFlow.tap(details.getBinding().innerBinding.pageIndicator.getChildAt(0));
        MainFlow.waitFor(() -> details.getBinding().pager.getCurrentItem() == 0);
        MainFlow.waitFor(() -> {
            TextView button = details.requireView().findViewById(R.id.buttonHomeDetailsPaymentMaterialButton);
            return button.isShown() && button.isEnabled() && main.getString(R.string.action_save).equals(button.getText().toString())
                    && details.requireView().findViewById(R.id.inputTextInputEditText).isFocusableInTouchMode();
        });
    }

    /** Back from the code page, the provider's screen stays on its payment page: the step shown is kept. */
    @Test
    public void backFromTheCodePageKeepsThePaymentPage() {
        State.Client client = MainFlow.signIn(server);
        int known = client.transfers.size();
        try {
            MainActivity main = MainFlow.mainByPin();
            Fragment host = MainFlow.openService(main, R.string.service_home);
            HomeDetailsFragment details = payFirstProvider(host);
            MainFlow.waitFor(() -> details.getBinding().pager.getCurrentItem() == 1);

            codePage(host, details);
            main.getOnBackPressedDispatcher().onBackPressed();
            MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomeDetailsFragment && details.getView() != null);
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
            assertEquals(1, details.getBinding().pager.getCurrentItem());
        } finally {
            // The request made here is not left to the other cases, which read the client's first home request.
            client.transfers.subList(known, client.transfers.size()).clear();
        }
    }

    /** The code page reports that a code was asked for, without the client's phone number. */
    @Test
    public void codePageReportsNoPhoneNumber() {
        State.Client client = MainFlow.signIn(server);
        int known = client.transfers.size();
        App app = ApplicationProvider.getApplicationContext();
        AnalyticsTracker real = app.analyticsTracker;
        List<Object> metrics = new ArrayList<>();
        app.analyticsTracker = (AnalyticsTracker) Proxy.newProxyInstance(AnalyticsTracker.class.getClassLoader(),
                new Class<?>[]{AnalyticsTracker.class}, (proxy, method, args) -> {
                    if (method.getName().equals("trackMetric")) metrics.add(args[0]);
                    return method.invoke(real, args);
                });
        try {
            Fragment host = MainFlow.openService(MainFlow.mainByPin(), R.string.service_home);
            HomeDetailsFragment details = payFirstProvider(host);
            MainFlow.waitFor(() -> details.getBinding().pager.getCurrentItem() == 1);
            codePage(host, details);
            assertTrue(metrics.toString(), metrics.toString().contains("otp_requested"));
            assertFalse(metrics.toString(), metrics.toString().replaceAll("\\D", "").contains("9001234567"));
        } finally {
            app.analyticsTracker = real;
            client.transfers.subList(known, client.transfers.size()).clear();
        }
    }

    /** The first provider's details, with its account typed and its pay button tapped. */
    private static HomeDetailsFragment payFirstProvider(Fragment host) {
        MainFlow.tap(providers(host).getChildAt(0));
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomeDetailsFragment);
        HomeDetailsFragment details = (HomeDetailsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        MainFlow.waitFor(() -> details.requireView().findViewById(R.id.inputTextInputEditText) != null);
        EditText account = details.requireView().findViewById(R.id.inputTextInputEditText);
        account.requestFocus();
        account.setText("4000123");
        TextView pay = details.requireView().findViewById(R.id.buttonHomeDetailsPaymentMaterialButton);
        MainFlow.waitFor(pay::isEnabled);
        MainFlow.tap(pay);
        return details;
    }

    /** The payment page's confirm, shown with its details: the code page. */
    private static SmsConfirmationFragment codePage(Fragment host, HomeDetailsFragment details) {
        HomeDetailsAdvanceFragment[] amount = new HomeDetailsAdvanceFragment[1];
        MainFlow.waitFor(() -> (amount[0] = (HomeDetailsAdvanceFragment) details.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeDetailsAdvanceFragment && f.getView() != null).findFirst().orElse(null)) != null);
        MainFlow.tap(amount[0].getBinding().serviceDetailsView.getBinding().actionButton);
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SmsConfirmationFragment);
        SmsConfirmationFragment sms = (SmsConfirmationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        MainFlow.waitFor(() -> sms.getBinding() != null);
        return sms;
    }
}
