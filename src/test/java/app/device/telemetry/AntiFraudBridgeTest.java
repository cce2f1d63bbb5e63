package app.device.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import ru.briverio.login.LoginFlow;
import splash.di.SplashComponentHolder;
import stubs.server.StubServer;

/** N5: the sign-in screen, reached from the start, sets up the anti-fraud bridge: its web view loads the scoring page for this app with the bridge as the page's "android". */
@RunWith(RobolectricTestRunner.class)
public class AntiFraudBridgeTest {

    private StubServer server;

    @Before
    public void start() throws IOException {
        SplashComponentHolder.Companion.getInstance().reset();
        server = StubServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void signInScreenLoadsTheScoringPageWithItsBridge() {
        FragmentActivity login = LoginFlow.openLogin("ru");

        WebBridgeController bridge = WebBridgeController.instance;
        assertSame(login, bridge.activity);
        assertEquals("https://score.juicyscore.com/static/mb.html?applicationId=" + login.getPackageName()
                + "&encryption=1&exclude=fingerprint", shadowOf(bridge.webView).getLastLoadedUrl());
        assertSame(bridge.scriptBridge, shadowOf(bridge.webView).getJavascriptInterface("android"));
    }
}
