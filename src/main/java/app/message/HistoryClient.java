package app.message;

import java.util.ArrayList;

public final class HistoryClient extends fg.h_2 {
    public final ArrayList getHistory(long offset, long limit, String token) throws fg.f_2 {
        GetHistoryArgs getHistoryArgs = new GetHistoryArgs();
        getHistoryArgs.token = token;
        getHistoryArgs.offset = offset;
        // bits 0 and 1 mark offset and limit as set
        byte issetBits = getHistoryArgs.issetBitfield = fg.a_2.a(getHistoryArgs.issetBitfield, 0);
        getHistoryArgs.limit = limit;
        // Bit 1 is added to the value saved from the first call, so both bits end up set.
        getHistoryArgs.issetBitfield = fg.a_2.a(issetBits, 1);
        super.b(getHistoryArgs, "getHistory");
        GetHistoryResult getHistoryResult = new GetHistoryResult();
        super.a(getHistoryResult, "getHistory");
        // Only a set success is returned. Anything else throws fg.c_2 with code 5.
        if (getHistoryResult.isSetSuccess()) {
            return getHistoryResult.success;
        } else {
            throw new fg.c_2(5, "getHistory failed: unknown result");
        }
    }

    public HistoryClient(hg.a_2 inputProtocol, hg.a_2 outputProtocol) {
        super(inputProtocol, outputProtocol);
    }
}
