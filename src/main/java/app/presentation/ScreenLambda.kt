/*
 * A zero-argument function that picks one of four actions by caseIndex, casting owner to the type
 * that case expects. Case 0 and case 1 return a localized string. Case 2 sends a
 * permission-request event to a QR view model. Every other index builds a LiveData of profile
 * events.
 */
package app.presentation

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import app.dialog.additionalinfo.ProtectDialog
import core.storage.LocaleManager
import ru.briverio.profile.main.presentation.ProfileViewModel
import ru.briverio.qr.presentation.QrFragment
import ru.briverio.qr.presentation.QrViewModel

/**
 * caseIndex and owner must agree: if owner is not the type the chosen case casts to, invoke throws
 * ClassCastException.
 */
class ScreenLambda(private val caseIndex: Int, private val owner: Any) : () -> Any {
    override fun invoke(): Any = when (caseIndex) {
        1 -> (owner as ProtectDialog).getString(R.string.cancel)
        0 -> (owner as SmsCodeConfirmationFragment<*>).getString(R.string.edit_email)
        2 -> {
            (owner as QrFragment).viewModel.onEvent(QrViewModel.UiEvent.RequestPermissionClicked)
            Unit
        }
        else -> {
            val target = owner as ProfileViewModel
            val merged = MediatorLiveData<ProfileViewModel.ProfileEvent>().apply {
                // Starting at Initial gives observers a value before any source emits.
                value = ProfileViewModel.ProfileEvent.Initial
            }
            val currentItems = target.profileItems.value
            // If the items value is false or the language is Polish, the result follows the
            // loading state; otherwise it emits Dismiss at once.
            if (!currentItems || target.multiLanguage.getLanguage() is LocaleManager.Language.PolishLanguage) {
                merged.addSource(target.isLoading.map { loading ->
                    when (loading) {
                        true -> ProfileViewModel.ProfileEvent.Loading
                        false -> ProfileViewModel.ProfileEvent.Data(target.getLastKnownProfileItems())
                    }
                }) { merged.value = it }
            } else {
                merged.setValue(ProfileViewModel.ProfileEvent.Dismiss)
            }
            merged
        }
    }
}
