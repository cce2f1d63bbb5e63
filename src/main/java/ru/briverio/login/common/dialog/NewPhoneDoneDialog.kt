package ru.briverio.login.common.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import ru.briverio.login.R

/**
 * The recovery's new number confirmed (RecoveryViewModel.onCodeVerified, action_to_dialog_new_phone_done_fragment):
 * the account is on the new number; OK goes back to the phone entry, to sign in with it.
 */
class NewPhoneDoneDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.phone_changed_successfully)
            .setPositiveButton(R.string.core_ok) { _, _ ->
                findNavController().popBackStack(R.id.registrationPhoneFragmentDest, false)
            }
            .create()
}
