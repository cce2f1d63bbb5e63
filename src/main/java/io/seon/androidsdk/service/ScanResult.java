package io.seon.androidsdk.service;

import java.util.ArrayList;
import java.util.List;

import init.InitCallback;

/**
 * State of one session's collection: its owner and the listeners registered with it.
 */
public final class ScanResult {
    public final SdkSession owner;
    public final Controller controller = new Controller();

    public static final class Controller {
        public final List<InitCallback> initListeners = new ArrayList<>();
    }

    public ScanResult(SdkSession owner) {
        this.owner = owner;
        if (owner.context != null) {
            SdkUtils.context = owner.context.getApplicationContext();
        }
    }
}
