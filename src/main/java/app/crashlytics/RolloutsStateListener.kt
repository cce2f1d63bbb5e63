/*
 * Maps each incoming rollout entry to an Na.b_2 record, then, holding the lock on userMetadata.f,
 * passes the list to f.b. Only when that returns true does it take f.a() and queue an Na.n_2 built
 * from it on userMetadata.b.b.
 */
package app.crashlytics

import android.util.Log

class RolloutsStateListener(
    private val userMetadata: Na.p_2
) : sb.e_2 {

    override fun a(rolloutsState: sb.c_2) {
        val assignments = rolloutsState.a.map {
            val rolloutId = it.c()
            val variantId = it.a()
            val templateVersion = it.b()
            val parameterKey = it.e()
            val parameterValue = it.d()
            Na.b_2(
                rolloutId,
                variantId,
                if (templateVersion.length > 256) templateVersion.substring(
                    0,
                    256
                ) else templateVersion,
                parameterKey,
                parameterValue)
        }
        // The lock keeps the update and the following read of f.a() together, so the queued task
        // sees the state just written.
        synchronized(userMetadata.f) {
            if (userMetadata.f.b(assignments)) {
                val normalizedAssignments = userMetadata.f.a()
                userMetadata.b.b.a(
                    Na.n_2(
                        userMetadata,
                        normalizedAssignments
                    )
                )
            }
        }
        if (Log.isLoggable(
                "FirebaseCrashlytics",
                Log.DEBUG
            )
        ) {
            Log.d(
                "FirebaseCrashlytics",
                "Updated Crashlytics Rollout State",
                null
            )
        }
    }
}
