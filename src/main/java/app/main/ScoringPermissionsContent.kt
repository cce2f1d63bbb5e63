package app.main

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.app.ActivityCompat

/**
 * Asks for the permissions the scoring reads, once, when shown. The answer reaches the
 * activity's onRequestPermissionsResult; onPermissionsWereRequested then takes the prompt down.
 */
@Composable
fun ScoringPermissionsContent(
    permissions: List<String>,
    activity: Activity,
    onPermissionsWereRequested: () -> Unit,
) {
    LaunchedEffect(Unit) {
        ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), SCORING_PERMISSIONS_REQUEST)
        onPermissionsWereRequested()
    }
}

/** The same prompt for the other app type. */
@Composable
fun ScoringPermissionsContentAlt(
    permissions: List<String>,
    activity: Activity,
    onPermissionsWereRequested: () -> Unit,
) = ScoringPermissionsContent(permissions, activity, onPermissionsWereRequested)

private const val SCORING_PERMISSIONS_REQUEST = 1
