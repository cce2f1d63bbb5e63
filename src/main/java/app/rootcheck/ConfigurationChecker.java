package app.rootcheck;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the root-check service (com.sytalor.library.ConfigurationCheckerService).
 */
public interface ConfigurationChecker extends IInterface {
    String DESCRIPTOR = "com.sytalor.library.IConfigurationCheckerService";

    boolean isMagiskDetected() throws RemoteException;

    int getCheckResult() throws RemoteException;

    boolean isMagiskHidden() throws RemoteException;

    boolean isRootGranted() throws RemoteException;

    boolean isMagiskInPath() throws RemoteException;

    boolean isBootVerified() throws RemoteException;

    int getStatusCode() throws RemoteException;

    boolean isZygiskEnabled() throws RemoteException;

    abstract class Stub extends Binder implements ConfigurationChecker {
        static final int IS_MAGISK_DETECTED = IBinder.FIRST_CALL_TRANSACTION;
        static final int GET_CHECK_RESULT = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int IS_MAGISK_HIDDEN = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int IS_ROOT_GRANTED = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int IS_MAGISK_IN_PATH = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int IS_BOOT_VERIFIED = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int GET_STATUS_CODE = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int IS_ZYGISK_ENABLED = IBinder.FIRST_CALL_TRANSACTION + 7;

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code < IS_MAGISK_DETECTED || code > IS_ZYGISK_ENABLED) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            reply.writeNoException();
            switch (code) {
                case IS_MAGISK_DETECTED: reply.writeInt(isMagiskDetected() ? 1 : 0); break;
                case GET_CHECK_RESULT: reply.writeInt(getCheckResult()); break;
                case IS_MAGISK_HIDDEN: reply.writeInt(isMagiskHidden() ? 1 : 0); break;
                case IS_ROOT_GRANTED: reply.writeInt(isRootGranted() ? 1 : 0); break;
                case IS_MAGISK_IN_PATH: reply.writeInt(isMagiskInPath() ? 1 : 0); break;
                case IS_BOOT_VERIFIED: reply.writeInt(isBootVerified() ? 1 : 0); break;
                case GET_STATUS_CODE: reply.writeInt(getStatusCode()); break;
                default: reply.writeInt(isZygiskEnabled() ? 1 : 0); break;
            }
            return true;
        }

        /**
         * Calls a service in another process through its binder (remote).
         */
        public static class Proxy implements ConfigurationChecker {
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private int call(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isMagiskDetected() throws RemoteException {
                return call(IS_MAGISK_DETECTED) != 0;
            }

            @Override
            public int getCheckResult() throws RemoteException {
                return call(GET_CHECK_RESULT);
            }

            @Override
            public boolean isMagiskHidden() throws RemoteException {
                return call(IS_MAGISK_HIDDEN) != 0;
            }

            @Override
            public boolean isRootGranted() throws RemoteException {
                return call(IS_ROOT_GRANTED) != 0;
            }

            @Override
            public boolean isMagiskInPath() throws RemoteException {
                return call(IS_MAGISK_IN_PATH) != 0;
            }

            @Override
            public boolean isBootVerified() throws RemoteException {
                return call(IS_BOOT_VERIFIED) != 0;
            }

            @Override
            public int getStatusCode() throws RemoteException {
                return call(GET_STATUS_CODE);
            }

            @Override
            public boolean isZygiskEnabled() throws RemoteException {
                return call(IS_ZYGISK_ENABLED) != 0;
            }
        }
    }
}
