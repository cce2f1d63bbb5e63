// Stands in for the baseUrl of zendesk.android.internal.ChannelKeyFields of the Zendesk SDK v2
// (zendesk-android, not served): the base URL read from the settings URL.
package zendesk.android.internal

import java.net.URI

val ChannelKeyFields.baseUrl: String?
    get() = runCatching { URI(settingsUrl) }.getOrNull()
        ?.takeIf { it.scheme != null && it.host != null }
        ?.let { "${it.scheme}://${it.host}/" }
