package ru.briverio.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.Manifest;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import androidx.test.core.app.ApplicationProvider;

import app.common2.FeatureFlags;
import com.effective.versionUpdateScreen.UpdateActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.briverio.login.presentation.pincode.PinCodeActivity;
import ru.briverio.login.presentation.pincode.PinCodeFragment;
import ru.briverio.lorvarix.R;
import ru.briverio.lorvarix.RevoApplication;
import ru.briverio.splashScreen.presentation.SplashActivity;
import splash.di.SplashComponentHolder;
import stubs.server.State;
import stubs.server.StubServer;

/** A1, A4, A2 and N1: from the launcher to the main screen, the forced update and a link opening its tab. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Up before the application starts, which builds its network clients on the server's address. */
    private static StubServer server;
    private State.Client client;
    private SharedPreferences prefs;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The components are kept across tests; each test's application builds its own. */
    @Before
    @After
    public void resetComponents() {
        SplashComponentHolder.Companion.getInstance().reset();
        app.di3.ActivityInjector.Companion.getInstance().reset();
    }

    @Before
    public void signedIn() {
        client = server.state().clientByPhone("79001234567");
        client.pin = "1357";
        client.deviceReports.clear();
        State.Session session = server.state().openSession(client);
        prefs = ApplicationProvider.getApplicationContext().getSharedPreferences("App Preferences", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("syviDor", true).putBoolean("firstAuth", false).putString("language_key", "ru")
                .putBoolean("userScoringPermissionsWereRequested", true)
                .putString("session", "{\"accessToken\":\"" + session.accessToken + "\",\"deviceToken\":\"" + session.deviceToken + "\"}")
                .commit();
    }

    /** A1 + A4: the PIN typed on the screen the launcher opens leads to the main screen with its tabs, which sends the device data. */
    @Test
    public void pinLeadsToMainScreenWithTabs() {
        MainActivity main = mainByPin();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        assertTrue(tabs.isShown());
        assertEquals(5, tabs.getMenu().size());
        assertEquals(R.id.nav_merchants_filter, tabs.getSelectedItemId());
        waitFor(() -> client.deviceReports.size() == 1);
    }

    /** A4: the first main screen asks for the scoring permissions; allowing them sends the device data. */
    @Test
    public void firstStartAsksForScoringPermissions() {
        prefs.edit().remove("userScoringPermissionsWereRequested").commit();
        // The start tab's city picker asks for location while no city is chosen; one request at a time.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = mainByPin();
        SemanticsNode root = ((ViewRootForTest) ((ViewGroup) main.findViewById(R.id.compose_view)).getChildAt(0))
                .getSemanticsOwner().getRootSemanticsNode();
        assertTrue(node(root, main.getString(R.string.scoring_permissions_title)) != null);
        MainFlow.tap(node(root, main.getString(R.string.scoring_permissions_allow)));
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.READ_CONTACTS));
        assertEquals(0, client.deviceReports.size());
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        waitFor(() -> client.deviceReports.size() == 1);
    }

    private MainActivity mainByPin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PinCodeActivity.class.getName(), next.getComponent().getClassName());
        PinCodeActivity pin = Robolectric.buildActivity(PinCodeActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        PinCodeFragment screen = (PinCodeFragment) pin.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        for (char digit : "1357".toCharArray()) {
            MainFlow.tap(screen.getBinding().pinCodeKeyboardView.findViewById(pin.getResources()
                    .getIdentifier("keyboard" + digit + "MaterialTextView", "id", pin.getPackageName())));
        }
        waitFor(() -> {
            Intent started = shadowOf(pin).peekNextStartedActivity();
            return started != null && MainActivity.class.getName().equals(started.getComponent().getClassName());
        });

        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(pin).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The node of the prompt that shows the given text. */
    private static SemanticsNode node(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && texts.stream().anyMatch(t -> t.getText().equals(text))) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = node(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /** A2: a session that says the app must be updated makes the launcher open the update screen. */
    @Test
    public void requiredUpdateOpensUpdateScreen() {
        prefs.edit().putString("session", "{\"accessToken\":\"a\",\"updateRequired\":true}").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, next).setup().get();
        assertTrue(update.findViewById(R.id.update_button).isShown());
    }

    /** A2: the "Force Update" flag (as App.onCreate sets it from its stored "-flag" value) makes the launcher open the update screen. */
    @Test
    @SuppressWarnings("unchecked")
    public void forceUpdateFlagOpensUpdateScreen() {
        MutableStateFlow<Boolean> flag = (MutableStateFlow<Boolean>) FeatureFlags.INSTANCE.getFlags().get("Force Update");
        flag.setValue(true);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            ShadowLooper.idleMainLooper();
            assertEquals(UpdateActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            flag.setValue(false);
        }
    }

    /** N1: with the PIN entered in this run, a link given to the launcher opens the main screen on the link's tab. */
    @Test
    public void linkToLauncherOpensItsTab() {
        ((RevoApplication) ApplicationProvider.getApplicationContext()).getNavigator();
        prefs.edit().putBoolean("is_pin_introduced", true).commit();
        Intent push = new Intent(ApplicationProvider.getApplicationContext(), SplashActivity.class).putExtra("deeplink", "revo://services");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        Intent link = shadowOf(splash).getNextStartedActivity();
        assertEquals("revo://services", link.getDataString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        ShadowLooper.idleMainLooper();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        assertEquals(R.id.nav_services, tabs.getSelectedItemId());
        View services = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#2").getView();
        assertTrue(services.isShown());
    }

    /** After a rotation the main screen is built again from its saved state; a tab chosen then still opens. */
    @Test
    public void tabOpensAfterRotation() {
        org.robolectric.android.controller.ActivityController<MainActivity> controller = MainFlow.mainControllerByPin();
        controller.recreate();
        ShadowLooper.idleMainLooper();
        MainActivity main = controller.get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_services);
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#2").requireView().isShown());
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
