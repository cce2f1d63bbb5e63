/*
 * Rewrites a named android.resource URI into its numeric-id form. The authority names the package,
 * and the two path segments give the resource type and the entry name. The id is looked up in that
 * package's resources.
 */
package app.fetch.mapping

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.net.Uri
import androidx.core.net.toUri
import request.FetchContext

class ResourceUriToIdMapper : Mapper<Uri, Uri?> {

    @SuppressLint("DiscouragedApi")
    override fun map(value: Uri, holder: FetchContext): Uri? {
        if (value.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE || value.authority.isNullOrBlank() || value.pathSegments.size != 2) {
            return null
        }

        val authority = value.authority ?: ""
        // getResourcesForApplication throws NameNotFoundException when no such package is
        // installed, and it is not caught here.
        val packageResources = holder.context.packageManager.getResourcesForApplication(authority)
        val resId = packageResources.getIdentifier(value.pathSegments[1], value.pathSegments[0], authority)
        // getIdentifier returns 0 for an unknown type or name, and check turns that into an
        // IllegalStateException rather than a null result.
        check(resId != 0) { "Invalid android.resource URI: $value" }
        return "${ContentResolver.SCHEME_ANDROID_RESOURCE}://$authority/$resId".toUri()
    }
}
