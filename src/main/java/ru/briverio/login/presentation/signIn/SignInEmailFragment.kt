/*
 * Plugs the sign-in flow into the base email recovery screen. It supplies SignInEmailViewModel and
 * a title from the sign_in_email_title string, both resolved lazily.
 */
package ru.briverio.login.presentation.signIn

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import Ui.BaseEmailRecoveryFragment
import Ui.BaseEmailRecoveryViewModel
import di.Injector
import ru.briverio.login.R
import app.di.factories2.SignInEmailViewModel

class SignInEmailFragment : BaseEmailRecoveryFragment() {

    /**
     * getString throws if the fragment is not attached, so the title must first be read while
     * attached.
     */
    private val titleHolder: String by lazy { getString(R.string.sign_in_email_title) }
    private val viewModelHolder: SignInEmailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SignInEmailViewModel::class.java]
    }

    override fun getViewModel(): BaseEmailRecoveryViewModel = viewModelHolder

    override val screenTitle: String
        get() = titleHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
    }
}
