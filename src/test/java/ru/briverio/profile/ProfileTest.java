package ru.briverio.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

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
import java.util.function.BooleanSupplier;

import app.injection.ProfileFragmentInjectorHolder;
import ru.briverio.common.MainActivity;
import ru.briverio.login.presentation.pincode.PinCodeActivity;
import ru.briverio.login.presentation.pincode.PinCodeFragment;
import ru.briverio.lorvarix.R;
import ru.briverio.splashScreen.presentation.SplashActivity;
import splash.di.SplashComponentHolder;
import stubs.server.State;
import stubs.server.StubServer;

/** L1: from the launcher through the PIN to the main screen's profile tab, which shows the client from the server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private static StubServer server;
    private State.Client client;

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
        ProfileFragmentInjectorHolder.INSTANCE.reset();
    }

    @Before
    public void signedIn() {
        client = server.state().clientByPhone("79001234567");
        client.pin = "1357";
        State.Session session = server.state().openSession(client);
        ApplicationProvider.getApplicationContext().getSharedPreferences("App Preferences", Context.MODE_PRIVATE).edit()
                .putString("language_key", "ru").putBoolean("syviDor", true).putBoolean("firstAuth", false).putBoolean("userScoringPermissionsWereRequested", true)
                .putString("session", "{\"accessToken\":\"" + session.accessToken + "\",\"deviceToken\":\"" + session.deviceToken + "\"}")
                .commit();
    }

    @Test
    public void profileTabShowsClient() {
        MainActivity main = mainByPin();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_profile);
        ShadowLooper.idleMainLooper();
        waitFor(() -> {
            TextView name = main.findViewById(R.id.profile_name_text);
            return name != null && name.isShown() && name.getText().toString().equals("Petrov Ivan Sergeevich");
        });
        assertEquals("+7 (900) 123-45-67", ((TextView) main.findViewById(R.id.profile_phone_text)).getText().toString());
    }

    private MainActivity mainByPin() {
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
        return main;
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
