package ru.briverio.profile;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

import app.injection.ProfileFragmentInjectorHolder;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.lorvarix.R;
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
        client = MainFlow.signIn(server);
    }

    @Test
    public void profileTabShowsClient() {
        MainActivity main = MainFlow.mainByPin();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_profile);
        ShadowLooper.idleMainLooper();
        MainFlow.waitFor(() -> {
            TextView name = main.findViewById(R.id.profile_name_text);
            return name != null && name.isShown() && name.getText().toString().equals("Petrov Ivan Sergeevich");
        });
        assertEquals("+7 (900) 123-45-67", ((TextView) main.findViewById(R.id.profile_phone_text)).getText().toString());
    }
}
