package app.cache

import cloud.galvenor.mobile_sdk.utils.h_2
import storage.PutStringAction

/**
 * Nothing is written when the value is built; each call writes an empty string under "SHOWN_IDS".
 */
internal val ClearShownIds: () -> Unit = { h_2.a.d(PutStringAction("SHOWN_IDS", "")) }
