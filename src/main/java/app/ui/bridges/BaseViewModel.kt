package app.ui.bridges

import androidx.lifecycle.ViewModel
import ru.briverio.core.entity.ErrorReason

/**
 * Common open base type for the screen view models.
 */
open class BaseViewModel : ViewModel() {

    /** The server's message of the last failed request, for the screen to show. */
    val serverErrorMessage = SingleLiveEvent<String>()

    fun handleServerErrMsg(error: ErrorReason) {
        serverErrorMessage.value = error.message()
    }
}
