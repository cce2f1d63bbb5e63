package ru.briverio.login.pincode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import ru.briverio.common.MainFlow;
import ru.briverio.login.presentation.faceId.TouchIdFragment;
import ru.briverio.login.presentation.pincode.PinCodeActivity;
import ru.briverio.login.presentation.pincode.PinCodeErrorFragment;
import ru.briverio.login.presentation.pincode.PinCodeFragment;
import ru.briverio.pinkeyboard.KeyboardView;
import ru.briverio.splashScreen.presentation.SplashActivity;
import ru.briverio.login.LoginFlow;
import splash.di.SplashComponentHolder;
import stubs.server.State;
import stubs.server.StubServer;

/** B8: with a stored session the launcher opens the PIN screen; the PIN typed there is checked by the server. */
@RunWith(RobolectricTestRunner.class)
public class PinCodeUnlockTest {

    private StubServer server;
    private State.Client client;
    private SharedPreferences prefs;
    private String accessToken;

    @Before
    public void signedInBefore() throws IOException {
        SplashComponentHolder.Companion.getInstance().reset();
        server = StubServer.start(0);
        client = server.state().clientByPhone("79001234567");
        client.pin = "1357";
        State.Session session = server.state().openSession(client);
        accessToken = session.accessToken;
        prefs = ApplicationProvider.getApplicationContext().getSharedPreferences("App Preferences", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("syviDor", true)
                .putString("session", "{\"accessToken\":\"" + accessToken + "\",\"deviceToken\":\"" + session.deviceToken + "\"}")
                .commit();
    }

    @After
    public void stopServer() {
        server.stop();
        SplashComponentHolder.Companion.getInstance().reset();
    }

    @Test
    public void rightPinUnlocks() {
        PinCodeFragment screen = pinScreenFromStart();
        type(screen, "1357");
        LoginFlow.await(() -> prefs.getBoolean("is_pin_introduced", false));
        assertNotEquals(accessToken, prefs.getString("session", "").replaceAll(".*\"accessToken\":\"([^\"]+)\".*", "$1"));
    }

    /** The first unlock offers unlock by fingerprint; "not now" leaves it off and opens the main screen. */
    @Test
    public void firstUnlockOffersTouchId() {
        PinCodeFragment screen = pinScreenFromStart();
        Fragment host = screen.getParentFragment();
        type(screen, "1357");
        LoginFlow.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof TouchIdFragment);
        TouchIdFragment offer = (TouchIdFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        MainFlow.tap(offer.getBinding().titleView);
        assertEquals(ru.briverio.common.MainActivity.class.getName(), shadowOf(offer.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(prefs.getBoolean("fingerprint", false) || prefs.getBoolean("firstAuth", true));
    }

    @Test
    public void wrongPinShowsError() {
        PinCodeFragment screen = pinScreenFromStart();
        type(screen, "2468");
        LoginFlow.await(() -> client.wrongPins == 1 && screen.getBinding().pinCodeErrorTextView.length() > 0);
        assertEquals("Wrong PIN code", screen.getBinding().pinCodeErrorTextView.getText().toString());
        assertTrue(!prefs.getBoolean("is_pin_introduced", false));
    }

    @Test
    public void thirdWrongPinLocksIt() {
        client.wrongPins = 2;
        PinCodeFragment screen = pinScreenFromStart();
        Fragment host = screen.getParentFragment();
        type(screen, "2468");
        LoginFlow.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PinCodeErrorFragment);
    }

    private PinCodeFragment pinScreenFromStart() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PinCodeActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity activity = Robolectric.buildActivity(PinCodeActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(screen.isResumed() && screen.getView().isShown());
        return (PinCodeFragment) screen;
    }

    private static void type(PinCodeFragment screen, String pin) {
        KeyboardView keyboard = screen.getBinding().pinCodeKeyboardView;
        for (char digit : pin.toCharArray()) {
            MainFlow.tap(keyboard.findViewById(keyId(digit)));
        }
    }

    private static int keyId(char digit) {
        return ApplicationProvider.getApplicationContext().getResources()
                .getIdentifier("keyboard" + digit + "MaterialTextView", "id", "ru.briverio.lorvarix");
    }
}
