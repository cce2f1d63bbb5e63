/*
 * Wraps one object and serves it to two callbacks: as an activity result callback it treats the
 * object as a SupportFragment and delivers the chosen file URIs, and as a deferred handler it
 * treats it as a DeferredNativeBridge and stores the provided native component. Each role casts
 * when it runs, so the wrapped object must match whichever callback fires or a ClassCastException
 * is thrown.
 */
package app.crashlytics

import android.app.Activity
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import ru.briverio.profile.chat.presentation.SupportFragment

class FragmentCallbackAdapter(
    private val fragment: Any
) : Deferred.DeferredHandler<Any?>,
    ActivityResultCallback<ActivityResult> {
    // Hands the files picked in the chooser to the pending web view callback.
    override fun onActivityResult(
        result: ActivityResult,
    ) {
        val f = fragment as SupportFragment
        val data = result.data
        var resultsArray: Array<Uri>? = null
        // A cancelled result or missing intent leaves resultsArray null, and that null is still
        // delivered so the waiting callback is answered.
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            val clipData = data.clipData
            if (clipData != null) {
                // Multiple picks arrive in clipData, giving one URI per item, for example three
                // items give an array of three.
                resultsArray = Array(clipData.itemCount) { i ->
                    clipData.getItemAt(i).uri
                }
            } else {
                data.data?.let {
                    resultsArray = arrayOf(it)
                }
            }
        }
        f.filePathCallback?.onReceiveValue(resultsArray)
        // Cleared after delivery so the same callback is not answered twice.
        f.filePathCallback = null
    }

    override fun handle(
        provider: Provider<Any?>,
    ) {
        val delegate = fragment as DeferredNativeBridge
        if (Log.isLoggable(
                "FirebaseCrashlytics",
                Log.DEBUG
            )
        ) {
            Log.d(
                "FirebaseCrashlytics",
                "Crashlytics native component now available.",
                null
            )
        }
        // A null from the provider is stored as null; a value of another type fails the cast.
        delegate.delegateRef.set(provider.get() as NativeSessionBridge?)
    }
}
