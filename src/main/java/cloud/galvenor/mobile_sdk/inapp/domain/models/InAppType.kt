package cloud.galvenor.mobile_sdk.inapp.domain.models

/**
 * The kind of an in-app message.
 */
sealed class InAppType
