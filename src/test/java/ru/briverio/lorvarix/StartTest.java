package ru.briverio.lorvarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ru.briverio.splashScreen.presentation.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** With no stored session the launcher opens the login screen and closes itself. */
    @Test
    public void startWithoutSessionOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the launcher started no activity", next);
        assertEquals("ru.briverio.login.presentation.LoginActivity", next.getComponent().getClassName());
        assertEquals(true, splash.isFinishing());
    }
}
