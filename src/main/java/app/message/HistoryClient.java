/*
 * Calls the remote getHistory method through libthrift's client machinery. It fills the call
 * arguments with token, offset and limit, sends them, reads the reply into a result struct and
 * returns that struct's success list. The send and receive hooks are overridden as public so that
 * other code can run calls over the same protocols.
 */
package app.message;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.protocol.TProtocol;

import java.util.ArrayList;

public final class HistoryClient extends TServiceClient {
    public final ArrayList getHistory(long offset, long limit, String token) throws TException {
        GetHistoryArgs getHistoryArgs = new GetHistoryArgs();
        getHistoryArgs.token = token;
        getHistoryArgs.offset = offset;
        // bits 0 and 1 mark offset and limit as set
        byte issetBits = getHistoryArgs.isSetBitfield = EncodingUtils.setBit(getHistoryArgs.isSetBitfield, 0, true);
        getHistoryArgs.limit = limit;
        // If the bitfield starts at 0, setting bit 0 gives 1 and then setting bit 1 gives 3.
        getHistoryArgs.isSetBitfield = EncodingUtils.setBit(issetBits, 1, true);
        // Send and receive must pair in this order on one client, because receiveBase reads the
        // reply to the call just sent under the same method name.
        sendBase("getHistory", getHistoryArgs);
        GetHistoryResult getHistoryResult = new GetHistoryResult();
        receiveBase(getHistoryResult, "getHistory");
        // Only a set success is returned. Anything else throws TApplicationException with code 5.
        if (getHistoryResult.isSetSuccess()) {
            return getHistoryResult.success;
        } else {
            // Code 5 is TApplicationException.MISSING_RESULT.
            throw new TApplicationException(5, "getHistory failed: unknown result");
        }
    }

    public HistoryClient(TProtocol inputProtocol, TProtocol outputProtocol) {
        super(inputProtocol, outputProtocol);
    }

    // The visitor chat's requests (sdk/requests/task) send and read their own calls through this client.
    @Override
    public void sendBase(String methodName, TBase<?, ?> args) throws TException {
        super.sendBase(methodName, args);
    }

    @Override
    public void receiveBase(TBase<?, ?> result, String methodName) throws TException {
        super.receiveBase(result, methodName);
    }
}
