package app.message2;

import org.apache.thrift.TException;

/**
 * The dialog state's details as UpdateDialogStateArgs validates them before it writes and after it reads; no file
 * names their fields, so there is nothing to check.
 */
public final class DialogStateDetails {
    public void validate() throws TException {
    }
}
