package cloud.galvenor.mobile_sdk.inapp.domain.models

/**
 * Width and height of an in-app message's image.
 */
data class Size(val width: Int, val height: Int)
