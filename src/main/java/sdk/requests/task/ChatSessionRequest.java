/*
 * Requests a device token over Thrift in the same way as the application-token request. execute
 * checks serverUrl and sends the VisitorDevice built by buildParams to
 * VisitorClient.getVisitorDeviceToken. It keeps the AuthenticationResult, which writeResult stores
 * under "key_result_obj" for handleResult to pass to the callback. The six inputs are parcelled;
 * result and callback are not.
 */
package sdk.requests.task;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.device.VisitorDevice;
import app.rpc.AuthenticationResult;
import app.rpc.VisitorClient;
import app.capability.Capability;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.THttpClient;

import java.util.ArrayList;

public final class ChatSessionRequest extends AsyncRequest {
    public String accountId;
    public String nickname;
    public String department;
    public String queueId;
    /**
     * Filled by execute and read by writeResult on the same instance.
     */
    public AuthenticationResult result;
    public String serverUrl;
    public ArrayList<Capability> chatTypes;

    // The names chat/ChatSession sets them by: application id, API key, sign-in address, the visitor's token (VisitorDevice.token), its device token (VisitorDevice.deviceId), capabilities.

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
        return this.queueId;
    }

    public final void setToken(String value) {
        this.queueId = value;
    }

    public final String getVisitorToken() {
        return this.department;
    }

    public final void setVisitorToken(String value) {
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
        // Reached only through ResultHandler, which has already checked that a callback is set.
        callback.onResult(data.get("key_result_obj"));
    }

    @Override
    public final void execute() throws RequestException {
        // Fails before any transport is built when no address is set.
        if (this.serverUrl == null) {
            throw new RequestException("server address is not set");
        }
        try {
            String url = this.serverUrl;
            THttpClient transport = new THttpClient(url);
            // Reads are lenient and writes strict, and one protocol serves as both input and
            // output.
            TBinaryProtocol protocol = new TBinaryProtocol(transport, false, true);
            VisitorClient visitorClient = new VisitorClient(protocol, protocol);
            this.result = visitorClient.getVisitorDeviceToken(buildParams());

        } catch (TException e) {
            // Transport and server errors alike reach the caller as a RequestException carrying
            // only the message.
            throw new RequestException(e.getMessage());
        }
    }

    // записываем результат
    @Override
    public final void writeResult(Bundle resultData) {
        resultData.putSerializable("key_result_obj", result);
    }

    public final VisitorDevice buildParams() {
        ArrayList<Capability> args = this.chatTypes;
        // Unset capabilities default to CHAT, FILES_RECEIVE, OFFLINE, FILES_SEND and QUEUE, five
        // against the application-token request's three. An empty list is sent as it is.
        if (args == null) {
            args = new ArrayList<>();
            args.add(Capability.CHAT);
            args.add(Capability.FILES_RECEIVE);
            args.add(Capability.OFFLINE);
            args.add(Capability.FILES_SEND);
            args.add(Capability.QUEUE);
        }
        VisitorDevice valuesObject = new VisitorDevice();
        valuesObject.capabilities = args;
        valuesObject.application = this.nickname;
        valuesObject.key = this.accountId;
        // The visitor token goes out as deviceId and the stored token as token, following the
        // getter names above rather than the field names.
        valuesObject.deviceId = this.department;
        // The same fixed device type is sent with every call.
        valuesObject.deviceType = 2;
        // Unlike in the application-token request, token is assigned even when it is null.
        valuesObject.token = this.queueId;
        return valuesObject;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This order differs from ChatInitRequest's and must match createFromParcel exactly:
        // application id, API key, address, token, visitor token, capabilities.
        dest.writeString(this.nickname);
        dest.writeString(this.accountId);
        dest.writeString(this.serverUrl);
        dest.writeString(this.queueId);
        dest.writeString(this.department);
        dest.writeSerializable(this.chatTypes);
    }

    public static final Parcelable.Creator<ChatSessionRequest> CREATOR = new Parcelable.Creator<ChatSessionRequest>() {
        @Override
        public final ChatSessionRequest createFromParcel(Parcel source) {
            ChatSessionRequest chatSessionRequest = new ChatSessionRequest();
            chatSessionRequest.nickname = source.readString();
            chatSessionRequest.accountId = source.readString();
            chatSessionRequest.serverUrl = source.readString();
            chatSessionRequest.queueId = source.readString();
            chatSessionRequest.department = source.readString();
            // A null list comes back null, so buildParams uses its defaults.
            chatSessionRequest.chatTypes = (ArrayList)source.readSerializable();
            return chatSessionRequest;
        }

        @Override
        public final ChatSessionRequest[] newArray(int size) {
            return new ChatSessionRequest[size];
        }
    };
}
