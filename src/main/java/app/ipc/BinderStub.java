/*
 * Base binder service that checks the interface token on user-range calls and hands them to
 * dispatchTransaction, which returns false until a subclass overrides it.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {

    public BinderStub(final String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        // Codes above 0xffffff are system codes, tried on Binder first; unhandled ones reach
        // dispatch without a token check.
        if (code > 0xffffff) {
            if (super.onTransact(code, data, reply, flags)) return true;
        } else data.enforceInterface(getInterfaceDescriptor());
        return dispatchTransaction(code, data, reply);
    }

    public boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply) {
        return false;
    }
}
