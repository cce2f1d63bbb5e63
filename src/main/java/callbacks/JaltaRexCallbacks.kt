package callbacks

import androidx.lifecycle.ViewModelProvider
import com.effective.payments.presentation.b2pWeb.model.B2PWebEvent
import com.effective.payments.presentation.jaltaRex.JaltaRexFragment
import jaltarex.JaltaRexViewModel

// Written from JaltaRexFragment, the one caller (kind 1 / kind 2 are the kinds it passes; no file names another).
// `app/shops/traders/FragmentDispatcher2` (out) holds the same view-model lookup as its case 2 in another lambda group.

/** The web page started loading: the view model checks the address for the payment's return. */
internal class PageStartedHandler(private val kind: Int, private val fragment: JaltaRexFragment) : (String?) -> Unit {
    override fun invoke(url: String?) {
        fragment.viewModel.onEvent(B2PWebEvent.PageChanged(url))
    }
}

/** The page's view model, scoped to the fragment and built by its injected factory. */
internal class ViewModelProducer(private val kind: Int, private val fragment: JaltaRexFragment) : () -> JaltaRexViewModel {
    override fun invoke(): JaltaRexViewModel =
        ViewModelProvider(fragment, fragment.viewModelFactory)[JaltaRexViewModel::class.java]
}
