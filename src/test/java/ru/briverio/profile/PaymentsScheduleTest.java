package ru.briverio.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;


import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.injection.ProfileFragmentInjectorHolder;
import com.effective.payments.presentation.B2pPaymentFragment;
import com.effective.payments.presentation.B2pViewModel;
import com.effective.payments.presentation.PaymentViewModel;
import dashboard2.DashboardComponentFactory;
import payments.injection.ServiceLocator;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.lorvarix.R;
import stubs.server.State;

/** K2: the profile menu's payments schedule lists the client's installments as the server computes them, oldest first. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsScheduleTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        ProfileFragmentInjectorHolder.INSTANCE.reset();
        DashboardComponentFactory.INSTANCE.reset();
        ServiceLocator.paymentComponentHolder.reset();
    }

    @Test
    public void scheduleListsServerInstallments() {
        State.Client client = MainFlow.signIn(server);
        List<State.Installment> schedule = client.schedule();
        MainActivity main = MainFlow.mainByPin();
        MainFlow.openProfileItem(main, R.string.profile_payment_schedule);
        MainFlow.waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.payments_schedule_recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0;
        });
        RecyclerView list = main.findViewById(R.id.payments_schedule_recycler_view);
        assertEquals(schedule.size(), list.getAdapter().getItemCount());
        String day = ((TextView) list.getChildAt(0).findViewById(R.id.value_text)).getText().toString();
        assertEquals(schedule.get(0).due().format(DateTimeFormatter.ofPattern("dd")), day);
    }

    /**
     * J1 from the schedule: a later row's pay button opens the payment of what is due by that row's date with the fee of
     * the SMS notifications it adds (the first row is paid: no pay button); its pay button opens the card form, whose card
     * goes with that amount to the operator's page.
     */
    @Test
    public void rowPayPaysByCard() throws Exception {
        State.Client client = MainFlow.signIn(server);
        List<State.Installment> schedule = client.schedule();
        MainActivity main = MainFlow.mainByPin();
        RecyclerView list = scheduleWithThreeRows(main);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.action_container).getVisibility());
        payThirdRow(list);
        Fragment screen = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#3").getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("PaymentFragment", screen.getClass().getSimpleName());
        PaymentViewModel payment = new ViewModelProvider(screen).get(PaymentViewModel.class);
        MainFlow.waitFor(() -> payment.getLoadingCommands().getValue() == Boolean.FALSE && payment.getPaymentAmount().getValue() > 0);
        long due = schedule.stream().filter(i -> !i.due().isAfter(schedule.get(2).due())).map(State.Installment::unpaid)
                .reduce(client.smsInfoAmount, BigDecimal::add).movePointRight(2).longValueExact();
        assertEquals(Long.valueOf(due), payment.getPaymentAmount().getValue());

        MainFlow.waitFor(() -> screen.requireView().findViewById(R.id.primaryButton).isShown());
        MainFlow.tap(screen.requireView().findViewById(R.id.primaryButton));
        Fragment host = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#3");
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof B2pPaymentFragment);
        B2pPaymentFragment card = (B2pPaymentFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        typeCard(card, "12/30");
        MainFlow.waitFor(() -> card.requireView().findViewById(R.id.b2p_actionButton).isEnabled());
        MainFlow.tap(card.requireView().findViewById(R.id.b2p_actionButton));
        MainFlow.waitFor(() -> card.getViewModel().getStateLiveData().getValue() instanceof B2pViewModel.B2pUiState.Redirect);
        B2pViewModel.B2pUiState.Redirect form = (B2pViewModel.B2pUiState.Redirect) card.getViewModel().getStateLiveData().getValue();
        assertEquals(server.url() + "/best2pay/Purchase", form.getUrl());
        // The card form's web view posts it there (Robolectric's web view posts nothing).
        HttpURLConnection post = (HttpURLConnection) new URL(form.getUrl()).openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        post.getOutputStream().write(form.getData());
        post.getInputStream().readAllBytes();
        assertEquals(0, BigDecimal.valueOf(due, 2).compareTo(client.payments.get(client.payments.size() - 1).amount()));
    }

    /** J1 from the schedule: the card form takes no expiry month 00, so its pay button stays off and no payment goes out. */
    @Test
    public void cardFormRefusesMonthZero() {
        // Another seeded client: the payment page turns its client's SMS notifications on, which the other cases price.
        MainFlow.signIn(server, "79001234503");
        MainActivity main = MainFlow.mainByPin();
        payThirdRow(scheduleWithThreeRows(main));
        Fragment host = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#3");
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null
                && host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.primaryButton) != null
                && host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.primaryButton).isShown());
        MainFlow.tap(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.primaryButton));
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof B2pPaymentFragment);
        B2pPaymentFragment card = (B2pPaymentFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        typeCard(card, "00/30");
        MainFlow.waitFor(() -> card.getViewModel().getB2pState().getValue() instanceof B2pViewModel.B2pState.ValidatedForm
                && "123".equals(((B2pViewModel.B2pState.ValidatedForm) card.getViewModel().getB2pState().getValue()).getCvcField().getValue()));
        ShadowLooper.idleMainLooper();
        assertFalse(card.requireView().findViewById(R.id.b2p_actionButton).isEnabled());
    }

    /** Opens the profile's payment schedule once it lists at least three rows. */
    private static RecyclerView scheduleWithThreeRows(MainActivity main) {
        MainFlow.openProfileItem(main, R.string.profile_payment_schedule);
        MainFlow.waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.payments_schedule_recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 2 && list.getChildCount() > 0;
        });
        return main.findViewById(R.id.payments_schedule_recycler_view);
    }

    /** Scrolls to the third row and taps its pay button. */
    private static void payThirdRow(RecyclerView list) {
        list.scrollToPosition(2);
        MainFlow.waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);
        MainFlow.tap(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.payment_schedule_reschedulable_pay_material_button));
    }

    /** Types a card number, the given expiry and a CVC into the card form. */
    private static void typeCard(B2pPaymentFragment card, String expiry) {
        type(card.requireView(), R.id.b2p_secondInput, "4111111111111111");
        type(card.requireView(), R.id.b2p_firstInput, expiry);
        type(card.requireView(), R.id.b2p_thirdInput, "123");
        // The form takes a field when it loses focus: back to the first field hands over the CVC.
        card.requireView().findViewById(R.id.b2p_secondInput).requestFocus();
    }

    /** Focuses the field and types the text. */
    private static void type(View screen, int id, String text) {
        EditText field = screen.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    /** J5: the schedule's early repayment page shows the debt from the server; repaying it sends POST early_repayment and closes the schedule. */
    @Test
    public void earlyRepaymentPaysTheDebt() {
        State.Client client = MainFlow.signIn(server);
        MainActivity main = MainFlow.mainByPin();
        MainFlow.openProfileItem(main, R.string.profile_payment_schedule);
        MainFlow.waitFor(() -> main.findViewById(R.id.payments_schedule_view_pager) != null);
        ((ViewPager) main.findViewById(R.id.payments_schedule_view_pager)).setCurrentItem(1, false);
        MainFlow.waitFor(() -> main.findViewById(R.id.payment_schedule_pelde_rix_material_button) != null
                && main.findViewById(R.id.payment_schedule_pelde_rix_material_button).isShown());
        assertTrue(client.debt().signum() > 0);
        MainFlow.tap(main.findViewById(R.id.payment_schedule_pelde_rix_material_button));
        MainFlow.waitFor(() -> main.findViewById(R.id.payments_schedule_view_pager) == null);
        assertEquals(0, client.debt().signum());
    }

    /** J6-J8 entry: in Romanian the dashboard's pay button opens the payments schedule (its one page, the list). */
    @Test
    public void romanianPayButtonOpensSchedule() {
        State.Client client = MainFlow.signIn(server);
        MainActivity main = MainFlow.payFromDashboard("ro");
        MainFlow.waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.payments_schedule_recycler_view);
            return list != null && list.isShown() && list.getAdapter() != null && list.getAdapter().getItemCount() == client.schedule().size();
        });
    }

    /** K2: the schedule's download button opens the download dialog, whose download fetches the schedule's document from the server and offers it to a PDF viewer. */
    @Test
    public void downloadOffersTheScheduleAsPdf() {
        State.Client client = MainFlow.signIn(server);
        MainFlow.forgetFileRoots();
        MainActivity main = MainFlow.mainByPin();
        MainFlow.openProfileItem(main, R.string.profile_payment_schedule);
        MainFlow.waitFor(() -> main.findViewById(R.id.payments_schedule_download_button) != null);
        Fragment container = FragmentManager.findFragment(main.findViewById(R.id.payments_schedule_download_button));
        MainFlow.tap(main.findViewById(R.id.payments_schedule_download_button));
        String download = main.getString(R.string.billing_schedule_download_button);
        MainFlow.waitFor(() -> {
            DialogFragment dialog = (DialogFragment) container.getChildFragmentManager().findFragmentByTag("BillingScheduleDetailsDownloadDialog");
            return dialog != null && dialog.getView() != null && MainFlow.semantics(dialog.getView()).stream().anyMatch(n -> clickable(n, download));
        });
        DialogFragment dialog = (DialogFragment) container.getChildFragmentManager().findFragmentByTag("BillingScheduleDetailsDownloadDialog");
        MainFlow.tap(MainFlow.semantics(dialog.getView()).stream().filter(n -> clickable(n, download)).findFirst().get());
        MainFlow.waitFor(() -> client.downloads.contains("billing_schedule/details/document"));
        MainFlow.waitFor(() -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            // An earlier start (the main screen's location permission request) may stand before the chooser.
            if (next != null && !Intent.ACTION_CHOOSER.equals(next.getAction())) shadowOf(main).getNextStartedActivity();
            return next != null && Intent.ACTION_CHOOSER.equals(next.getAction())
                    && "application/pdf".equals(((Intent) next.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        });
    }

    /** A clickable node that holds the text among its children. */
    private static boolean clickable(SemanticsNode node, String text) {
        return node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && node.getChildren().stream()
                .anyMatch(c -> c.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                        && c.getConfig().get(SemanticsProperties.INSTANCE.getText()).stream().anyMatch(t -> t.getText().equals(text)));
    }
}
