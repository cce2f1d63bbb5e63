/*
 * Acts as a DisposableEffect body: when enabled it binds the camera controller to the lifecycle
 * owner, and in every case it returns a CameraDisposableHandle that unbinds the controller on
 * disposal.
 */
package app.payment

import androidx.camera.view.LifecycleCameraController
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

class CameraBindingEffect(
    private val enabled: Boolean,
    private val controller: LifecycleCameraController,
    private val lifecycleOwner: LifecycleOwner
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        if (enabled) {
            controller.bindToLifecycle(lifecycleOwner)
        }
        return CameraDisposableHandle(controller)
    }

}
