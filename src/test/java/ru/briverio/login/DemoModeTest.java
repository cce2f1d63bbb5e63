package ru.briverio.login;

import static org.junit.Assert.assertEquals;
import static ru.briverio.login.LoginFlow.await;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import java.io.IOException;
import java.util.Base64;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.profile.main.presentation.ProfileFragment;

import ru.briverio.login.presentation.LoginActivity;
import ru.briverio.lorvarix.RevoApplication;
import ru.briverio.splashScreen.presentation.SplashActivity;
import splash.di.SplashComponentHolder;
import stubs.server.StubServer;

/** Job B6: a new client's first sign-in (Romania) saves a demo token apart from its session, with which the login screens open the app in demo mode. */
@RunWith(RobolectricTestRunner.class)
public class DemoModeTest {

    private static final String PHONE = "+40 (721) 234 567";

    private StubServer server;
    private FragmentActivity login;

    @After
    public void stop() {
        server.stop();
        SplashComponentHolder.Companion.getInstance().reset();
    }

    @Test
    public void newClientGetsDemoSessionAndDemoHome() throws Exception {
        SplashComponentHolder.Companion.getInstance().reset();
        server = StubServer.start(0);
        login = LoginFlow.openLogin("ro");
        LoginFlow.signInWithCode(login, server, PHONE);

        SharedPreferences prefs = login.getSharedPreferences("App Preferences", Context.MODE_PRIVATE);
        await(() -> prefs.getBoolean("demoToken", false));
        String token = prefs.getString("access_token_for_auth", "");
        String subject = new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]));
        assertFalse(subject, subject.contains(server.state().clientByPhone(PHONE).guid));
        // Outside Russian the hello screen goes on to the Europe sign-up form; the login screens opened again show the demo home.
        Intent home = shadowOf(Robolectric.buildActivity(LoginActivity.class).setup().get()).getNextStartedActivity();
        assertEquals("ru.briverio.common.MainActivity", home.getComponent().getClassName());
    }

    /** In demo mode the profile's header button shows the contacts note; its OK takes the client to sign in (LoginActivity). */
    @Test
    public void demoProfileNoteLeadsToSignIn() throws Exception {
        SplashComponentHolder.Companion.getInstance().reset();
        app.injection.ProfileFragmentInjectorHolder.INSTANCE.reset();
        server = StubServer.start(0);
        login = LoginFlow.openLogin("ro");
        LoginFlow.signInWithCode(login, server, PHONE);
        SharedPreferences prefs = login.getSharedPreferences("App Preferences", Context.MODE_PRIVATE);
        await(() -> prefs.getBoolean("demoToken", false));
        Intent home = shadowOf(Robolectric.buildActivity(LoginActivity.class).setup().get()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        ((BottomNavigationView) main.findViewById(ru.briverio.lorvarix.R.id.bottom_navigation)).setSelectedItemId(ru.briverio.lorvarix.R.id.nav_profile);
        Supplier<ProfileFragment> profile = () -> {
            Fragment host = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#3");
            Fragment screen = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
            return screen instanceof ProfileFragment && screen.getView() != null ? (ProfileFragment) screen : null;
        };
        MainFlow.waitFor(() -> profile.get() != null && profile.get().getBinding().actionButton.isShown());
        MainFlow.tap(profile.get().getBinding().actionButton);
        Dialog note = ShadowDialog.getLatestDialog();
        MainFlow.tap(note.findViewById(ru.briverio.lorvarix.R.id.info_dialog_button));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        app.injection.ProfileFragmentInjectorHolder.INSTANCE.reset();
    }

    private Fragment screen() {
        return LoginFlow.screen(login);
    }
}
