/*
 * Shows a live camera preview and passes each analysis frame to onFrameAvailable. A single
 * remembered LifecycleCameraController runs analysis through ImageAnalyzerAdapter.
 * CameraBindingEffect binds it while enabled, and its handle unbinds it. The PreviewView displays
 * that same controller.
 */
package app.payment

import androidx.camera.core.ImageProxy
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun cameraPreview(
    modifier: Modifier,
    enabled: Boolean,
    onFrameAvailable: (ImageProxy) -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The controller is remembered without keys; frames reach the latest onFrameAvailable through
    // updated state.
    val latestOnFrameAvailable = rememberUpdatedState(onFrameAvailable)
    val controller = remember {
        LifecycleCameraController(context).apply {
            // image analysis use case only
            setEnabledUseCases(2)
            // Frames are analyzed on the main thread, so onFrameAvailable runs there; CameraX
            // delivers no further frames until each ImageProxy is closed.
            val executor = ContextCompat.getMainExecutor(context)
            val imageAnalyzer = ImageAnalyzerAdapter { image: ImageProxy -> latestOnFrameAvailable.value(image) }
            setImageAnalysisAnalyzer(executor, imageAnalyzer)
        }
    }

    // A change to enabled or lifecycleOwner disposes the old effect, which unbinds the controller,
    // then runs a new one that rebinds only if enabled.
    DisposableEffect(key1 = enabled, key2 = lifecycleOwner, effect = CameraBindingEffect(enabled, controller, lifecycleOwner))

    AndroidView(factory = { HomeScreen ->
        PreviewView(HomeScreen).apply {
            this.controller = controller
        }
    }, modifier)
}
