package app.main

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import ru.briverio.lorvarix.R

/**
 * Asks for the permissions the scoring reads. Allow requests them (the answer reaches the
 * activity's onRequestPermissionsResult, which collects the data); both buttons then call
 * onPermissionsWereRequested, which takes the prompt down.
 */
@Composable
fun ScoringPermissionsContent(
    permissions: List<String>,
    activity: Activity,
    onPermissionsWereRequested: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    ) {
        Text(stringResource(R.string.scoring_permissions_title), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.scoring_permissions_text))
        Button(onClick = {
            ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), SCORING_PERMISSIONS_REQUEST)
            onPermissionsWereRequested()
        }) { Text(stringResource(R.string.scoring_permissions_allow)) }
        TextButton(onClick = onPermissionsWereRequested) { Text(stringResource(R.string.scoring_permissions_skip)) }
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
