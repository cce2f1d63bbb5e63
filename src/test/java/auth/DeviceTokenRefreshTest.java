package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.util.Base64;

import app.common2.LoadCallbacks;
import app.loan2.SessionStorage;
import app.network.di.AuthorizationInterceptor2;
import app.network.di.MoshiFactory;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import ru.briverio.core.domain.model.Session;
import stubs.server.StubServer;

/**
 * Job B4: a call answered 401 gets a new access token by the device token and is sent again;
 * a refused refresh ends the session. Runs against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceTokenRefreshTest {

    private StubServer server;
    private String baseUrl;

    private Session stored;
    private int finished;

    @Before
    public void startServer() throws IOException {
        server = StubServer.start(0);
        baseUrl = server.url() + "/";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void unauthorizedCallIsRetriedWithTokenFromDeviceToken() throws Exception {
        String deviceToken = signIn().getString("device_token");
        stored = session("stale-token", deviceToken);

        Response response = client().newCall(new Request.Builder().url(baseUrl + "profile").build()).execute();

        assertEquals(200, response.code());
        assertNotEquals("stale-token", stored.getAccessToken());
        assertEquals(deviceToken, stored.getDeviceToken());
        assertEquals(0, finished);
    }

    @Test
    public void refusedRefreshEndsTheSession() throws IOException {
        stored = session("stale-token", jwtExpiringIn(3600));

        Response response = client().newCall(new Request.Builder().url(baseUrl + "profile").build()).execute();

        assertEquals(401, response.code());
        assertEquals("stale-token", stored.getAccessToken());
        assertEquals(1, finished);
    }

    /** Signs the stand-in server's client in by phone and SMS code; returns the session it opened. */
    private JSONObject signIn() throws Exception {
        String phone = "79001234567";
        JSONObject started = post("v2/auth", null, "{\"mobile_phone\":\"" + phone + "\"}");
        JSONObject confirmed = post("v2/auth/confirmation", started.getString("token"),
                "{\"confirmation_code\":\"" + server.state().codeFor(phone) + "\"}");
        return confirmed.getJSONObject("children").getJSONObject("object");
    }

    private JSONObject post(String path, String bearer, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(baseUrl + path)
                .post(RequestBody.create(json, MediaType.get("application/json")));
        if (bearer != null) request.header("Authorization", "Bearer " + bearer);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new JSONObject(response.body().string());
        }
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
}
