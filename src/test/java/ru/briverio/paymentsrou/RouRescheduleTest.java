package ru.briverio.paymentsrou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import payment.rou.nav.TelvaVexNavigatorProvider;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.paymentsrou.presentation.reschedule.bottomSheet.RouRescheduleConfirmationBottomSheet;
import ru.briverio.paymentsrou.presentation.reschedule.error.RouReschedulePaymentErrorFragment;
import ru.briverio.paymentsrou.presentation.reschedule.success.RouReschedulePaymentSuccessFragment;
import stubs.server.State;

/** J3 (RO): in Romanian the services tab's billing-shift card opens the date the server offers; its confirm and the sheet's
 * confirm make the shift on the server and open the success page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RouRescheduleTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        TelvaVexNavigatorProvider.DEFAULT.reset();
        app.di6.ServiceScreenComponentFactory.instance.reset();
    }

    @Test
    public void serviceCardMovesTheDateOnceConfirmed() {
        State.Client client = MainFlow.signIn(server);
        Fragment host = offeredDate(client);
        State.Installment next = client.nextInstallment();
        int shifts = client.shifts.size();
        MainFlow.tap(confirmationSheet(host).getBinding().secondaryButton);
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof RouReschedulePaymentSuccessFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        assertEquals(shifts + 1, client.shifts.size());
        State.Shift made = client.shifts.get(shifts);
        assertEquals(new State.Shift(shifts + 1, next.due(), next.due().plusWeeks(1), next.unpaid().movePointLeft(2), made.created()), made);
        TextView title = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.titleView);
        assertTrue(title.getText().toString(), title.getText().toString().contains(String.valueOf(next.due().getDayOfMonth())));
    }

    /** The offer is taken meanwhile (a shift made elsewhere), so the server refuses the confirm and the error page opens. */
    @Test
    public void refusedOfferOpensTheErrorPage() {
        State.Client client = MainFlow.signIn(server);
        Fragment host = offeredDate(client);
        RouRescheduleConfirmationBottomSheet sheet = confirmationSheet(host);
        State.Installment next = client.nextInstallment();
        int shifts = client.shifts.size() + 1;
        client.shifts.add(new State.Shift(shifts, next.due(), next.due().plusWeeks(2), java.math.BigDecimal.ONE, java.time.LocalDateTime.now()));
        MainFlow.tap(sheet.getBinding().secondaryButton);
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof RouReschedulePaymentErrorFragment);
        assertEquals(shifts, client.shifts.size());
    }

    /** In Romanian, taps the services tab's billing-shift card and waits for the offered date's confirm. */
    private static Fragment offeredDate(State.Client client) {
        ApplicationProvider.getApplicationContext().getSharedPreferences("App Preferences", Context.MODE_PRIVATE).edit()
                .putString("language_key", "ro").commit();
        MainActivity main = MainFlow.mainByPin();
        Fragment host = MainFlow.openService(main, ru.briverio.lorvarix.R.string.service_billing_shift);
        View root = main.getWindow().getDecorView();
        String confirm = main.getString(R.string.rou_reschedule_confirm);
        MainFlow.waitFor(() -> MainFlow.drawnTexts(root).contains(confirm));
        SemanticsNode node = MainFlow.semantics(root).stream().filter(n -> MainFlow.texts(n).contains(confirm)).findFirst().orElseThrow();
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        MainFlow.tap(node);
        return host;
    }

    /** Waits for the confirmation sheet the screen's confirm opens. */
    private static RouRescheduleConfirmationBottomSheet confirmationSheet(Fragment host) {
        MainFlow.waitFor(() -> host.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof RouRescheduleConfirmationBottomSheet && f.getView() != null));
        return host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RouRescheduleConfirmationBottomSheet).map(f -> (RouRescheduleConfirmationBottomSheet) f).findFirst().get();
    }
}
