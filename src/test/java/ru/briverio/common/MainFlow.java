package ru.briverio.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.core.content.FileProvider;
import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ru.briverio.login.presentation.pincode.PinCodeActivity;
import ru.briverio.login.presentation.pincode.PinCodeFragment;
import ru.briverio.splashScreen.presentation.SplashActivity;
import stubs.server.State;
import stubs.server.StubServer;

/** The way the tab tests share from the launcher to the main screen: a signed-in client types its PIN. */
public final class MainFlow {

    public static final String PIN = "1357";

    private MainFlow() {
    }

    /** README's RU start, before the application starts: the build and an AppMetrica key of the form the SDK checks; false goes back to the default build. */
    public static void ruBuild(boolean ru) {
        if (ru) {
            System.setProperty("app.type", "ru");
            System.setProperty("appmetrica.api.key", "00000000-0000-0000-0000-000000000000");
        } else {
            System.clearProperty("app.type");
            System.clearProperty("appmetrica.api.key");
        }
    }

    /** The client signed in before, in Russian, the scoring permissions asked: the app keeps its session and the profile the sign-in stored (AuthSessionLambda). */
    public static State.Client signIn(StubServer server) {
        return signIn(server, "79001234567");
    }

    /** The same for the seeded client of that phone. */
    public static State.Client signIn(StubServer server, String phone) {
        forgetFileRoots();
        State.Client client = server.state().clientByPhone(phone);
        client.pin = PIN;
        State.Session session = server.state().openSession(client);
        ApplicationProvider.getApplicationContext().getSharedPreferences("App Preferences", Context.MODE_PRIVATE).edit()
                .putString("language_key", "ru").putBoolean("syviDor", true).putBoolean("firstAuth", false)
                .putBoolean("userScoringPermissionsWereRequested", true)
                .putString("session", "{\"accessToken\":\"" + session.accessToken + "\",\"deviceToken\":\"" + session.deviceToken + "\"}")
                .putString("userProfile", "{\"phoneNumber\":\"" + client.phone + "\",\"email\":\"" + client.email + "\"}")
                .commit();
        return client;
    }

    /** The launcher opens the PIN screen; the PIN typed on its keypad opens the main screen. */
    public static MainActivity mainByPin() {
        return mainControllerByPin().get();
    }

