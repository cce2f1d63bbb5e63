package cloud.galvenor.mobile_sdk.inapp.domain.models

/**
 * An in-app message of the service: its id and the image layer shown.
 */
class InApp(val id: String, val layer: Layer.ImageLayer)
