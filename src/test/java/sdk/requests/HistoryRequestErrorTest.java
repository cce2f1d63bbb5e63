package sdk.requests;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import callback.ResultCallback;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import sdk.requests.task.GetHistoryRequest;

@RunWith(RobolectricTestRunner.class)
public class HistoryRequestErrorTest {

    /** A history request whose server can't be reached reaches its callback as an error with the transport's message. */
    @Test
    public void unreachableServerReportsError() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        GetHistoryRequest request = new GetHistoryRequest();
        request.serverUrl = "http://127.0.0.1:" + port + "/";
        request.token = "visitor-token";
        String[] error = new String[1];
        Intent intent = request.buildIntent(RuntimeEnvironment.getApplication(), new ResultCallback() {
            @Override
            public void onResult(Object result) {
            }

            @Override
            public void onError(String errorMessage) {
                error[0] = errorMessage;
            }
        });

        Robolectric.buildIntentService(ClientRequestService.class, intent).create().get().onHandleIntent(intent);
        ShadowLooper.idleMainLooper();

        assertNotNull(error[0]);
    }
}
