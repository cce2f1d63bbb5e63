/*
 * Parses any string into a Uri with no validation, so malformed text still yields a Uri object.
 * The fetch context is not used.
 */
package app.fetch.mapping

import android.net.Uri
import androidx.core.net.toUri
import request.FetchContext

class StringToUriMapper : Mapper<String, Uri> {

    override fun map(value: String, holder: FetchContext): Uri {
        return value.toUri()
    }
}
