package ru.briverio.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.injection.ProfileFragmentInjectorHolder;
import com.effective.payments.presentation.reschedule.RescheduleConfirmationBottomSheet;
import com.effective.payments.presentation.reschedule.ReschedulePaymentFragment;
import com.effective.payments.presentation.reschedule.ReschedulePaymentSuccessFragment;
import com.effective.payments.presentation.reschedule.ReschedulePaymentErrorFragment;
import ru.briverio.core.views.ErrorStateView;
import payments.injection.ServiceLocator;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.lorvarix.R;
import stubs.server.State;

/** J3 (RU): the services tab's billing-shift card opens the move-a-date screen with the server's shift variants; picking a date selects its chain;
 * the confirmation sheet's confirm makes the shift on the server and opens the success screen with the new date. */
@RunWith(RobolectricTestRunner.class)
public class RescheduleTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        ProfileFragmentInjectorHolder.INSTANCE.reset();
        ServiceLocator.paymentComponentHolder.reset();
        app.di6.ServiceScreenComponentFactory.instance.reset();
    }

    @Test
    public void serviceCardShowsShiftDatesAndPicksOne() {
        State.Client client = MainFlow.signIn(server);
        MainActivity main = MainFlow.mainByPin();
        RecyclerView list = shiftDates(main);
        Fragment screen = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#2").getChildFragmentManager().getPrimaryNavigationFragment();
        ReschedulePaymentFragment reschedule = (ReschedulePaymentFragment) screen;
        MainFlow.tap(list.getChildAt(2).findViewById(R.id.radioButton));
        // The screen redraws the options from the view model's new state: only the picked date stays checked.
        MainFlow.waitFor(() -> {
            return !((RadioButton) list.getChildAt(0).findViewById(R.id.radioButton)).isChecked();
        });
        assertEquals(3, reschedule.getViewModel().getSelectedBillingChain());
        assertTrue(((RadioButton) list.getChildAt(2).findViewById(R.id.radioButton)).isChecked());

        Fragment host = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#2");
        Fragment sheet = confirmationSheet(main, host);
        MainFlow.tap(sheet.requireView().findViewById(R.id.secondaryButton));
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ReschedulePaymentSuccessFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        assertEquals(1, client.shifts.size());
        State.Shift shift = client.shifts.get(0);
        assertEquals(shift.oldDate().plusWeeks(3), shift.newDate());
        TextView date = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.subtitleView);
        assertTrue(date.getText().toString(), date.getText().toString().contains(String.valueOf(shift.newDate().getDayOfMonth())));
        // "To the main screen" closes the shift: the services list.
        MainFlow.tap(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.actionButton));
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ru.briverio.service.main.presentation.ServicesFragment);
    }

    /** J3 (RU) refused: the debt is paid off before the confirm, so the server refuses the shift and the error screen opens. */
    @Test
    public void refusedShiftOpensTheErrorScreen() {
        State.Client client = MainFlow.signIn(server);
        MainActivity main = MainFlow.mainByPin();
        RecyclerView list = shiftDates(main);
        MainFlow.tap(list.getChildAt(0).findViewById(R.id.radioButton));
        Fragment host = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#2");
        Fragment sheet = confirmationSheet(main, host);
        int shifts = client.shifts.size();
        State.Payment payOff = new State.Payment(java.util.UUID.randomUUID().toString(), client.debt(), java.time.LocalDate.now());
        client.payments.add(payOff);
        MainFlow.tap(sheet.requireView().findViewById(R.id.secondaryButton));
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ReschedulePaymentErrorFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        client.payments.remove(payOff);
        assertEquals(shifts, client.shifts.size());
        assertEquals(main.getString(com.effective.payments.R.string.reschedulePayment_something_went_wrong),
                ((ErrorStateView) host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()).getErrorText());
    }

    /** Opens the shift dates by the services tab's billing-shift card and waits for the three dates, laid out. */
    private static RecyclerView shiftDates(MainActivity main) {
        Fragment host = MainFlow.openService(main, ru.briverio.lorvarix.R.string.service_billing_shift);
        ShadowLooper.idleMainLooper();
        MainFlow.waitFor(() -> {
            Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
            RecyclerView list = screen instanceof ReschedulePaymentFragment && screen.getView() != null
                    ? screen.requireView().findViewById(R.id.recyclerView) : null;
            return list != null && list.isShown() && list.getAdapter() != null && list.getAdapter().getItemCount() == 3;
        });
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.recyclerView);
    }

    /** Taps the screen's action and waits for the confirmation sheet. */
    private static Fragment confirmationSheet(MainActivity main, Fragment host) {
        MainFlow.tap(host.requireView().findViewById(R.id.actionButton));
        MainFlow.waitFor(() -> host.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof RescheduleConfirmationBottomSheet && f.getView() != null));
        return host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RescheduleConfirmationBottomSheet).findFirst().get();
    }
}
