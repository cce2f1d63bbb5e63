/*
 * Recovery version of the e-mail confirmation screen. It chooses the e-mail address to highlight
 * from the navigation link's query, falling back to the "email" fragment argument. The same value
 * is given to the view model once the view is created, so the address shown and the address used
 * by the view model agree.
 */
package ru.briverio.login.presentation.recovery

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import di.Injector
import Ui.BaseEmailConfirmationFragment
import loginrecovery.EmailConfirmationArgs
import Ui.EmailRecoveryViewModel
import ru.briverio.core.utils.isValidEmail
import ru.briverio.login.R

class RecoveryEmailConfirmationFragment : BaseEmailConfirmationFragment() {

    private val flow = "registration"

    override val screenName: String get() = flow

    private val viewModelProvider by navArgs<EmailConfirmationArgs>()

    override val viewModel: EmailRecoveryViewModel by lazy { ViewModelProvider(this, viewModelFactory)[EmailRecoveryViewModel::class.java] }
    /**
     * Computed once on first access. The link is URL-decoded before the e-mail query parameter is
     * read. A parameter is used only if it is non-null and passes isValidEmail; otherwise the
     * "email" argument is used.
     */
    private val highlightedEmail: String by lazy {
        val encodedEmail = getQueryParamEmail(Uri.decode(viewModelProvider.link))
        if (encodedEmail != null && encodedEmail.isValidEmail()) {
            encodedEmail
        } else {
            arguments?.getString("email").toString()
        }
    }

    override fun getHighlightedText(): String = highlightedEmail

    override val title: String by lazy {
        resources.getString(R.string.recovery_email_cofirmation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This reuses the lazily chosen address, so the view model gets exactly the text that is
        // highlighted.
        viewModel.email = highlightedEmail
    }
}
