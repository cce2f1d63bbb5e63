package ru.briverio.pinkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ru.briverio.common.MainFlow;
import ru.briverio.login.presentation.pincode.PinCodeActivity;
import ru.briverio.login.presentation.pincode.PinCodeFragment;
import ru.briverio.splashScreen.presentation.SplashActivity;
import splash.di.SplashComponentHolder;
import stubs.server.State;
import stubs.server.StubServer;

/** B8's keypad: erase takes back the last digit, so the PIN sent is the digits left on the dots. */
@RunWith(RobolectricTestRunner.class)
public class KeypadEraseTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
        SplashComponentHolder.Companion.getInstance().reset();
    }

    @Test
    public void erasedDigitIsNotSent() throws Exception {
        SplashComponentHolder.Companion.getInstance().reset();
        server = StubServer.start(0);
        State.Client client = server.state().clientByPhone("79001234567");
        client.pin = "1357";
        State.Session session = server.state().openSession(client);
        SharedPreferences prefs = ApplicationProvider.getApplicationContext()
                .getSharedPreferences("App Preferences", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("syviDor", true)
                .putString("session", "{\"accessToken\":\"" + session.accessToken + "\",\"deviceToken\":\"" + session.deviceToken + "\"}")
                .commit();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        FragmentActivity activity = Robolectric.buildActivity(PinCodeActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        PinCodeFragment screen = (PinCodeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        KeyboardView keyboard = screen.getBinding().pinCodeKeyboardView;

        MainFlow.tap(keyboard.binding.keyboard1MaterialTextView);
        MainFlow.tap(keyboard.binding.keyboard9MaterialTextView);
        MainFlow.tap(keyboard.binding.eraseButton);
        MainFlow.tap(keyboard.binding.keyboard3MaterialTextView);
        MainFlow.tap(keyboard.binding.keyboard5MaterialTextView);
        MainFlow.tap(keyboard.binding.keyboard7MaterialTextView);

        // The server renews the session's token only for the right PIN.
        String before = session.accessToken;
        for (int i = 0; i < 400 && before.equals(session.accessToken); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(!before.equals(session.accessToken));
        assertEquals(0, client.wrongPins);
    }
}
