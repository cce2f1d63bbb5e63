package ru.briverio.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.IOException;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ru.briverio.common.MainActivity;
import ru.briverio.login.presentation.signIn.hello.SignInHelloFragment;
import ru.briverio.lorvarix.RevoApplication;
import ru.briverio.splashScreen.presentation.SplashActivity;
import splash.di.SplashComponentHolder;
import stubs.server.State;
import stubs.server.StubServer;

/** B5: the link revo://helloQuestionnaire, given to the launcher of a signed-in app, opens the hello screen. */
@RunWith(RobolectricTestRunner.class)
public class HelloQuestionnaireLinkTest {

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
    }

    @Test
    public void linkOpensHelloScreen() {
        State.Session session = server.state().openSession(server.state().clientByPhone("79001234567"));
        ((RevoApplication) ApplicationProvider.getApplicationContext()).getNavigator();
        ApplicationProvider.getApplicationContext().getSharedPreferences("App Preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("syviDor", true).putBoolean("firstAuth", false).putBoolean("is_pin_introduced", true)
                .putBoolean("userScoringPermissionsWereRequested", true)
                .putString("session", "{\"accessToken\":\"" + session.accessToken + "\",\"deviceToken\":\"" + session.deviceToken + "\"}")
                .commit();
        Intent push = new Intent(ApplicationProvider.getApplicationContext(), SplashActivity.class)
                .putExtra("deeplink", "revo://helloQuestionnaire");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();
        ShadowLooper.idleMainLooper();
        shadowOf(splash).getNextStartedActivity();
        Intent link = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals(R.id.dashboard_navigation, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        Fragment screen = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#1").getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(screen), screen instanceof SignInHelloFragment);
        assertTrue(screen.requireView().isShown());
    }
}
