/*
 * Keys a URI by its string form, except that Android resource URIs also carry the night-mode bits
 * so day and night variants stay apart.
 */
package cachekey

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import fetch.FetchContext

internal class UriKeyGenerator : KeyGenerator<Uri> {
    override fun key(data: Uri, fetchContext: FetchContext): String? {
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // Resources may differ between day and night mode
            val uiMode = fetchContext.context.resources.configuration.run {
                // Masking keeps only the night bits, so with UI_MODE_NIGHT_YES (0x20) the key
                // becomes "<uri>-32".
                uiMode and Configuration.UI_MODE_NIGHT_MASK
            }
            "$data-$uiMode"
        } else data.toString()
    }
}
