package visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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
import java.util.Map;

import ru.briverio.common.MainFlow;
import ru.briverio.login.presentation.LoginActivity;
import ru.briverio.lorvarix.R;
import ru.briverio.lorvarix.RevoApplication;
import ru.briverio.splashScreen.presentation.SplashActivity;
import splash.di.SplashComponentHolder;
import stubs.server.StubServer;

/** The sign-in screen, reached from the start, reports its view (POST /revoplus_core_fpa/views) through the visit session. */
@RunWith(RobolectricTestRunner.class)
public class ScreenViewTest {

    private StubServer server;

    @Before
    public void start() throws IOException {
        SplashComponentHolder.Companion.getInstance().reset();
        server = StubServer.start(0);
        RevoApplication app = ApplicationProvider.getApplicationContext();
        app.getMultiLanguage().setLocale(app, "ru");
    }

    @After
    public void stop() {
        server.stop();
        SplashComponentHolder.Companion.getInstance().reset();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void signInScreenViewReachesTheServer() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        FragmentActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment host = login.getSupportFragmentManager().getPrimaryNavigationFragment();
        MainFlow.tap(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()
                .findViewById(R.id.login_to_come_in_material_button));
        for (int i = 0; i < 100 && server.state().visitReports.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        Map<String, Object> report = server.state().visitReports.get(0);
        assertEquals("/revoplus_core_fpa/views", report.get("path"));
        Map<String, Object> body = (Map<String, Object>) report.get("body");
        assertTrue(body.containsKey("screen_width"));
    }
}
