package ru.briverio.lorvarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import splash.di.SplashComponentHolder;

import ru.briverio.login.presentation.LoginActivity;
import ru.briverio.login.presentation.LoginFragment;
import ru.briverio.splashScreen.presentation.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The manifest's Application runs its start-up to the end: the first launch is recorded. */
    @Test
    public void applicationStartRecordsFirstLaunch() {
        Context app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof RevoApplication);
        assertTrue(app.getSharedPreferences("App Preferences", Context.MODE_PRIVATE).getBoolean("app_first_launch", false));
    }

    /** The splash component is one per process: a new application per test needs a new one. */
    @Before
    public void freshSplashComponent() {
        SplashComponentHolder.Companion.getInstance().reset();
    }

    /** With no session the launcher routes to LoginActivity, whose graph starts on LoginFragment, shown. */
    @Test
    public void startWithoutSessionShowsLoginFragment() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        FragmentActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment host = login.getSupportFragmentManager().getPrimaryNavigationFragment();
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(screen instanceof LoginFragment);
        assertTrue(screen.isResumed() && screen.getView().isShown());
    }
}
