/*
 * Builds the camera preview slot of the QR screen. It turns the permission status into
 * hasPermission and passes cameraPreview a remembered ResultCallback of kind 2 for the fragment.
 */
package app.qr.ui

import callbacks.ResultCallback
import camera.cameraPreview
import ru.briverio.qr.presentation.QrFragment

class QrScreenContent(
    private val permissionState: k8.e_2,
    private val fragment: QrFragment,
) : Function3<i1.k_2, W0.l_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: i1.k_2, composer: W0.l_2, i: Int) {

        var i = i

        if ((i and 0b110) == 0) {
            // When bits 1 and 2 of i are both clear, the L() result for the modifier sets 4 or 2;
            // for example, i = 0 becomes 4 or 2, while i = 6 is left as 6.
            i = i or if (composer.L(modifier)) 4 else 2
        }

        if (composer.r(i and 1, i and 0b10011 != 0b10010)) {

            val hasPermission = permissionState.status is k8.g_2.b_2

            // The callback is remembered and rebuilt only when the fragment instance changes
            val fragmentChanged = composer.B(fragment)
            var onPermissionResult = composer.z()
            if (fragmentChanged || onPermissionResult === W0.l_2.a_2.a) {
                onPermissionResult = ResultCallback(2, fragment)
                composer.t(onPermissionResult)
            }

            cameraPreview(
                modifier,
                hasPermission,
                onPermissionResult as Function1<Any?, Unit>,
                composer,
                i and 0b1110,
            )

        } else {

            composer.F()
        }

    }
}
