package permissions

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import io.seon.androidsdk.service.FailureLogger
import io.seon.androidsdk.service.ValueSource
import io.seon.androidsdk.service.x_2
import kotlinx.coroutines.CompletableDeferred

/**
 * The holder is cast per callback: to FocusOwner in onActivityResult and to x_2 in read(). A holder
 * of another type throws ClassCastException there.
 */
class ActivityResultLocationHandler(private val holder: Any) : ActivityResultCallback<ActivityResult>, ValueSource<Any> {

        override fun onActivityResult(result: ActivityResult) {
            val result1 = holder as FocusOwner
            val context = result1.activity
            val dataUri = result.data?.data
            val clipData = result.data?.clipData
            // On a non-OK result nothing is delivered and fileResults is not replaced.
            if (result.resultCode == Activity.RESULT_OK) {
                when {
                    // A single uri takes precedence over clipData, which carries multi-select
                    // picks.
                    dataUri != null -> {
                        result1.fileResults.complete(arrayListOf(FocusOwner.fileFromUri(context, dataUri)))
                        result1.fileResults = CompletableDeferred()
                    }

                    clipData != null -> {
                        val uris = (0 until clipData.itemCount)
                            .map { index ->
                                val uri = clipData.getItemAt(index).uri
                                // A persistable read grant keeps access to each picked uri across
                                // restarts; only the multi-select branch takes it.
                                context.contentResolver?.takePersistableUriPermission(
                                    uri,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                                )
                                FocusOwner.fileFromUri(context, uri)
                            }
                        result1.fileResults.complete(uris)
                        result1.fileResults = CompletableDeferred()
                    }

                    else -> context.setResult(Activity.RESULT_CANCELED)
                }
            }
        }

    /**
     * Every key is read in its own try, so one failing read stores null for that key instead of
     * losing the whole map.
     */
    override fun read(): Any {
        val lm = holder as x_2

        return HashMap<String, Any?>().apply {
            put("altitude",
                try {
                    lm.p().altitude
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
                    lm.p().bearing
                } catch (e: Exception) {
                    FailureLogger.INSTANCE.log(e, 3)
                    null
                } catch (e: Throwable) {
                    null
                }
            )

            put("bearing_accuracy",
                try {
                    x_2.f(lm)
                } catch (e: Exception) {
                    FailureLogger.INSTANCE.log(e, 3)
                    null
                } catch (e: Throwable) {
                    null
                }
            )

            put("extras",
                try {
                    val extras = lm.p().extras
                    // Missing or empty extras are stored as null, not as an empty map.
                    if (extras != null && !extras.isEmpty) {
                        HashMap<String, Any?>().also { map ->
                            for (k in extras.keySet()) {
                                // Values are copied as Bundle.get returns them.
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
                    lm.p().speed
                } catch (e: Exception) {
                    FailureLogger.INSTANCE.log(e, 3)
                    null
                } catch (e: Throwable) {
                    null
                }
            )

            put("speed_accuracy",
                try {
                    x_2.e(lm)
                } catch (e: Exception) {
                    FailureLogger.INSTANCE.log(e, 3)
                    null
                } catch (e: Throwable) {
                    null
                }
            )

            put("vertical_accuracy",
                try {
                    x_2.g(lm)
                } catch (e: Exception) {
                    FailureLogger.INSTANCE.log(e, 3)
                    null
                } catch (e: Throwable) {
                    null
                }
            )

            put("timestamp",
                try {
                    lm.p().time
                } catch (e: Exception) {
                    FailureLogger.INSTANCE.log(e, 3)
                    null
                } catch (e: Throwable) {
                    null
                }
            )

            put("provider",
                try {
                    lm.p().provider
                } catch (e: Exception) {
                    FailureLogger.INSTANCE.log(e, 3)
                    null
                } catch (e: Throwable) {
                    null
                }
            )

            put("age_sec",
                try {
                    // Unlike the other fields, the age comes from lm.m, not from lm.p().
                    x_2.l(lm.m)
                } catch (e: Exception) {
                    FailureLogger.INSTANCE.log(e, 3)
                    null
                } catch (e: Throwable) {
                    null
                }
            )

            put("providers_enabled",
                try {
                    val locationManager = lm.h
                    // Without a location manager this falls back to lm.e; otherwise it lists only
                    // enabled providers.
                    if (locationManager == null) lm.e else locationManager.getProviders(true)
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
