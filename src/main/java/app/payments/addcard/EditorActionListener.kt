package app.payments.addcard

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.effective.payments.presentation.addCardScreen.AddCardFragment
import kotlinx.coroutines.launch
import ru.briverio.core.utils.hideKeyboard

internal class EditorActionListener(val fragment: AddCardFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        val fb = fragment.binding
        fb.addCardCvvTextInputEditText.hideKeyboard()
        val viewModel = fragment.viewModel
        val scope = viewModel.viewModelScope
        scope.launch(block = SubmitLambda(viewModel, null))
        // Returning true consumes the Done action; any other action returns false and keeps its
        // default handling.
        return true
    }
}
