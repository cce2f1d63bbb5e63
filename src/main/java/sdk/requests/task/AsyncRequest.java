/*
 * Base for requests that travel to ClientRequestService inside an Intent and report back through a
 * ResultReceiver. buildIntent stores the callback and attaches an inner ResultHandler, so replies
 * reach this original instance and its callback, not the parcelled copy. Subclasses make the
 * remote call in execute, fill a Bundle in writeResult, and read it back in handleResult.
 */
package sdk.requests.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.ResultReceiver;

import sdk.requests.ClientRequestService;
import callback.ResultCallback;

public abstract class AsyncRequest implements Parcelable {
    //реализует интерфейс ResultCallback
    public ResultCallback callback;
    // здесь results поочередно приходят из нашего сервиса c ресиверами,
    // которые в приложении предназначены для обработки серверных ответов

    public final class ResultHandler extends ResultReceiver {
        public ResultHandler(Handler handler) {
            super(handler);
        }


        @Override
        public final void onReceiveResult(int resultCode, Bundle resultData) {
            // Code 1 is a failure whose text sits under "key_err_msg". Any other code goes to
            // handleResult, and with no callback set the reply is dropped.
            if (resultCode == 1) {
                //получение ошибки
                if (callback != null) {
                    String errorMessage = resultData.getString("key_err_msg");
                    callback.onError(errorMessage);
                }
            } else if (callback != null) {
                handleResult(resultData);
            }
        }
    }

    private static final String ACTION = "nit.livetex.mymodule.sdk.async.extra.RECIEVER";

    public final Intent buildIntent(Context context, ResultCallback callback) {
        this.callback = callback;
        Intent intent = new Intent(context, ClientRequestService.class);
        // new Handler() binds to the calling thread's Looper, so buildIntent needs a thread that
        // has one, and replies are delivered on that thread.
        intent.putExtra(ACTION, new ResultHandler(new Handler()));
        Object AsyncRequest = this;
        String s  = "nit.livetex.mymodule.sdk.async.extra.REQUEST";
        intent.putExtra(s, (Parcelable)AsyncRequest);
        return intent;
    }

    public abstract void execute() throws RequestException;

    public abstract void handleResult(Bundle data);

    public abstract void writeResult(Bundle resultData);

}
