package sdk.requests;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import sdk.requests.task.AsyncRequest;
import sdk.requests.task.RequestException;

/**
 * Runs the visitor-chat request that AsyncRequest.buildIntent puts in the intent, off the main thread, and sends its
 * result to the request's receiver: code 0 with what writeResult put in the bundle, or code 1 with the error's message
 * under "key_err_msg".
 */
public final class ClientRequestService extends IntentService {

    public ClientRequestService() {
        super("ClientRequestService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        AsyncRequest request = intent.getParcelableExtra("nit.livetex.mymodule.sdk.async.extra.REQUEST");
        ResultReceiver receiver = intent.getParcelableExtra("nit.livetex.mymodule.sdk.async.extra.RECIEVER");
        Bundle data = new Bundle();
        int code;
        try {
            request.execute();
            request.writeResult(data);
            code = 0;
        } catch (RequestException e) {
            data.putString("key_err_msg", e.getMessage());
            code = 1;
        }
        if (receiver != null) {
            receiver.send(code, data);
        }
    }
}
