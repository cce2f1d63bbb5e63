package ru.briverio.paymentsrou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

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
        confirmationSheet(host).getBinding().secondaryButton.performClick();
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
        sheet.getBinding().secondaryButton.performClick();
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof RouReschedulePaymentErrorFragment);
        assertEquals(shifts, client.shifts.size());
    }

    /** In Romanian, taps the services tab's billing-shift card and waits for the offered date's confirm. */
    private static Fragment offeredDate(State.Client client) {
        client.products.clear();
        client.products.add(new State.Product("billing_shift", false));
        ApplicationProvider.getApplicationContext().getSharedPreferences("App Preferences", Context.MODE_PRIVATE).edit()
                .putString("language_key", "ro").commit();
        MainActivity main = MainFlow.mainByPin();
        Fragment host = MainFlow.openOnlyService(main);
        View root = main.getWindow().getDecorView();
        String confirm = main.getString(R.string.rou_reschedule_confirm);
        MainFlow.waitFor(() -> texts(root).contains(confirm));
        SemanticsNode node = MainFlow.semantics(root).stream().filter(n -> texts(n).contains(confirm)).findFirst().orElseThrow();
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        return host;
    }

    /** Waits for the confirmation sheet the screen's confirm opens. */
    private static RouRescheduleConfirmationBottomSheet confirmationSheet(Fragment host) {
        MainFlow.waitFor(() -> host.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof RouRescheduleConfirmationBottomSheet && f.getView() != null));
        return host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RouRescheduleConfirmationBottomSheet).map(f -> (RouRescheduleConfirmationBottomSheet) f).findFirst().get();
    }

    /** The texts the Compose screen shows once its next frames ran and were drawn, as a device draws each frame. */
    private static List<String> texts(View root) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888)));
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : MainFlow.semantics(root)) texts.addAll(texts(node));
        return texts;
    }

    private static List<String> texts(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) texts.add(text.getText());
        }
        return texts;
    }
}
