package app.crashlytics

import android.app.Activity
import android.net.Uri
import android.util.Log
import ru.briverio.profile.chat.presentation.SupportFragment

class FragmentCallbackAdapter(
    private val fragment: Any
) : eb.a_2.a_3,
    f.b_2<f.a_2> {
    // Hands the files picked in the chooser to the pending web view callback.
    override fun a(
        result: f.a_2,
    ) {
        val f = fragment as SupportFragment
        val data = result.b
        var resultsArray: Array<Uri>? = null
        // A cancelled pick or a missing intent still reaches the callback, with null.
        if (result.a == Activity.RESULT_OK && data != null) {
            val clipData = data.clipData
            // A multi-select result comes in clipData, and a single pick comes only as data.data.
            if (clipData != null) {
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
        // Cleared after delivery so that the same callback is never invoked twice.
        f.filePathCallback = null
    }

    override fun d(
        provider: eb.b_2,
    ) {
        val delegate = fragment as Ia.d_2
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
        // Stores the provider's result, which may be null.
        delegate.b.set(provider.get() as Ia.a_2?)
    }
}
