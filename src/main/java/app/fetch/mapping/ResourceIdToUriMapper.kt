/*
 * Turns an integer resource id into an android.resource URI under the app's own package, or
 * returns null when the id names no resource.
 */
package app.fetch.mapping

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import request.FetchContext

class ResourceIdToUriMapper : Mapper<Int, Uri?> {

    override fun map(value: Int, holder: FetchContext): Uri? {
        val context = holder.context
        try {
            // An id unknown to the app's resources throws NotFoundException, and that case is
            // treated the same as a null entry name.
            if (context.resources.getResourceEntryName(value) == null) {
                return null
            }
        } catch (throwable: Resources.NotFoundException) {
            return null
        }
        return "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$value".toUri()
    }
}
