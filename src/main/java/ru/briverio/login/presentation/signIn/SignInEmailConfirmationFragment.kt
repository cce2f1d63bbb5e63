/*
 * Fills in the base email confirmation screen from navigation arguments. The email argument is the
 * highlighted text and is copied into SignInEmailConfirmationViewModel once the view exists. The
 * title argument becomes the screen title. The view model is built lazily from the inherited
 * viewModelFactory after injection in onCreate.
 */
package ru.briverio.login.presentation.signIn

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import Ui.BaseEmailConfirmationFragment
import app.presentation.BaseSmsCodeConfirmationViewModel
import di.Injector
import signinflow.SignInEmailConfirmationFragmentArgs
import app.di.factories2.SignInEmailConfirmationViewModel

class SignInEmailConfirmationFragment : BaseEmailConfirmationFragment() {

    private val flowType: String = "registration"

    private val args: SignInEmailConfirmationFragmentArgs by navArgs()

    /**
     * Both holders read navArgs lazily on first use; navArgs throws if the fragment has no
     * arguments.
     */
    private val emailHolder: String by lazy { args.email }
    private val sourceHolder: String by lazy { args.title }


    private val viewModelHolder: SignInEmailConfirmationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SignInEmailConfirmationViewModel::class.java]
    }

    override val viewModel: BaseSmsCodeConfirmationViewModel
        get() = viewModelHolder

    override fun getHighlightedText(): String = emailHolder

    override val screenName: String
        get() = flowType

    override val title: String
        get() = sourceHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view sets the same argument email on the
        // view model again.
        viewModelHolder.email = getHighlightedText()
    }
}
