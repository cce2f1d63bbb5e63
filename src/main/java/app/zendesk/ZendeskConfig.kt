/*
 * Builds the component config from credentials by reading a base URL out of the channel key.
 */
package app.zendesk

import android.os.Build
import com.squareup.moshi.Moshi
import okio.ByteString.Companion.decodeBase64
import zendesk.android.internal.ChannelKeyFields
import zendesk.android.internal.ZendeskError
import zendesk.android.internal.baseUrl
import zendesk.android.internal.di.ZendeskComponentConfig

@Throws(ZendeskError.InvalidChannelKey::class)
internal fun ZendeskCredentials.createConfig(): ZendeskComponentConfig {
    val moshi = Moshi.Builder().build()

    // A key that fails to decode or parse, or that has no base URL, ends as InvalidChannelKey.
    val baseUrl =
        parseChannelKeyFields(moshi)?.baseUrl
            ?: throw ZendeskError.InvalidChannelKey

    return ZendeskComponentConfig(
        this,
        baseUrl,
        "0.18.0",
        Build.VERSION.RELEASE ?: "",
    )
}

// The channel key is base64-encoded JSON; any decoding or parsing failure yields null.
internal fun ZendeskCredentials.parseChannelKeyFields(moshi: Moshi): ChannelKeyFields? {
    return try {
        moshi.adapter(ChannelKeyFields::class.java)
            .fromJson(channelKey.decodeBase64()?.utf8() ?: throw ZendeskError.InvalidChannelKey)
    } catch (e: Throwable) {
        null
    }
}
