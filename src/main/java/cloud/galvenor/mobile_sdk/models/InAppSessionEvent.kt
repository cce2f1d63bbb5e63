package cloud.galvenor.mobile_sdk.models

/**
 * An in-app session event of the SDK: [SessionRestarted] tells that the in-app session expired and a
 * new one has started.
 */
sealed class InAppSessionEvent {
    object SessionRestarted : InAppSessionEvent()
}
