/*
 * Maps a URI to a local File when isSupported is false for it, its scheme is file or absent, and
 * its path is absolute and has a last segment. Every other URI gives null.
 */
package app.fetch.mapping

import android.content.ContentResolver
import android.net.Uri
import request.FetchContext
import util.isSupported
import java.io.File

class UriToFileMapper : Mapper<Uri, File?> {

    override fun map(value: Uri, holder: FetchContext): File? {
        // A null scheme makes the comparison null, which is not false, so a bare path such as
        // /data/x.txt passes. A path of just "/" has no segments and is rejected.
        return if (!value.isSupported &&
            (value.scheme?.equals(ContentResolver.SCHEME_FILE) != false) &&
            value.path.orEmpty().startsWith('/') && value.pathSegments.lastOrNull() != null
        ) {
            File(value.path!!)
        } else null
    }
}
