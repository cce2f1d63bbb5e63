/*
 * Loads a page of history from the history service over Thrift. execute passes startTime, endTime
 * and token to HistoryClient.getHistory and keeps the returned list. writeResult wraps that list
 * in a HistoryResult under "key_result_obj", which handleResult hands to the callback. The token,
 * the address and both longs are parcelled; the list is not.
 */
package sdk.requests.task;

import app.message.HistoryClient;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import model.HistoryResult;

import java.util.ArrayList;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.THttpClient;

public final class GetHistoryRequest extends AsyncRequest {
    /**
     * Set directly as a field; it has no accessor.
     */
    public String token;
    public String serverUrl;
    public long startTime;
    public long endTime;

    // The names chat/ChatSession sets them by: the queue's address, and the page (startTime and endTime go to HistoryClient.getHistory as offset and limit).

    public final String getServiceUrl() {
        return this.serverUrl;
    }

    public final void setServiceUrl(String value) {
        this.serverUrl = value;
    }

    public final long getOffset() {
        return this.startTime;
    }

    public final void setOffset(long value) {
        this.startTime = value;
    }

    public final long getLimit() {
        return this.endTime;
    }

    public final void setLimit(long value) {
        this.endTime = value;
    }

    //результат возвращается callback'ом
    public ArrayList history;

    @Override
    public final void handleResult(Bundle data) {
        // ResultHandler calls this only when a callback is set, so no null check is needed.
        this.callback.onResult(data.get("key_result_obj"));
    }

    @Override
    public final void execute() throws RequestException {
        try {
            // No address check is made; serverUrl goes straight to THttpClient.
            THttpClient transport = new THttpClient(this.serverUrl);
            TBinaryProtocol protocol = new TBinaryProtocol(transport, false, true);
            HistoryClient historyClient = new HistoryClient(protocol, protocol);
            // startTime goes in as the offset and endTime as the limit, so setOffset(20) and
            // setLimit(10) lead to getHistory(20, 10, token).
            this.history = historyClient.getHistory(this.startTime, this.endTime, this.token);
        } catch (TException e) {
            // Any Thrift failure reaches the caller as a RequestException with just its message.
            throw new RequestException(e.getMessage());
        }
    }

    @Override
    public final void writeResult(Bundle resultData) {
        // The callback receives a HistoryResult wrapper, not the bare list; a null history is
        // wrapped as it is.
        HistoryResult result = new HistoryResult();
        result.history = this.history;
        resultData.putSerializable("key_result_obj", result);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in createFromParcel: token, address, then the two
        // longs.
        dest.writeString(this.token);
        dest.writeString(this.serverUrl);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
    }

    public static final Parcelable.Creator<GetHistoryRequest> CREATOR = new Parcelable.Creator<GetHistoryRequest>() {
        @Override
        public final GetHistoryRequest createFromParcel(Parcel source) {
            GetHistoryRequest historyRequest = new GetHistoryRequest();
            historyRequest.token = source.readString();
            historyRequest.serverUrl = source.readString();
            historyRequest.startTime = source.readLong();
            historyRequest.endTime = source.readLong();
            return historyRequest;
        }


        @Override
        public final GetHistoryRequest[] newArray(int size) {
            return new GetHistoryRequest[size];
        }
    };
}
