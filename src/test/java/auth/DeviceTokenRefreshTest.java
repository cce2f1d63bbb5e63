package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import app.common2.LoadCallbacks;
import app.loan2.SessionStorage;
import app.network.di.AuthorizationInterceptor2;
import app.network.di.MoshiFactory;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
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
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import ru.briverio.core.domain.model.Session;

/**
 * Job B4: a call answered 401 gets a new access token by the device token and is sent again;
 * a refused refresh ends the session. Runs against a loopback server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceTokenRefreshTest {

    private HttpServer server;
    private String baseUrl;
    private final List<String> refreshBodies = new ArrayList<>();
    private final List<String> seenAuthorizations = new ArrayList<>();
    private int refreshStatus = 200;

    private Session stored;
    private int finished;

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v2/auth/refresh", exchange -> {
            refreshBodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            respond(exchange, refreshStatus, "{\"mobile_phone_confirmed\":true,\"token\":\"fresh-token\"}");
        });
        server.createContext("/profile", exchange -> {
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            seenAuthorizations.add(authorization);
            if ("Bearer fresh-token".equals(authorization)) {
                respond(exchange, 200, "{}");
            } else {
                respond(exchange, 401, "{}");
            }
        });
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void unauthorizedCallIsRetriedWithTokenFromDeviceToken() throws IOException {
        String deviceToken = jwtExpiringIn(3600);
        stored = session("stale-token", deviceToken);

        Response response = client().newCall(new Request.Builder().url(baseUrl + "profile").build()).execute();

        assertEquals(200, response.code());
        assertEquals("fresh-token", stored.getAccessToken());
        assertEquals(deviceToken, stored.getDeviceToken());
        assertEquals(1, refreshBodies.size());
        assertTrue(refreshBodies.get(0).contains(deviceToken));
        assertEquals("Bearer stale-token", seenAuthorizations.get(0));
        assertEquals(0, finished);
    }

    @Test
    public void refusedRefreshEndsTheSession() throws IOException {
        refreshStatus = 400;
        stored = session("stale-token", jwtExpiringIn(3600));

        Response response = client().newCall(new Request.Builder().url(baseUrl + "profile").build()).execute();

        assertEquals(401, response.code());
        assertEquals("stale-token", stored.getAccessToken());
        assertEquals(1, finished);
    }

    private OkHttpClient client() {
        AccessTokenProvider tokenApi = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(new MoshiFactory().get()))
                .build()
                .create(AccessTokenProvider.class);
        SessionStorage storage = new SessionStorage() {
            @Override public Session getSession() { return stored; }
            @Override public String getToken() { return stored == null ? null : stored.getAccessToken(); }
            @Override public void saveToken(String token) { }
            @Override public void saveSession(Session session) { stored = session; }
            @Override public void clear() { stored = null; }
        };
        LoadCallbacks sessionUseCase = new LoadCallbacks() {
            @Override public void onStarted() { }
            @Override public void onFinished() { finished++; }
            @Override public void onFailed() { }
        };
        AuthRefreshGuardImpl guard = new AuthRefreshGuardImpl();
        return new OkHttpClient.Builder()
                .addInterceptor(new AuthorizationInterceptor2(storage, guard))
                .authenticator(new DeviceTokenAuthenticator(tokenApi, storage, sessionUseCase, guard))
                .build();
    }

    private static Session session(String accessToken, String deviceToken) {
        return new Session(null, accessToken, null, null, null, deviceToken, null, null, null, null, null);
    }

    private static String jwtExpiringIn(long seconds) {
        long exp = System.currentTimeMillis() / 1000 + seconds;
        String payload = Base64.encodeToString(("{\"exp\":" + exp + "}").getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        return "e30." + payload + ".sig";
    }

    private static void respond(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
