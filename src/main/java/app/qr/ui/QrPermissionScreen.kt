/*
 * Builds the QR scanning screen for a QrFragment from the view model's uiState. Along the way it
 * sets up the camera permission state, the permission and gallery launchers and two effects. It
 * then hands QrScanContent a set of callbacks, the three UI state flags and a QrScreenContent as
 * the camera slot. Each callback and effect follows one pattern: the value from z() is reused
 * unless it is the empty sentinel or the change flag computed from B() or L() over its inputs is
 * true. In either of those cases a new value is built and passed to t().
 */
package app.qr.ui

import W0.B1_2
import W0.X_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.q1_2
import handlers.FragmentActionHandler
import handlers.FragmentCommandHandler
import handlers.FragmentValueHandler
import ru.briverio.qr.presentation.QrFragment
import ru.briverio.qr.presentation.QrViewModel

class QrPermissionScreen(
    private val fragment: QrFragment,
) : Function2<W0.l_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: W0.l_2,
        i: Int,
    ) {

        // The second argument compares the low two bits of i with 0b10; for example, i = 2 gives
        // false and i = 3 or i = 0 gives true, and when r returns false only F() runs.
        if (composer.r(i and 1, i and 0b11 != 0b10)) {

            val uiState = B1_2.a(fragment.viewModel.uiState, composer, 0)
            // Every remembered value below is rebuilt when z() returns this exact object, checked
            // with ===, or when its change flag is true.
            val empty = W0.l_2.a_2.a

            // Camera permission state
            composer.M(923020361)
            composer.M(1537041123)
            var rememberedResult = composer.z()
            if (rememberedResult === empty) {
                // This block has no change flag, so a new k8.f_2 is made only when z() returns the
                // sentinel.
                rememberedResult = k8.f_2()
                composer.t(rememberedResult)
            }
            val onPermissionResult = rememberedResult as Function1<Any?, Unit>
            composer.G()
            composer.M(-1732095526)
            val permissionState: k8.e_2
            // When this flag is true, no permission launcher or effect is created; k8.g_2.b_2 is
            // the status class that QrScreenContent tests to set hasPermission.
            if (composer.a(q1_2.a_5) as Boolean) {
                // In inspection mode the permission is reported as granted
                permissionState = k8.l_2(k8.g_2.b_2)
            } else {
                composer.M(1424240517)
                val context = composer.a(AndroidCompositionLocals_androidKt.b_5) as Context
                composer.M(1134374053)
                var rememberedState = composer.z()
                if (rememberedState === empty) {
                    // Walk the context wrappers up to the hosting activity
                    var current: Context = context
                    while (true) {
                        // An Activity is itself a ContextWrapper, so the wrapper test passes for
                        // it before the Activity test, and reaching a context that is not a
                        // wrapper throws. The state is built from the original context together
                        // with the Activity found.
                        if (current !is ContextWrapper) {
                            throw IllegalStateException("Permissions should be called in the context of an Activity")
                        }
                        if (current is Activity) {
                            rememberedState = k8.a_2(context, current)
                            composer.t(rememberedState)
                            break
                        }
                        current = current.baseContext
                    }
                }
                val mutableState = rememberedState as k8.a_2
                permissionState = mutableState
                composer.G()
                k8.k_2.a(mutableState, null, composer, 0)
                val requestContract = g.d_2()
                composer.M(1134386901)
                // The k8.b_2 handler is built over both mutableState and onPermissionResult, so
                // either flag rebuilds it; or, unlike ||, makes both L calls run on every pass.
                val resultChanged = composer.L(permissionState) or composer.L(onPermissionResult)
                var rememberedOnResult = composer.z()
                if (resultChanged || rememberedOnResult === empty) {
                    rememberedOnResult = k8.b_2(mutableState, onPermissionResult)
                    composer.t(rememberedOnResult)
                }
                composer.G()
                val permissionLauncher = d.f_2.a(requestContract, rememberedOnResult as Function1<Any?, Unit>, composer)
                composer.M(1134391322)
                // The k8.c_2 value is built from the launcher as well as the state, so a new
                // launcher object here also replaces it.
                val launcherChanged = composer.L(permissionState) or composer.B(permissionLauncher)
                var rememberedDisposable = composer.z()
                if (launcherChanged || rememberedDisposable === empty) {
                    rememberedDisposable = k8.c_2(mutableState, permissionLauncher)
                    composer.t(rememberedDisposable)
                }
                composer.G()
                X_2.b(permissionState, permissionLauncher, rememberedDisposable as Function1<Any?, Any?>, composer)
                composer.G()
            }
            composer.G()
            composer.G()

            // Results of the g.b_2 contract go to QrCallback kind 0, which forwards a non-null Uri
            // to the view model as GalleryImageSelected.
            val pickContract = g.b_2()
            val galleryChanged = composer.B(fragment)
            var rememberedGallery = composer.z()
            if (galleryChanged || rememberedGallery === empty) {
                rememberedGallery = QrCallback(0, fragment)
                composer.t(rememberedGallery)
            }
            val mediaLauncher = d.f_2.a(pickContract, rememberedGallery as Function1<Any?, Unit>, composer)

            // status is passed to X_2.d with the PermissionStatusEffect, while the startup effect
            // below passes Unit in that position.
            val status = permissionState.status
            val statusEffectChanged = composer.L(permissionState) or composer.B(fragment)
            var statusEffect = composer.z()
            if (statusEffectChanged || statusEffect === empty) {
                statusEffect = QrFragment.PermissionStatusEffect(null, permissionState, fragment)
                composer.t(statusEffect)
            }
            X_2.d(composer, statusEffect as Function2<Any?, Any?, Any?>, status)

            val startupEffectChanged = composer.B(fragment) or composer.L(permissionState)
            var startupEffect = composer.z()
            if (startupEffectChanged || startupEffect === empty) {
                startupEffect = QrFragment.StartupEffect(null, permissionState, fragment)
                composer.t(startupEffect)
            }
            X_2.d(composer, startupEffect as Function2<Any?, Any?, Any?>, Unit)

            // uiState.value is read three times, and each cast assumes the state held is a
            // QrViewModel.UiState.
            val error = (uiState.value as QrViewModel.UiState).error
            val errorPermission = (uiState.value as QrViewModel.UiState).errorPermission
            val showPermissionRationale = (uiState.value as QrViewModel.UiState).showPermissionRationale

            val backChanged = composer.B(fragment)
            var onBackPressed = composer.z()
            if (backChanged || onBackPressed === empty) {
                onBackPressed = FragmentUiAction(fragment, 0)
                composer.t(onBackPressed)
            }
            val pickChanged = composer.B(mediaLauncher)
            var onPickImage = composer.z()
            if (pickChanged || onPickImage === empty) {
                // MediaRecyclerAction kind 0 casts its target to d.k_2, so it must receive
                // mediaLauncher rather than the fragment.
                onPickImage = MediaRecyclerAction(0, mediaLauncher)
                composer.t(onPickImage)
            }
            val valueHandlerChanged = composer.B(fragment)
            var valueHandler = composer.z()
            if (valueHandlerChanged || valueHandler === empty) {
                valueHandler = FragmentValueHandler(1, fragment)
                composer.t(valueHandler)
            }
            val qrActionChanged = composer.B(fragment)
            var qrAction = composer.z()
            if (qrActionChanged || qrAction === empty) {
                qrAction = QrFragmentAction(fragment, 0)
                composer.t(qrAction)
            }
            val closeChanged = composer.B(fragment)
            var onCloseScreen = composer.z()
            if (closeChanged || onCloseScreen === empty) {
                // Only kind 0 of QrEventAction returns Unit, which matches the Function0<Unit>
                // cast at the call below.
                onCloseScreen = QrEventAction(fragment, 0)
                composer.t(onCloseScreen)
            }
            val qrCommandChanged = composer.B(fragment)
            var qrCommand = composer.z()
            if (qrCommandChanged || qrCommand === empty) {
                qrCommand = QrFragmentCommand(fragment, 0)
                composer.t(qrCommand)
            }
            val actionHandlerChanged = composer.B(fragment)
            var actionHandler = composer.z()
            if (actionHandlerChanged || actionHandler === empty) {
                actionHandler = FragmentActionHandler(2, fragment)
                composer.t(actionHandler)
            }
            val commandHandlerChanged = composer.B(fragment)
            var commandHandler = composer.z()
            if (commandHandlerChanged || commandHandler === empty) {
                commandHandler = FragmentCommandHandler(4, fragment)
                composer.t(commandHandler)
            }

            // The last content argument comes from e1.g_2.c given a new QrScreenContent over the
            // same permissionState and fragment, so the camera slot reads the state built above.
            QrScanScreen.QrScanContent(
                onBackPressed as Function0<Unit>,
                onPickImage as Function0<Unit>,
                valueHandler as Function1<Any?, Unit>,
                null,
                qrAction as Function0<Unit>,
                onCloseScreen as Function0<Unit>,
                qrCommand as Function0<Unit>,
                error,
                errorPermission,
                showPermissionRationale,
                actionHandler as Function0<Unit>,
                commandHandler as Function0<Unit>,
                e1.g_2.c(973958112, QrScreenContent(permissionState, fragment), composer),
                composer,
                0,
            )

        } else {

            composer.F()
        }

    }
}
