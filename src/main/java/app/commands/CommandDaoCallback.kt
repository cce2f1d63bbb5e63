/*
 * Dispatches a one-argument callback to one of two actions chosen by kind. Kind 0 passes the
 * argument to CommandDaoImpl.loadAttachments on the target DAO. Any other kind ignores the
 * argument and shows an alert dialog from the target fragment.
 */
package app.commands

import androidx.collection.ArrayMap
import app.payment.web.FragmentActionLambda
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.LocalAttachmentEntity
import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.login.R
import ru.briverio.login.presentation.signUpV2.RegistrationCreatePinCodeFragment

class CommandDaoCallback(
    val kind: Int,
    val target: Any?
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // CommandDaoImpl builds this with kind 0 and itself as target when it fetches
            // attachments in chunks. The argument must be the attachment map, or the cast throws.
            0 -> (target as CommandDaoImpl).loadAttachments(p1 as ArrayMap<String, ArrayList<LocalAttachmentEntity>>)
            else -> {
                // The target must be this fragment type, or the cast throws ClassCastException.
                val fragment = target as RegistrationCreatePinCodeFragment
                val titleText = fragment.getString(R.string.sd_title_attention)
                val messageText = fragment.getString(R.string.sd_title_hide_sub_layouts)
                val positiveAction = FragmentActionLambda(2, fragment)
                // No negative button text is given, so only the positive action is wired to a
                // handler.
                val negativeText = null
                fragment.showAlertDialogFragment(
                    titleText,
                    messageText,
                    negativeText,
                    null,
                    positiveAction::invoke
                )
            }
        }
    }
}
