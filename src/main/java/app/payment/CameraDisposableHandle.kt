/*
 * Disposal result that unbinds the camera controller when Compose disposes the effect that
 * returned it.
 */
package app.payment

import androidx.camera.view.LifecycleCameraController
import androidx.compose.runtime.DisposableEffectResult

class CameraDisposableHandle(private val controller: LifecycleCameraController) : DisposableEffectResult {
    override fun dispose() {
        controller.unbind()
    }
}
