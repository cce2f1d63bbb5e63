/*
 * Insurance variant of BaseTormeZoDialog that supplies an injected view-model factory, a fixed
 * return URL and three texts read from string resources.
 */
package tormezo

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.di6.ServiceScreenComponentFactory
import javax.inject.Inject
import ru.briverio.service.R

class InsuranceCardDialog : BaseTormeZoDialog() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Starts empty and is mutable so it can be assigned after the dialog is created.
     */
    override var sessionId: String = ""

    override val returnUrl: String = "insurance"

    /**
     * Lazy because getString needs the fragment to be attached to a context.
     */
    override val bodyText: String by lazy {
        getString(R.string.insurance_card_dialog_body_text)
    }

    override val prefixText: String by lazy {
        getString(R.string.insurance_card_dialog_prefix_text)
    }

    override val linkText: String by lazy {
        getString(R.string.insurance_card_dialog_link_text)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory is injected before super.onCreate runs.
        ServiceScreenComponentFactory.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }
}
