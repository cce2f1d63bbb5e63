package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface.
 */
public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(final IBinder binder, final String descriptor) {
        remote = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Sends the request and returns the reply; the request parcel is always recycled.
     */
    public final Parcel transact(final Parcel data, final int code) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows an exception written by the remote side; the catch below then recycles the
            // reply.
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /**
     * Obtains a request parcel with the interface token already written.
     */
    public final Parcel obtainRequestParcel() {
        final Parcel data = Parcel.obtain();
        // The stub on the other end checks this token before dispatching a user-level call.
        data.writeInterfaceToken(descriptor);
        return data;
    }
}
