package cloud.galvenor.mobile_sdk.models

/**
 * An in-app session event of the SDK (R8 names): [a_2] tells that the in-app session expired and a
 * new one has started.
 */
sealed class d_2 {
    object a_2 : d_2()
}
