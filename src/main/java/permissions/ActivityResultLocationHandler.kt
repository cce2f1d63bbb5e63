/*
 * Turns the result of a file-picking activity into files and reports a snapshot of location data
 * as a map. onActivityResult converts the returned URI, or each clip-data URI, with
 * FocusOwner.fileFromUri and completes the holder's fileResults deferred with the list. It then
 * puts a fresh deferred in place, so completing and replacing must stay in that order: callers
 * already awaiting get the files, and later callers wait on the new one. read() builds each map
 * entry inside its own try, so a failing field becomes null without stopping the rest.
 */
package permissions

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import io.seon.androidsdk.service.FailureLogger
import io.seon.androidsdk.service.ValueSource
import io.seon.androidsdk.service.LocationSource
import kotlinx.coroutines.CompletableDeferred

/**
 * The holder is cast per callback: to FocusOwner in onActivityResult and to LocationSource in read(). A holder
 * of another type throws ClassCastException there.
 */
class ActivityResultLocationHandler(private val holder: Any) : ActivityResultCallback<ActivityResult>, ValueSource<Any> {

        /**
         * Only Activity.RESULT_OK is handled; for any other code nothing happens and fileResults
         * stays pending. A single data URI wins over clipData, so an intent carrying both yields a
         * one-file list. With RESULT_OK but neither present, the activity's own result is set to
         * RESULT_CANCELED and fileResults is not completed.
         */
        override fun onActivityResult(result: ActivityResult) {
            val result1 = holder as FocusOwner
            val context = result1.activity
            val dataUri = result.data?.data
            val clipData = result.data?.clipData
            if (result.resultCode == Activity.RESULT_OK) {
                when {
                    dataUri != null -> {
                        result1.fileResults.complete(arrayListOf(FocusOwner.fileFromUri(context, dataUri)))
                        // A CompletableDeferred completes only once, so a later complete on the
                        // old instance would be ignored; swapping in a new one lets the next pick
                        // be delivered.
                        result1.fileResults = CompletableDeferred()
                    }

                    clipData != null -> {
                        val uris = (0 until clipData.itemCount)
                            .map { index ->
                                val uri = clipData.getItemAt(index).uri
                                // Persistable read access is taken for every clip item but not on
                                // the single-URI path; if contentResolver is null the call is
                                // skipped and the file is still built.
                                context.contentResolver?.takePersistableUriPermission(
                                    uri,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                                )
                                FocusOwner.fileFromUri(context, uri)
                            }
                        // Items keep clip order: a clip of three URIs gives a three-element list,
                        // index 0 first.
                        result1.fileResults.complete(uris)
                        result1.fileResults = CompletableDeferred()
                    }

                    else -> context.setResult(Activity.RESULT_CANCELED)
                }
            }
        }

    /**
     * The map always gets all 11 keys, with null where a value failed. lastLocation() is called
     * again for each field, so the values come from separate calls rather than one captured fix.
     */
    override fun read(): Any {
        val lm = holder as LocationSource

        return HashMap<String, Any?>().apply {
            put("altitude",
                try {
                    lm.lastLocation().altitude
                } catch (e: Exception) {
                    // Exceptions go to FailureLogger.INSTANCE.log with 3; other Throwables such as Errors give null
                    // without that call.
                    FailureLogger.INSTANCE.log(e, 3)
                    null
                } catch (e: Throwable) {
                    null
                }
            )

            put("bearing",
                try {
                    lm.lastLocation().bearing
                } catch (e: Exception) {
                    FailureLogger.INSTANCE.log(e, 3)
                    null
                } catch (e: Throwable) {
                    null
                }
            )

            put("bearing_accuracy",
                try {
                    LocationSource.bearingAccuracy(lm)
                } catch (e: Exception) {
                    FailureLogger.INSTANCE.log(e, 3)
                    null
                } catch (e: Throwable) {
                    null
                }
            )

            put("extras",
                try {
                    val extras = lm.lastLocation().extras
                    // A missing or empty Bundle gives null, not an empty map; otherwise each key
                    // is copied into a plain HashMap, so a Bundle with two keys yields a two-entry
                    // map.
                    if (extras != null && !extras.isEmpty) {
                        HashMap<String, Any?>().also { map ->
                            for (k in extras.keySet()) {
                                map[k] = extras.get(k)
                            }
                        }
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    FailureLogger.INSTANCE.log(e, 3)
                    null
                } catch (e: Throwable) {
                    null
                }
            )

            put("speed",
                try {
                    lm.lastLocation().speed
                } catch (e: Exception) {
                    FailureLogger.INSTANCE.log(e, 3)
                    null
                } catch (e: Throwable) {
                    null
                }
            )

            put("speed_accuracy",
                try {
                    LocationSource.speedAccuracy(lm)
                } catch (e: Exception) {
                    FailureLogger.INSTANCE.log(e, 3)
                    null
                } catch (e: Throwable) {
                    null
                }
            )

            put("vertical_accuracy",
                try {
                    LocationSource.verticalAccuracy(lm)
                } catch (e: Exception) {
                    FailureLogger.INSTANCE.log(e, 3)
                    null
                } catch (e: Throwable) {
                    null
                }
            )

            put("timestamp",
                try {
                    lm.lastLocation().time
                } catch (e: Exception) {
                    FailureLogger.INSTANCE.log(e, 3)
                    null
                } catch (e: Throwable) {
                    null
                }
            )

            put("provider",
                try {
                    lm.lastLocation().provider
                } catch (e: Exception) {
                    FailureLogger.INSTANCE.log(e, 3)
                    null
                } catch (e: Throwable) {
                    null
                }
            )

            put("age_sec",
                try {
                    // Unlike the other fields, the age comes from lm.lastFixNanos, not from lm.lastLocation().
                    LocationSource.secondsSince(lm.lastFixNanos)
                } catch (e: Exception) {
                    FailureLogger.INSTANCE.log(e, 3)
                    null
                } catch (e: Throwable) {
                    null
                }
            )

            put("providers_enabled",
                try {
                    val locationManager = lm.locationManager
                    // Without a location manager this falls back to lm.providers; otherwise it lists only
                    // enabled providers.
                    if (locationManager == null) lm.providers else locationManager.getProviders(true)
                } catch (e: Exception) {
                    FailureLogger.INSTANCE.log(e, 3)
                    null
                } catch (e: Throwable) {
                    null
                }
            )
        }
    }

}
