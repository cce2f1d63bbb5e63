package app.payments.addcard

import androidx.lifecycle.viewModelScope
import com.effective.payments.presentation.addCardScreen.AddCardFragment
import com.effective.payments.presentation.addCardScreen.AddCardViewModel
import app.main.CollectDataCoroutine
import app.main.MainPermissions
import app.permissions.PermissionUtils
import app.compat.ActivityPermissions
import kotlinx.coroutines.launch
import ru.briverio.common.MainActivity
import kotlin.Function0

class ViewModelProvider(private val index: Int, private val target: Any) : Function0<Any?> {
    override fun invoke(): Any? {
        // index selects which callback body this instance runs
        when (index) {
            0 ->
                {
                val fragment = target as AddCardFragment
                val factory = fragment.viewModelFactory
                val provider = androidx.lifecycle.ViewModelProvider(fragment, factory)
                // ViewModelProvider returns an already-stored AddCardViewModel for this fragment,
                // so the factory only runs when none exists yet.
                return provider.get(AddCardViewModel::class.java)
            }

            else ->
                {
                val activity = target as MainActivity

                // start data collection only when all required permissions are granted, otherwise ask for them
                val perms = MainPermissions.permissions
                val granted = PermissionUtils.hasPermissions(activity, *perms)
                if (granted) {
                    val viewModel = activity.mainViewModel
                    val scope = viewModel.viewModelScope
                    // Collection runs in viewModelScope, so a configuration change of the activity
                    // does not cancel it.
                    scope.launch(block = CollectDataCoroutine(viewModel, null))
                } else {
                    ActivityPermissions.request(0, activity, perms)
                }

                return Unit
            }
        }
    }
}
