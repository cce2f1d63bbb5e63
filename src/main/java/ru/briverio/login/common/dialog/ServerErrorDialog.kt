package ru.briverio.login.common.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import ru.briverio.login.R

/**
 * The server's failure on the recovery's new number code (RecoveryViewModel.showError, action_to_dialog_server):
 * OK closes it over the code screen.
 */
class ServerErrorDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.default_internal_server_error)
            .setPositiveButton(R.string.core_ok, null)
            .create()
}