    /** The same, keeping the main screen's controller (a test that sends the app to the background and back). */
    public static ActivityController<MainActivity> mainControllerByPin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ActivityController<PinCodeActivity> pinController = Robolectric.buildActivity(PinCodeActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        PinCodeActivity pin = pinController.get();
        ShadowLooper.idleMainLooper();
        PinCodeFragment screen = (PinCodeFragment) pin.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        for (char digit : PIN.toCharArray()) {
            tap(screen.getBinding().pinCodeKeyboardView.findViewById(pin.getResources()
                    .getIdentifier("keyboard" + digit + "MaterialTextView", "id", pin.getPackageName())));
        }
        waitFor(() -> shadowOf(pin).peekNextStartedActivity() != null);
        Intent next = shadowOf(pin).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // The PIN screen goes to the background behind the main screen, as on a device.
        pinController.pause().stop();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The app unlocked, then sent to the background; a link of the site opened from outside it goes through the launcher to a new main screen. */
    public static MainActivity mainByLink(String url) {
        ActivityController<MainActivity> first = mainControllerByPin();
        first.pause().stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url))).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        first.destroy();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    /** FileProvider keeps the file roots of the first test that shares a file (static); the next tests have others. */
    public static void forgetFileRoots() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The Compose semantics nodes under a view, breadth first within each Compose root. */
    /**
     * The texts the Compose screens below the view show once their next frames ran and were drawn, as a device draws each
     * frame (Compose lays out a changed page when the window draws, which the test's window doesn't do by itself).
     */
    public static List<String> drawnTexts(View root) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888)));
        return texts(root);
    }

    /** The texts of the Compose screens below the view, as they stand. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : semantics(root)) texts.addAll(texts(node));
        return texts;
    }

    /** A node's texts, its editable text included. */
    public static List<String> texts(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) texts.add(text.getText());
        }
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText())) {
            texts.add(node.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        }
        return texts;
    }

    public static List<SemanticsNode> semantics(View view) {
        List<SemanticsNode> nodes = new ArrayList<>();
        if (view instanceof ViewRootForTest) {
            List<SemanticsNode> queue = new ArrayList<>(List.of(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode()));
            while (!queue.isEmpty()) {
                SemanticsNode node = queue.remove(0);
                nodes.add(node);
                queue.addAll(node.getChildren());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) nodes.addAll(semantics(((ViewGroup) view).getChildAt(i)));
        }
        return nodes;
    }

    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Opens the services tab and taps the service card with the given title (scrolled into view); returns the tab's host. */
    public static androidx.fragment.app.Fragment openService(MainActivity main, int titleRes) {
        com.google.android.material.bottomnavigation.BottomNavigationView tabs = main.findViewById(ru.briverio.lorvarix.R.id.bottom_navigation);
        // The tab shown already is not tapped again: a reselected tab pops one screen of its own.
        if (tabs.getSelectedItemId() != ru.briverio.lorvarix.R.id.nav_services) tabs.setSelectedItemId(ru.briverio.lorvarix.R.id.nav_services);
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.Fragment host = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#2");
        String title = main.getString(titleRes);
        View[] card = new View[1];
        int[] next = {0};
        waitFor(() -> {
            androidx.recyclerview.widget.RecyclerView services = host.requireView().findViewById(ru.briverio.lorvarix.R.id.shimmerList);
            for (int i = 0; i < services.getChildCount() && services.getAdapter() != null; i++) {
                View title0 = services.getChildAt(i).findViewById(ru.briverio.lorvarix.R.id.titleText);
                if (title0 != null && title.equals(((android.widget.TextView) title0).getText().toString())) {
                    card[0] = services.getChildAt(i);
                    return card[0].isShown() && card[0].getWidth() > 0 && card[0].getHeight() > 0;
                }
            }
            if (services.getAdapter() != null && services.getAdapter().getItemCount() > 0) {
                services.scrollToPosition(next[0]++ % services.getAdapter().getItemCount());
            }
            return false;
        });
        tap(card[0]);
        return host;
    }

    /** In the given language (null keeps the default), unlocks the main screen and taps the dashboard's pay button. */
    public static MainActivity payFromDashboard(String language) {
        if (language != null) {
            ApplicationProvider.getApplicationContext().getSharedPreferences("App Preferences", Context.MODE_PRIVATE).edit()
                    .putString("language_key", language).commit();
        }
        MainActivity main = mainByPin();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(ru.briverio.lorvarix.R.id.bottom_navigation))
                .setSelectedItemId(ru.briverio.lorvarix.R.id.dashboard_navigation);
        ShadowLooper.idleMainLooper();
        waitFor(() -> main.findViewById(ru.briverio.lorvarix.R.id.dashboardToolbarToPayMaterialButton) != null
                && main.findViewById(ru.briverio.lorvarix.R.id.dashboardToolbarToPayMaterialButton).isShown());
        tap(main.findViewById(ru.briverio.lorvarix.R.id.dashboardToolbarToPayMaterialButton));
        return main;
    }

    /** On the payments schedule's list, taps the first row that has a pay action. */
    public static void payFirstPayableRow(MainActivity main) {
        waitFor(() -> {
            androidx.recyclerview.widget.RecyclerView list = main.findViewById(ru.briverio.lorvarix.R.id.payments_schedule_recycler_view);
            return list != null && list.isShown() && list.getChildCount() > 0;
        });
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(ru.briverio.lorvarix.R.id.payments_schedule_recycler_view);
        View row = null;
        for (int i = 0; row == null && i < list.getChildCount(); i++) {
            View card = list.getChildAt(i).findViewById(ru.briverio.lorvarix.R.id.card_view);
            row = card.hasOnClickListeners() ? card : null;
        }
        tap(row);
    }

    /** Opens the profile tab and taps the menu row with the given text (scrolled into view first). */
    public static void openProfileItem(MainActivity main, int textRes) {
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(ru.briverio.lorvarix.R.id.bottom_navigation))
                .setSelectedItemId(ru.briverio.lorvarix.R.id.nav_profile);
        ShadowLooper.idleMainLooper();
        String item = main.getString(textRes);
        View root = main.getWindow().getDecorView();
        // In the menu: the header's buttons show words too.
        waitFor(() -> main.findViewById(ru.briverio.lorvarix.R.id.profile_menu_list) != null
                && find(main.findViewById(ru.briverio.lorvarix.R.id.profile_menu_list), item) != null || scrollToEnd(root));
        tap(find(main.findViewById(ru.briverio.lorvarix.R.id.profile_menu_list), item));
    }

    /** Taps the view as a user can: once it is shown with a size on the screen and enabled (a wait that ends fails the test). */
    public static void tap(View view) {
        waitFor(() -> view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.isEnabled());
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the Compose node as a user can: only once it is placed on the screen with a size. */
    public static void tap(SemanticsNode node) {
        assertTrue("not placed: a user can't tap it", node.getLayoutInfo().isPlaced());
        assertTrue("no size on the screen: a user can't tap it", node.getLayoutInfo().getWidth() > 0 && node.getLayoutInfo().getHeight() > 0);
        assertTrue("disabled: a user's tap does nothing", !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        ShadowLooper.idleMainLooper();
    }

    /** Scrolls every list below the view to its last row; false, so a wait goes on looking. */
    public static boolean scrollToEnd(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) view).getAdapter() != null) {
            ((androidx.recyclerview.widget.RecyclerView) view).scrollToPosition(((androidx.recyclerview.widget.RecyclerView) view).getAdapter().getItemCount() - 1);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            scrollToEnd(((ViewGroup) view).getChildAt(i));
        }
        return false;
    }

    /** The shown text view below the view whose text is the given one, or null. */
    public static View find(View view, String text) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equals(text) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
