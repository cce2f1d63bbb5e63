package smscode

import androidx.lifecycle.ViewModelProvider
import app.profile.screens.NavigatorViewModel
import ru.briverio.profile.main.presentation.FaqFragment

/** The FAQ screen's router, from its view model factory. */
class NavigatorViewModelFactory(private val fragment: FaqFragment, private val kind: Int) : () -> NavigatorViewModel {
    override fun invoke(): NavigatorViewModel =
        ViewModelProvider(fragment, fragment.viewModelFactory)[NavigatorViewModel::class.java]
}
