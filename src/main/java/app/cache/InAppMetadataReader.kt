package app.cache

import cloud.galvenor.mobile_sdk.utils.h_2
import storage.GetStringAction

internal val InAppMetadataReader: () -> String = {
    h_2.a.c("", GetStringAction("key_inapp_metadata", "")) ?: ""
}
