package app.qr.ui

import android.Manifest

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import app.payment.cameraPreview

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState

import ru.briverio.qr.presentation.QrFragment
import ru.briverio.qr.presentation.QrViewModel.UiEvent

/**
 * The QR scan screen that QrFragment draws: the camera preview runs once the camera permission is granted, its frames and a
 * picked gallery image go to the fragment's view model, and QrScanContent's buttons and dialogs send the view model's events.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun QrPermissionScreen(parentFragment: QrFragment) {
    val viewModel = parentFragment.viewModel
    val uiState by viewModel.uiState.collectAsState()
    val permissionState = rememberPermissionState(Manifest.permission.CAMERA)
    val gallery = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), QrCallback(0, parentFragment))
    QrScanContent(
        onBack = FragmentUiAction(parentFragment, 0),
        onPickFromGallery = { gallery.launch("image/*") },
        onRoiChanged = { viewModel.scanArea = it },
        onErrorDismissed = { viewModel.onEvent(UiEvent.DismissError) },
        onPermissionErrorDismissed = QrEventAction(parentFragment, 0) as () -> Unit,
        onPermissionErrorClicked = { viewModel.onEvent(UiEvent.OpenSettingsRequested) },
        error = uiState.error,
        errorPermission = uiState.errorPermission,
        showPermissionRationale = uiState.showPermissionRationale,
        onPermissionRationaleAccepted = { viewModel.onEvent(UiEvent.RequestPermissionClicked) },
        onPermissionRationaleDismissed = { viewModel.onEvent(UiEvent.RetryClicked) },
        preview = { modifier ->
            cameraPreview(modifier, permissionState.status is PermissionStatus.Granted) { viewModel.onEvent(UiEvent.CameraFrameAvailable(it)) }
        }
    )
}
