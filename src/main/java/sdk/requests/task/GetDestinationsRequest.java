/*
 * Fetches the list of Assignment destinations for a token from the history service over Thrift.
 * execute makes a raw "getDestinations" call through HistoryClient's sendBase and receiveBase and
 * keeps the returned list. writeResult stores it under REQUEST_RESULT for handleResult to pass to
 * the callback. Only serverUrl and token are parcelled.
 */
package sdk.requests.task;

import app.message.Assignment;
import app.message.GetDestinationsArgs;
import app.message.GetDestinationsResult;
import app.message.HistoryClient;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.THttpClient;

public final class GetDestinationsRequest extends AsyncRequest {
    public String serverUrl;
    /**
     * Set directly as a field; it has no accessor.
     */
    public String token;

    // The name notification/NotificationServiceManager sets the queue's address by.

    public final String getUrl() {
        return this.serverUrl;
    }

    public final void setUrl(String value) {
        this.serverUrl = value;
    }

    /**
     * Filled by execute and not parcelled, so it exists only on the instance that ran the call.
     */
    public ArrayList<Assignment> destinations;

    private static final String REQUEST_RESULT = "key_result_obj";

    @Override
    public final void handleResult(Bundle data) {
        this.callback.onResult(data.get(REQUEST_RESULT));

    }

    @Override
    public final void execute() throws RequestException {
        try {
            // No address check is made here; serverUrl goes straight to THttpClient.
            THttpClient transport = new THttpClient(this.serverUrl);
            TBinaryProtocol protocol = new TBinaryProtocol(transport, false, true);
            HistoryClient historyService = new HistoryClient(protocol, protocol);
            GetDestinationsArgs args = new GetDestinationsArgs();
            args.token = this.token;
            historyService.sendBase("getDestinations", args);
            GetDestinationsResult result = new GetDestinationsResult();
            historyService.receiveBase(result, "getDestinations");
            // A reply without a success value becomes a TApplicationException, which the catch
            // below turns into a RequestException with the "unknown result" message.
            if (!result.isSetSuccess()) {
                throw new TApplicationException(5, "getDestinations failed: unknown result");
            }
            this.destinations = result.success;
        } catch (TException e) {
            throw new RequestException(e.getMessage());
        }

    }

    @Override
    public final void writeResult(Bundle resultData) {
        // After a successful execute the list is non-null, since execute throws when no success
        // value was set.
        resultData.putSerializable(REQUEST_RESULT, this.destinations);
    }

    private static final int CAPACITY = 0;

    @Override
    public final int describeContents() {
        return CAPACITY;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the inputs are written, in the order createFromParcel reads them.
        dest.writeString(this.serverUrl);
        dest.writeString(this.token);
    }

    public static final Parcelable.Creator<GetDestinationsRequest> CREATOR = new Parcelable.Creator<GetDestinationsRequest>() {
        @Override
        public final GetDestinationsRequest createFromParcel(Parcel source) {
            GetDestinationsRequest getDestinationRequest = new GetDestinationsRequest();
            getDestinationRequest.serverUrl = source.readString();
            getDestinationRequest.token = source.readString();
            return getDestinationRequest;
        }

        @Override
        public final GetDestinationsRequest[] newArray(int size) {
            return new GetDestinationsRequest[size];
        }
    };
}
