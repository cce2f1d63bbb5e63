/*
 * Holds a context and session ID, builds the loader and scan result, and starts data collection.
 * collect checks the session ID, then the context, then the INTERNET permission, throwing on the
 * first that fails. It then runs a CollectTask on a new single-thread executor.
 */
package io.seon.androidsdk.service;

import android.content.Context;
import android.content.pm.PackageManager;

import exception.ContextNullException;
import exception.InternetPermissionException;
import exception.SessionIdException;
import init.InitCallback;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import log.Logger;

/**
 * Provides the user friendly interface for the SDK to start collecting data
 */
public final class SdkSession {

    public final Context context;
    public final String sessionId;
    public final SdkLoader settings;
    public final ScanResult session;

    public SdkSession(Context context, String sessionId, InitCallback initCallback) {
        this.context = context;
        this.sessionId = sessionId;
        this.settings = new SdkLoader(context);
        this.session = new ScanResult(this);

        // Logging is switched off for each new session, and this flag is global to every Logger
        // user.
        Logger.enabled = Boolean.FALSE;

        this.session.controller.initListeners.add(initCallback);
    }

    public final Context getContext() {
        return context;
    }

    /**
     * Validates the configuration and starts collecting data on a background thread
     *
     * @param callback receives the collection result
     */
    public final void collect(SeonCallback callback) {
        ScanResult session = this.session;
        String sessionId = this.sessionId;
        // These checks throw on the caller's thread before any background work begins.
        if (sessionId == null || sessionId.isEmpty()) {
            throw new SessionIdException("Session ID cannot be null or empty, please check that you have properly configured the session_id property on your Seon object instance!");
        }
        // The context is read through the scan result's owner rather than this object's own field.
        Context context = session.owner.context;
        if (context == null) {
            throw new ContextNullException("Context cannot be null, please check that you have properly configured the context property on your Seon object instance!");
        }
        AtomicInteger counter = SdkUtils.counter;
        if (context.checkCallingOrSelfPermission("android.permission.INTERNET") != PackageManager.PERMISSION_GRANTED) {
            throw new InternetPermissionException("Internet permission denied. Please make sure you have added INTERNET permission in manifest");
        }
        // The executor is passed to the task along with the session, callback and ID, and collect
        // returns without waiting for the result.
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.submit(new CollectTask(session, callback, sessionId, service));
    }
}
