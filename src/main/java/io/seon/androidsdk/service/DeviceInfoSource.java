/*
 * Contract for sources that register events and expose extras and entries maps.
 */
package io.seon.androidsdk.service;

import java.util.Map;

public interface DeviceInfoSource {

    void register(InfoEvent event);

    Map getExtras();

    Map getEntries();
}
