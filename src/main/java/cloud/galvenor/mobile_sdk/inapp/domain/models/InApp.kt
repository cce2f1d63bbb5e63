package cloud.galvenor.mobile_sdk.inapp.domain.models

/**
 * An in-app message of the service: its id and the layer shown (an image or a web page).
 */
class InApp(val id: String, val layer: Layer)
