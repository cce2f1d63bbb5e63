/*
 * Handles one result value by kind. Kind 0 forwards a picked image Uri to the QR fragment's view
 * model, and any other kind stores the value as an ErrorReason in a ProfileViewModel's errors.
 */
package app.qr.ui

import android.net.Uri
import ru.briverio.core.entity.ErrorReason

class QrCallback(
    private val kind: Int,
    private val target: Any,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null value sends no event.
                val uri: Uri? = value as Uri?
                if (uri != null) {
                    (target as ru.briverio.qr.presentation.QrFragment).viewModel.onEvent(ru.briverio.qr.presentation.QrViewModel.UiEvent.GalleryImageSelected(uri))
                }
                return
            }

            else -> {
                // A null value or a value of another type makes this cast throw.
                val errorReason: ErrorReason = value as ErrorReason
                (target as ru.briverio.profile.main.presentation.ProfileViewModel).errors.value = errorReason
                return
            }
        }
    }
}
