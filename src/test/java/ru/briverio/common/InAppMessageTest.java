package ru.briverio.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

import ru.briverio.login.presentation.pincode.PinCodeActivity;
import ru.briverio.login.presentation.pincode.PinCodeFragment;
import ru.briverio.splashScreen.presentation.SplashActivity;
import splash.di.SplashComponentHolder;
import stubs.server.State;
import stubs.server.StubServer;

/** N2: the RU build's main screen shows the messaging service's in-app messages; a tap opens the link or asks for the push permission; a page shows in a web view until Back. */
@RunWith(RobolectricTestRunner.class)
public class InAppMessageTest {

    /** Up, with its two in-app messages, before the application starts and loads them; the RU build set as README's RU start sets it. */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        MainFlow.ruBuild(true);
        server = StubServer.start(0);
        server.state().inApps.add(new State.InApp("offer", server.url() + "/offer.png", "https://example.org/offer", "o"));
        server.state().inApps.add(new State.InApp("push", server.url() + "/push.png", null, "p"));
        server.state().inApps.add(new State.InApp("page", null, null, null, "https://example.org/page"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        MainFlow.ruBuild(false);
    }

    @Before
    public void signedIn() {
        SplashComponentHolder.Companion.getInstance().reset();
        app.di3.ActivityInjector.Companion.getInstance().reset();
        State.Client client = server.state().clientByPhone("79001234567");
        client.pin = "1357";
        String token = server.state().openSession(client).accessToken;
        ApplicationProvider.getApplicationContext().getSharedPreferences("App Preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("syviDor", true).putBoolean("userScoringPermissionsWereRequested", true)
                .putString("session", "{\"accessToken\":\"" + token + "\"}").commit();
    }

    @Test
    public void inAppOpensItsLinkThenAsksForPushPermission() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        PinCodeActivity pin = Robolectric.buildActivity(PinCodeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        PinCodeFragment screen = (PinCodeFragment) pin.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        for (char digit : "1357".toCharArray()) {
            MainFlow.tap(screen.getBinding().pinCodeKeyboardView.findViewById(pin.getResources()
                    .getIdentifier("keyboard" + digit + "MaterialTextView", "id", pin.getPackageName())));
        }
        Intent toMain = null;
        for (int i = 0; i < 400 && toMain == null; i++) {
            ShadowLooper.idleMainLooper();
            toMain = shadowOf(pin).getNextStartedActivity();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();

        MainFlow.tap(shown(main, "offer"));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/offer", opened.getDataString());

        MainFlow.tap(shown(main, "push"));
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        ViewGroup page = (ViewGroup) shown(main, "page");
        ShadowLooper.idleMainLooper();
        assertEquals("https://example.org/page", shadowOf((WebView) page.getChildAt(0)).getLastLoadedUrl());
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertNull(main.getWindow().getDecorView().findViewWithTag("page"));
    }

    private static View shown(MainActivity main, String id) {
        View view = null;
        for (int i = 0; i < 200 && view == null; i++) {
            ShadowLooper.idleMainLooper();
            view = main.getWindow().getDecorView().findViewWithTag(id);
        }
        assertNotNull(id, view);
        return view;
    }
}
