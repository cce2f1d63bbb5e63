/*
 * Binds and unbinds Android services through one shared ConnectionTracker, recording each bound
 * ServiceConnection in a concurrent map so that a later unbind can find it. bindServiceInternal
 * first refuses a component whose package is flagged as stopped. It then binds l0_2 connections
 * directly, without the map. Any other connection is recorded before binding and removed again if
 * the bind fails or throws. unbindService follows the same split: l0_2 and untracked connections
 * are unbound directly, while tracked ones are unbound through their stored entry and then
 * dropped, and unbind exceptions of the three caught kinds are ignored.
 */
package app.connection;

import L8.l0_2;
import L8.q_2;
import U8.c_2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
    /**
     * Lazily created singleton using double-checked locking; volatile makes the instance assigned
     * inside the lock visible to threads that read it outside the lock.
     */
    public static volatile ConnectionTracker instance;
    public static final Object lock = new Object();
    @NonNull
    public final ConcurrentHashMap connectionMap = new ConcurrentHashMap<>();

    @NonNull
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker connectionTracker = instance;
        q_2.j(connectionTracker);
        return connectionTracker;
    }

    /**
     * str is used only as a label in the duplicate-binding warning, and i is passed unchanged as
     * the bind flags.
     */
    public final boolean bindServiceInternal(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        boolean bindService;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // Only a package whose info has the bit the log message calls STOPPED is refused.
                // If the package can't be found, the exception is swallowed and binding goes on.
                if ((c_2.a(context).a(0, packageName).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        if (serviceConnection instanceof l0_2) {
            // The executor overload of bindService exists from API 29, so older devices or a null
            // executor fall back to the plain call.
            return (Build.VERSION.SDK_INT < 29 || executor == null) ? context.bindService(intent, serviceConnection, i) : context.bindService(intent, i, executor, serviceConnection);
        }
        ConcurrentHashMap concurrentHashMap = this.connectionMap;
        // The map key and value are the same connection. A different returned object means another
        // connection that is equal to this one is already tracked, which is logged as a warning
        // while binding still goes ahead.
        ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
        if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction()));
        }
        try {
            if (Build.VERSION.SDK_INT < 29 || executor == null) {
                bindService = context.bindService(intent, serviceConnection, i);
            } else {
                bindService = context.bindService(intent, i, executor, serviceConnection);
            }
        } catch (Throwable th) {
            // The two-argument remove drops the entry only while it still maps to this connection,
            // so a throwing bind leaves no stale record before the exception is rethrown.
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            throw th;
        }
        if (bindService) {
            return true;
        }
        // A failed bind is also untracked, so a later unbindService takes the direct path.
        concurrentHashMap.remove(serviceConnection, serviceConnection);
        return false;
    }

    @ResultIgnorabilityUnspecified
    public final boolean bindService(@NonNull Context context, @NonNull Intent intent, @NonNull ServiceConnection serviceConnection, int i) {
        // Uses the context's class name as the warning label and passes no executor, so this
        // always uses the three-argument bindService.
        return bindServiceInternal(context, context.getClass().getName(), intent, serviceConnection, i, null);
    }

    public final void unbindService(@NonNull Context context, @NonNull ServiceConnection serviceConnection) {
        // l0_2 connections were never recorded, and a connection missing from the map falls
        // through to a direct unbind as well.
        if ((serviceConnection instanceof l0_2) || !this.connectionMap.containsKey(serviceConnection)) {
            try {
                context.unbindService(serviceConnection);
                return;
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
                return;
            }
        }
        try {
            try {
                context.unbindService((ServiceConnection) this.connectionMap.get(serviceConnection));
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused2) {
            }
        } finally {
            // Runs in finally so the record is dropped even if unbinding throws something other
            // than the three caught exception types.
            this.connectionMap.remove(serviceConnection);
        }
    }
}
