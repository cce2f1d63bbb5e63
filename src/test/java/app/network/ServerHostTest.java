package app.network;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import app.locale2.LanguageManager;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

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

/**
 * Every request's host is replaced by the language's host; with the setting stub.server.url present
 * the requests go to that server instead of a market's host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerHostTest {

    private HttpServer server;
    private final List<String> paths = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.setProperty("stub.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        System.clearProperty("stub.server.url");
        server.stop(0);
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
        Request request = new Request.Builder()
                .url("http://api-romania.example:" + server.getAddress().getPort() + "/v1/profile")
                .build();

        try (Response response = client.newCall(request).execute()) {
            assertEquals(200, response.code());
        }
        assertEquals(List.of("/v1/profile"), paths);
    }
}
