package app.profile.screens

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.briverio.profile.main.presentation.AboutFragment

/** The contract row: asks for the contract's link (the page opens, or a toast says why not). */
class AboutLaunchClickListener(private val fragment: AboutFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { ContractItemClickCoroutine(viewModel).invokeSuspend() }
    }
}
