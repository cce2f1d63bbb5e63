/*
 * Serves as three callbacks over one holder, casting it to whatever each callback needs. read()
 * returns LocationSource.anyProviderEnabled for the holder, and onRemoteConfigUpdateFinished hands
 * the holder and sdk to AFa1eSDK.a.
 */
package permissions

import androidx.activity.result.ActivityResultCallback
import com.appsflyer.internal.AFa1eSDK
import com.appsflyer.internal.AFd1bSDK
import com.appsflyer.internal.AFd1dSDK
import io.seon.androidsdk.service.ValueSource
import io.seon.androidsdk.service.LocationSource
import sf.v_2

class PendingUriHandler(private val holder: Any) : ActivityResultCallback<Boolean>, AFd1bSDK,
    ValueSource<Any> {

    override fun read(): Any {
        return LocationSource.anyProviderEnabled(holder as LocationSource)
    }

    override fun onRemoteConfigUpdateFinished(sdk: AFd1dSDK) {
        AFa1eSDK.a(holder as AFa1eSDK, sdk)
    }

    /**
     * When isSuccess is false or pendingUri is null, nothing is delivered and fileResults keeps
     * its current value.
     */
    override fun onActivityResult(isSuccess: Boolean) {
        val result = holder as FocusOwner
        val context = result.activity
        if (isSuccess) {
            result.pendingUri?.let {
                result.fileResults.T(arrayListOf(FocusOwner.fileFromUri(context, it)))
                result.fileResults = v_2.a()
            }
        }
    }

}
