package ru.briverio.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import splash.di.SplashComponentHolder;

import core.storage.LocaleManager;
import ru.briverio.login.presentation.LoginActivity;
import ru.briverio.login.presentation.LoginFragment;
import ru.briverio.lorvarix.RevoApplication;
import ru.briverio.splashScreen.presentation.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginLanguageTest {

    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    /**
     * The first login screen takes the device's language (here Romanian) when it starts again: it saves the
     * choice, relaunches its activity once, and the relaunched screen stays, shown in Romanian, with the app's
     * language (and server region) Romanian.
     */
    /** The splash component is one per process: a new application per test needs a new one. */
    @Before
    public void freshSplashComponent() {
        SplashComponentHolder.Companion.getInstance().reset();
    }

    @Test
    public void deviceLanguageRomanianIsSavedAndScreenRelaunchedInIt() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent loginIntent = shadowOf(splash).getNextStartedActivity();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup();
        ShadowLooper.idleMainLooper();
        RevoApplication app = ApplicationProvider.getApplicationContext();
        SharedPreferences prefs = app.getSharedPreferences("App Preferences", Context.MODE_PRIVATE);
        assertEquals("en", prefs.getString("language_key", null));
        assertFalse(controller.get().isFinishing());

        controller.pause().stop();
        Locale.setDefault(new Locale("ro", "RO"));
        FragmentActivity login = controller.start().resume().get();
        ShadowLooper.idleMainLooper();
        assertEquals("ro", prefs.getString("language_key", null));
        assertTrue(login.isFinishing());
        Intent relaunch = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), relaunch.getComponent().getClassName());

        FragmentActivity again = Robolectric.buildActivity(LoginActivity.class, relaunch).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(again.isFinishing());
        Fragment host = again.getSupportFragmentManager().getPrimaryNavigationFragment();
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(screen instanceof LoginFragment && screen.getView().isShown());
        assertEquals(LocaleManager.Language.RomanianLanguage.INSTANCE, app.getMultiLanguage().getLanguage());
        assertEquals("api-romania.example", app.getMultiLanguage().getLanguageCode());
        assertEquals("ro", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
