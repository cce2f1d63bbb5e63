package io.seon.androidsdk.service;

/**
 * An event a DeviceInfoSource registers for; the SDK copy calls no members of it.
 */
public interface InfoEvent {
}
