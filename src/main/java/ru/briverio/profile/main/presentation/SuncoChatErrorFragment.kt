/*
 * Fills the shared service error screen for the support chat, supplying a title and subtitle from
 * string resources and a ProfileViewModelBase from the injected factory. Injection runs before
 * super.onCreate, because the lazy model reads viewModelFactory on first access.
 */
package ru.briverio.profile.main.presentation

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.injection.ProfileFragmentInjectorHolder
import javax.inject.Inject
import ru.briverio.profile.R
import app.profile.screens.ProfileViewModelBase
import app.service.ServiceErrorFragment

class SuncoChatErrorFragment : ServiceErrorFragment() {
    override val title: String
        get() = getString(R.string.sub_menu_support_title)
    override val subtitle: String
        get() = getString(R.string.chat_loading_error)
    override val model: ProfileViewModelBase by lazy {
        ViewModelProvider(this, viewModelFactory)[ProfileViewModelBase::class.java]
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        ProfileFragmentInjectorHolder.obtain(this).inject(this)
        super.onCreate(savedInstanceState)
    }
}
