/*
 * Hosts the camera-permission screen in a Compose fragment and wires it to QrViewModel in both
 * directions. Each change in camera permission status is reported to the view model as an event. A
 * long-lived collector of the view model's effect flow turns its requests into a system permission
 * prompt or this app's details page in system settings. Injection has to finish in onCreate before
 * the lazy view model is first read, because the factory it uses is set by injection.
 */
package ru.briverio.qr.presentation

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.ViewModelProvider

import app.qr.di.QrInjectorProvider
import app.qr.ui.QrPermissionScreen
import app.theme.ThemedContainer

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState

import javax.inject.Inject

import ru.briverio.core.common.ComposeFragment

class QrFragment : ComposeFragment("qr") {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the lateinit factory is set before any code that reads
        // viewModel.
        QrInjectorProvider.component(this).inject(this)

        super.onCreate(savedInstanceState)
    }

    val viewModel: QrViewModel by lazy { ViewModelProvider(this, viewModelFactory)[QrViewModel::class.java] }

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    override fun renderContent() {
        ThemedContainer.ThemedContent {
            val permissionState = rememberPermissionState(Manifest.permission.CAMERA)

            // Keyed on the status, so the view model hears the initial status on first composition
            // and again after each change. A granted status fails the Denied cast and so reports
            // no rationale.
            LaunchedEffect(permissionState.status) {
                viewModel.sendEvent(
                    QrViewModel.UiEvent.PermissionStatusChanged(
                        isGranted = permissionState.status is PermissionStatus.Granted,
                        shouldShowRationale = (permissionState.status as? PermissionStatus.Denied)?.shouldShowRationale ?: false
                    )
                )
            }

            // Keyed on Unit, so one collector lives for as long as this composition stays active.
            LaunchedEffect(Unit) {
                viewModel.effectFlow.collect { value ->
                    when (value) {
                        is QrViewModel.ViewEffect.RequestCameraPermission -> permissionState.launchPermissionRequest()
                        is QrViewModel.ViewEffect.OpenAppSettings -> {
                            // Builds a package URI for this app so that settings opens its details
                            // page.
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity?.packageName, null)
                            )
                            // Skipped when the fragment has no activity attached.
                            activity?.startActivity(intent)
                        }
                    }
                }
            }

            QrPermissionScreen(parentFragment = this)
        }
    }
}
