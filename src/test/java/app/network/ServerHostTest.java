package app.network;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import app.locale2.LanguageManager;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/**
 * Every request's host is replaced by the language's host; with the setting stub.server.url present
 * the requests go to that server instead of a market's host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerHostTest {

    private StubServer server;

    @Before
    public void startServer() throws IOException {
        server = StubServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void requestForMarketHostReachesTheSetServer() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        LanguageManager languageManager =
                new LanguageManager(app, app.getSharedPreferences("App Preferences", Context.MODE_PRIVATE));
        languageManager.setLocale(app, "ro");
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new LanguageInterceptor(languageManager))
                .build();
        int port = java.net.URI.create(server.url()).getPort();
        Request request = new Request.Builder().url("http://api-romania.example:" + port + "/profile").build();

        try (Response response = client.newCall(request).execute()) {
            // The stand-in server answers a call without a token with 401.
            assertEquals(401, response.code());
        }
    }
}
