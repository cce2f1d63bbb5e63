/*
 * Handles two success paths by kind. Kind 0 saves the encrypted pin for a CreatePinCodeViewModel.
 * Any other kind returns a tickets state whose copied content carries the id of its first user.
 */
package app.callbacks2

import android.os.Build
import app.store.TicketsStore
import app.tasks2.TicketsStateHolder
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.TicketsState
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.i_2
import ru.briverio.login.presentation.pincode.createPinCode.CreatePinCodeViewModel

class SavePublicKeyLambda(val first: Any, val kind: Int, val second: Any) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val viewModel = first as CreatePinCodeViewModel
            val pin = second as String
            // Below API level 23 nothing is written, but loading is still switched on.
            if (Build.VERSION.SDK_INT >= 23) {
                val edit = viewModel.sharedPreferences.edit()
                edit.putString("publicCipherKey", viewModel.keyStoreUseCase.encrypt(pin))
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, with no result to check.
                edit.apply()
            }
            viewModel.isLoading.value = true
            Unit
        }
        else -> {
            val holder: TicketsStateHolder = first as TicketsStore.UpdateScope
            val content = second as i_2.a_2
            p1 as TicketsState
            val state = holder.state as TicketsState
            // An empty list gives a null user, so the copy receives a null id.
            val user = content.a.firstOrNull()
            // Copies the content; the last argument is the default-argument mask.
            val updated = i_2.a_2.a(content, null, user?.id, null, false, null, false, null, 121)
            state.copy(updated)
        }
    }
}
