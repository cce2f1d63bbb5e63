package cloud.galvenor.mobile_sdk.inapp.domain.models

/**
 * An in-app message of one kind, as its view holder takes it.
 */
class InAppTypeWrapper<T : InAppType>(val inAppType: T)
