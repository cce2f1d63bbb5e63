package ru.briverio.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import dashboard2.DashboardComponentFactory;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.dashboard.presentation.DashboardFragment;
import ru.briverio.dashboard.presentation.dialogs.LorvarixInfoDialogFragment;
import ru.briverio.lorvarix.R;
import stubs.server.State;

/** D1, D2, D3, N3: from the launcher through the PIN to the dashboard tab (the client's limit and debt from the server, the city's shops) and its notifications. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        DashboardComponentFactory.INSTANCE.reset();
    }

    @Test
    public void dashboardShowsLimitAndDebt() {
        State.Client client = MainFlow.signIn(server);
        client.creditLimit = new BigDecimal("40000");
        String limit = String.format("%,d", client.availableLimit().intValue()).replace(',', ' ');
        MainActivity main = MainFlow.mainByPin();

        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.dashboard_navigation);
        ShadowLooper.idleMainLooper();
        MainFlow.waitFor(() -> {
            TextView balance = main.findViewById(R.id.hintText);
            return balance != null && balance.getText().length() > 0;
        });
        TextView balance = main.findViewById(R.id.hintText);
        assertTrue(balance.isShown());
        assertEquals(limit + " " + main.getString(R.string.currency), balance.getText().toString());
        TextView pay = main.findViewById(R.id.dashboardToolbarToPayMaterialButton);
        assertTrue(pay.isShown());
        assertTrue(pay.getText().toString().startsWith(main.getString(R.string.dashboard_label_debt) + " "));
        // The shops grid under the balance: the traders of the city the app asks for when the profile names none (236).
        List<String> shops = server.state().traders.stream().filter(t -> t.cityId() == 236).map(State.Trader::name).toList();
        RecyclerView grid = main.findViewById(R.id.categoriesRecyclerView);
        MainFlow.waitFor(() -> texts(grid).equals(shops));
        assertTrue(grid.isShown());
    }

    /** D1: a shop of the grid opens its page on the shops tab (revo://pelsaRel/{traderId}/true). */
    @Test
    public void gridShopOpensItsPage() {
        MainFlow.signIn(server);
        MainActivity main = MainFlow.mainByPin();
        tapTab(main, R.id.dashboard_navigation);
        RecyclerView grid = main.findViewById(R.id.categoriesRecyclerView);
        MainFlow.waitFor(() -> texts(grid).contains("Samara Sport"));
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (texts(grid.getChildAt(i)).contains("Samara Sport")) MainFlow.tap(grid.getChildAt(i));
        }
        MainFlow.waitFor(() -> MainFlow.find(main.findViewById(R.id.pelsaRelNameTextView), "Samara Sport") != null);
    }

    private static List<String> texts(View view) {
        if (view instanceof TextView) return List.of(((TextView) view).getText().toString());
        List<String> texts = new ArrayList<>();
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    /** D3: the info line under the debt opens the "how it works" dialog, as wide as an alert; its button walks the four pages, then closes it. */
    @Test
    public void infoLineOpensHowItWorks() {
        MainFlow.signIn(server);
        MainActivity main = MainFlow.mainByPin();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.dashboard_navigation);
        ShadowLooper.idleMainLooper();
        MainFlow.waitFor(() -> main.findViewById(R.id.messageText) != null);
        MainFlow.tap(main.findViewById(R.id.messageText));
        LorvarixInfoDialogFragment[] dialog = new LorvarixInfoDialogFragment[1];
        MainFlow.waitFor(() -> (dialog[0] = find(main.getSupportFragmentManager())) != null && dialog[0].getView() != null);
        TextView next = dialog[0].requireView().findViewById(R.id.actionButton);
        MainFlow.waitFor(() -> dialog[0].requireView().getWidth() > main.getWindow().getDecorView().getWidth() / 2);
        for (int page = 0; page < 3; page++) MainFlow.tap(next);
        ShadowLooper.idleMainLooper();
        assertEquals(main.getString(R.string.lorvarix_info_done), next.getText().toString());
        MainFlow.tap(next);
        MainFlow.waitFor(() -> find(main.getSupportFragmentManager()) == null);
    }

    /** N3: the prompt under the grid (revo://rateApp) asks Play for the in-app review flow; here no Play Store answers,
     * and the dashboard shows again. */
    @Test
    public void rateButtonRequestsTheReviewFlow() {
        MainFlow.signIn(server);
        MainActivity main = MainFlow.mainByPin();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.dashboard_navigation);
        ShadowLooper.idleMainLooper();
        MainFlow.waitFor(() -> main.findViewById(R.id.actionButton) != null && main.findViewById(R.id.actionButton).isShown());
        ShadowLog.clear();
        androidx.fragment.app.Fragment home = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#1");
        MainFlow.tap(main.findViewById(R.id.actionButton));
        MainFlow.waitFor(() -> ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(l -> l.msg.contains("requestInAppReview (" + main.getPackageName() + ")")));
        MainFlow.waitFor(() -> home.getChildFragmentManager().getPrimaryNavigationFragment() instanceof DashboardFragment
                && main.findViewById(R.id.actionButton) != null && main.findViewById(R.id.actionButton).isShown());
    }

    /** The tabs: Profile then Shops shows the shops alone; Home, then back, shows the shops alone again. */
    @Test
    public void tabsShowOneScreenAtATime() {
        MainFlow.signIn(server);
        MainActivity main = MainFlow.mainByPin();
        tapTab(main, R.id.nav_profile);
        tapTab(main, R.id.nav_merchants_filter);
        assertOnlyTabShown(main, 0);
        tapTab(main, R.id.dashboard_navigation);
        assertOnlyTabShown(main, 1);
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertOnlyTabShown(main, 0);
    }

    private static void tapTab(MainActivity main, int item) {
        android.view.View tab = main.findViewById(R.id.bottom_navigation).findViewById(item);
        MainFlow.tap(tab);
        ShadowLooper.idleMainLooper();
    }

    /** Of the six tab hosts, only the one at the index shows. */
    private static void assertOnlyTabShown(MainActivity main, int index) {
        for (int i = 0; i < 6; i++) {
            androidx.fragment.app.Fragment host = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#" + i);
            assertEquals("bottomNavigation#" + i, i == index, host.requireView().isShown());
        }
    }

    private static LorvarixInfoDialogFragment find(androidx.fragment.app.FragmentManager manager) {
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            if (f instanceof LorvarixInfoDialogFragment) return (LorvarixInfoDialogFragment) f;
            LorvarixInfoDialogFragment inner = find(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    /** A client with nothing to pay gets no pay button. */
    @Test
    public void noDebtNoPayButton() {
        State.Client client = MainFlow.signIn(server);
        client.purchases.clear();
        client.payments.clear();
        MainActivity main = MainFlow.mainByPin();

        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.dashboard_navigation);
        ShadowLooper.idleMainLooper();
        MainFlow.waitFor(() -> {
            TextView balance = main.findViewById(R.id.subtitleText);
            return balance != null && balance.getText().length() > 0;
        });
        assertFalse(main.findViewById(R.id.dashboardToolbarToPayMaterialButton).isShown());
    }

    /** D2: the bell opens the notifications list, which shows the client's notifications and marks them read. */
    @Test
    public void bellListsNotificationsAndMarksThemRead() {
        State.Client client = MainFlow.signIn(server);
        State.Notification notification = new State.Notification("7", "Your payment is due in three days",
                OffsetDateTime.now(ZoneOffset.UTC).minusHours(2));
        client.notifications.add(notification);
        MainActivity main = MainFlow.mainByPin();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.dashboard_navigation);
        ShadowLooper.idleMainLooper();
        MainFlow.waitFor(() -> main.findViewById(R.id.notificationView) != null);

        MainFlow.tap(main.findViewById(R.id.notificationView));
        ShadowLooper.idleMainLooper();
        MainFlow.waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.notificationsList);
            if (list == null) {
                return false;
            }
            return list.getChildCount() == 1;
        });
        RecyclerView list = main.findViewById(R.id.notificationsList);
        assertEquals(notification.text, ((TextView) list.getChildAt(0).findViewById(R.id.subtitleText)).getText().toString());
        MainFlow.waitFor(() -> notification.read);
        assertTrue(notification.read);
    }
}
