package ru.briverio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ru.briverio.common.MainActivity;
import ru.briverio.login.presentation.pincode.PinCodeActivity;
import ru.briverio.login.presentation.pincode.PinCodeFragment;
import ru.briverio.lorvarix.R;
import ru.briverio.splashScreen.presentation.SplashActivity;
import splash.di.SplashComponentHolder;
import stubs.server.State;
import stubs.server.StubServer;

/** F1: from the launcher through the PIN to the services tab, which lists the services the server offers. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTabTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    @After
    public void resetComponents() {
        SplashComponentHolder.Companion.getInstance().reset();
        app.di3.ActivityInjector.Companion.getInstance().reset();
        app.di6.ServiceScreenComponentFactory.instance.reset();
    }

    @Test
    public void servicesTabListsAvailableServices() {
        State.Client client = server.state().clientByPhone("79001234567");
        client.pin = "1357";
        client.products.clear();
        client.products.add(new State.Product("mobile", false));
        client.products.add(new State.Product("gift", true));
        State.Session session = server.state().openSession(client);
        ApplicationProvider.getApplicationContext().getSharedPreferences("App Preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("syviDor", true).putBoolean("firstAuth", false).putBoolean("userScoringPermissionsWereRequested", true)
                .putString("session", "{\"accessToken\":\"" + session.accessToken + "\",\"deviceToken\":\"" + session.deviceToken + "\"}")
                .commit();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        PinCodeActivity pin = Robolectric.buildActivity(PinCodeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        PinCodeFragment screen = (PinCodeFragment) pin.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        for (char digit : "1357".toCharArray()) {
            screen.getBinding().pinCodeKeyboardView.findViewById(pin.getResources()
                    .getIdentifier("keyboard" + digit + "MaterialTextView", "id", pin.getPackageName())).performClick();
        }
        waitFor(() -> shadowOf(pin).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(pin).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_services);
        ShadowLooper.idleMainLooper();
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#2").requireView()
                .findViewById(R.id.shimmerList);
        List<String> titles = new ArrayList<>();
        waitFor(() -> {
            titles.clear();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                titles.add(((TextView) list.getChildAt(i).findViewById(R.id.titleText)).getText().toString());
            }
            return !titles.isEmpty();
        });
        assertEquals(List.of(main.getString(R.string.service_mobile), main.getString(R.string.service_gift)), titles);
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
