/*
 * Sends a visitor's chosen destination and visible attributes to the history service over Thrift.
 * execute wraps the visitor's attributes in DialogAttributes and makes a raw "setDestination" call
 * with the token and destination. The reply is read into a result object that is then discarded.
 * handleResult and writeResult are empty, so a successful call gives the callback nothing; the
 * four inputs are what travel in the parcel.
 */
package sdk.requests.task;

import app.message.DialogAttributes;
import app.message.HistoryClient;
import app.message.SetDestinationArgs;
import app.message.SetDestinationResult;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import model.DestinationInfo;
import model.VisitorInfo;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.THttpClient;

public final class SetDestinationRequest extends AsyncRequest {
    public String serverUrl;
    public String visitorId;
    public DestinationInfo destinationInfo;
    public VisitorInfo visitorInfo;

    // The names chat/OperatorQueueCallback sets them by: the visitor's token, the chosen operator, the queue's address, the visitor's details.

    public final String getToken() {
        return this.visitorId;
    }

    public final void setToken(String value) {
        this.visitorId = value;
    }

    public final DestinationInfo getDestination() {
        return this.destinationInfo;
    }

    public final void setDestination(DestinationInfo value) {
        this.destinationInfo = value;
    }

    public final String getServiceUrl() {
        return this.serverUrl;
    }

    public final void setServiceUrl(String value) {
        this.serverUrl = value;
    }

    public final VisitorInfo getCustomInfo() {
        return this.visitorInfo;
    }

    public final void setCustomInfo(VisitorInfo value) {
        this.visitorInfo = value;
    }

    @Override
    public final void handleResult(Bundle data) {
    }

    @Override
    public final void execute() throws RequestException {
        try {
            DialogAttributes dialogAttributes = new DialogAttributes();
            // visitorInfo and destinationInfo must both be set before execute. They are
            // dereferenced here, and the TException handler below does not catch a
            // NullPointerException.
            dialogAttributes.visibleAttributes = this.visitorInfo.attributes;
            THttpClient transport = new THttpClient(this.serverUrl);
            TBinaryProtocol protocol = new TBinaryProtocol(transport, false, true);
            HistoryClient historyService = new HistoryClient(protocol, protocol);
            SetDestinationArgs args = new SetDestinationArgs();
            args.token = this.visitorId;
            // Only the destination member of DestinationInfo goes into the call.
            args.destination = destinationInfo.destination;
            args.attributes = dialogAttributes;
            historyService.sendBase("setDestination", args);
            // The reply is read but not kept. An application exception from the server still
            // arrives as a TException and is rethrown as a RequestException.
            historyService.receiveBase(new SetDestinationResult(), "setDestination");
        } catch (TException e) {
            throw new RequestException(e.getMessage());
        }

    }

    @Override
    public final void writeResult(Bundle resultData) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order must match createFromParcel: token, destination, address, then visitor
        // info, with the two model objects written as Serializable.
        parcel.writeString(this.visitorId);
        parcel.writeSerializable(this.destinationInfo);
        parcel.writeString(this.serverUrl);
        parcel.writeSerializable(this.visitorInfo);
    }

    public static final Parcelable.Creator<SetDestinationRequest> CREATOR = new Parcelable.Creator<SetDestinationRequest>() {
        @Override
        public final SetDestinationRequest createFromParcel(Parcel source) {
            SetDestinationRequest request = new SetDestinationRequest();
            request.visitorId = source.readString();
            // readSerializable returns a plain Serializable, so each model object is cast back; a
            // null written here reads back as null.
            request.destinationInfo = (DestinationInfo)source.readSerializable();
            request.serverUrl = source.readString();
            request.visitorInfo = (VisitorInfo)source.readSerializable();
            return request;
        }

        @Override
        public final SetDestinationRequest[] newArray(int size) {
            return new SetDestinationRequest[size];
        }
    };
}
