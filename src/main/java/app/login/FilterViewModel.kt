/*
 * Runs one of four bodies chosen by kind, casting target and p1 to the types that body expects.
 * Kind 1 wraps another function and records the id of each item it returns in TrackingRegistry.
 * Kind 2 shows a permission alert from a PermissionErrorFragment whose positive button uses
 * PermissionErrorCloseAction. Any other kind beyond 0 shows a message dialog from a
 * BaseNavigationFragment. A kind that does not match its target fails with ClassCastException on
 * invoke.
 */
package app.login

import androidx.activity.OnBackPressedCallback
import app.login.registration.PermissionErrorCloseAction
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints.I_2
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.entity.SessionNetworkResponse
import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.core.utils.showMessageDialog
import ru.briverio.login.presentation.signUpV2.PermissionErrorFragment
import tracking.IdSet
import tracking.TrackedItem
import tracking.TrackingRegistry

// Function1; kind selects which of the merged bodies runs
class FilterViewModel(val kind: Int, val target: Any) : Function1<Any?, Any> {
    /**
     * Always selects kind 0 with the repository as target.
     */
    constructor(repository: SignUpRepositoryImpl, s: String) : this(0, repository)

    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val repository = target as SignUpRepositoryImpl
                val response = p1 as SessionNetworkResponse
                val token = response.token
                Unit
            }
            1 -> {
                val item = (target as Function1<Any, Any>).invoke(p1 as IdSet) as TrackedItem

                // The read of openIds, the plusId call and the write back all happen under the
                // lock, so concurrent calls do not drop each other's ids.
                synchronized(TrackingRegistry.lock) {
                    TrackingRegistry.openIds = TrackingRegistry.openIds.plusId(item.id)
                }
                item
            }
            2 -> {
                val fragment = target as PermissionErrorFragment
                val callback = p1 as OnBackPressedCallback
                fragment.showAlertDialogFragment(
                    fragment.getString(R.string.attention),
                    fragment.getString(R.string.permission_denied_message),
                    positiveListener = PermissionErrorCloseAction(fragment))
                Unit
            }
            else-> {
                // Any kind other than 0, 1 or 2 reaches this branch, including negative values.
                val fragment = target as BaseNavigationFragment
                val data = p1 as Kd.m_2<*, *>
                fragment.showMessageDialog(
                    fragment.getString(R.string.permission_error_header),
                    fragment.getString(R.string.permission_error_message),
                    positiveText = fragment.getString(R.string.permission_error_positive_action),
                    positiveListener = I_2(data, 1, fragment)
                )
                Unit
            }

        }
    }
}
