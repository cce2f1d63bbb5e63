/*
 * Requests an application token over Thrift. execute sends what buildParams builds from the
 * application id, API key, optional stored token and capabilities to
 * VisitorClient.getVisitorApplicationToken at serverUrl, and keeps the AuthenticationResult.
 * writeResult puts that result under "key_result_obj", and handleResult hands it to the callback.
 * Only the five inputs cross the parcel; result and callback stay on the instance that set them.
 */
package sdk.requests.task;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.rpc.AuthenticationResult;
import app.rpc.VisitorClient;
import app.visitor.VisitorApplication;
import app.capability.Capability;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.THttpClient;

import java.util.ArrayList;

public final class ChatInitRequest extends AsyncRequest {

    public String serverUrl;
    public String nickname;
    public String accountId;
    public String department;
    public ArrayList<Capability> chatTypes;
    /**
     * Set by execute and read by writeResult; it is not parcelled.
     */
    public AuthenticationResult result;

    // The names chat/ChatSession sets them by: application id, API key, sign-in address, the stored token, capabilities.

    public final String getApplicationId() {
        return this.nickname;
    }

    public final void setApplicationId(String value) {
        this.nickname = value;
    }

    public final String getApiKey() {
        return this.accountId;
    }

    public final void setApiKey(String value) {
        this.accountId = value;
    }

    public final String getAuthUrl() {
        return this.serverUrl;
    }

    public final void setAuthUrl(String value) {
        this.serverUrl = value;
    }

    public final String getToken() {
        return this.department;
    }

    public final void setToken(String value) {
        this.department = value;
    }

    public final ArrayList<Capability> getCapabilities() {
        return this.chatTypes;
    }

    public final void setCapabilities(ArrayList<Capability> value) {
        this.chatTypes = value;
    }


    @Override
    public final void handleResult(Bundle data) {
        // No null check is needed, because ResultHandler calls this only when a callback is set.
        callback.onResult(data.get("key_result_obj"));
    }


    @Override
    public final void execute() throws RequestException {
        // Without an address the request fails with a RequestException before any transport is
        // built.
        if (this.serverUrl == null) {
            throw new RequestException("server address is not set");
        }
        try {
            String url = this.serverUrl;
            THttpClient transport = new THttpClient(url);
            // The binary protocol reads leniently and writes strictly, and one protocol serves
            // VisitorClient as both input and output.
            TBinaryProtocol protocol = new TBinaryProtocol(transport, false, true);
            VisitorClient visitorApp = new VisitorClient(protocol, protocol);
            this.result = visitorApp.getVisitorApplicationToken(buildParams());
        } catch (TException e) {
            // Any Thrift failure, from the transport or the server, is rethrown as a
            // RequestException carrying only its message.
            throw new RequestException(e.getMessage());
        }

    }

    @Override
    public final void writeResult(Bundle resultData) {
        resultData.putSerializable("key_result_obj", this.result);
    }

    public final VisitorApplication buildParams() {
        ArrayList<Capability> args = this.chatTypes;
        // With no capabilities set, this asks for CHAT, FILES_RECEIVE and QUEUE. An empty list is
        // not null, so it is sent empty.
        if (args == null) {
            args = new ArrayList<>();
            args.add(Capability.CHAT);
            args.add(Capability.FILES_RECEIVE);
            args.add(Capability.QUEUE);
        }

        VisitorApplication valuesObject = new VisitorApplication();
        valuesObject.capabilities = args;
        valuesObject.application = this.nickname;
        valuesObject.key = this.accountId;
        if (this.department != null) {
            valuesObject.token = this.department;
        }

        return valuesObject;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in createFromParcel field for field, since all four
        // strings are read back purely by position.
        dest.writeString(this.serverUrl);
        dest.writeString(this.nickname);
        dest.writeString(this.accountId);
        dest.writeString(this.department);
        dest.writeSerializable(this.chatTypes);
    }

    public static final Parcelable.Creator<ChatInitRequest> CREATOR = new Parcelable.Creator<ChatInitRequest>() {
        @Override
        public final ChatInitRequest createFromParcel(Parcel source) {
            ChatInitRequest request = new ChatInitRequest();
            request.serverUrl = source.readString();
            request.nickname = source.readString();
            request.accountId = source.readString();
            request.department = source.readString();
            // A null list reads back as null, and buildParams then falls back to its defaults.
            request.chatTypes = (ArrayList)source.readSerializable();
            return request;
        }

        @Override
        public final ChatInitRequest[] newArray(int size) {
            return new ChatInitRequest[size];
        }
    };
}
