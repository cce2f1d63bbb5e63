package cloud.galvenor.galvenor_firebase

/**
 * Firebase Cloud Messaging as the push service of the messaging SDK.
 */
object GalvenorFirebase {
    const val tag = "FCM"
}
