/*
 * Shows a dialog that offers a product document for productCode and loads it on request.
 * Dependencies are injected in onCreate, the layout is inflated and bound in onCreateView, and
 * onViewCreated wires two triggers, the action button and a tappable link inside the subtitle, to
 * the same viewModel.loadProtectDocument call. Results come back through viewModel.state, which
 * StateObserver branch 0 turns into loading, content, PDF or error-toast updates on this dialog's
 * binding.
 */
package tormezo

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.binding2.ProgressOverlayBinding as LoadingOverlayBinding
import app.di6.ServiceScreenComponentFactory
import javax.inject.Inject
import textformat.copyStringWithCorrectFormatting
import ru.briverio.core.utils.setClickableSpanWithColor
import ru.briverio.service.R

class PeldeBexDialog : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: LoadingOverlayBinding

    private val viewModel: ProtectDialogViewModel by viewModels { viewModelFactory }

    /**
     * Starts empty and is read only when a load is triggered, so the caller must set it before the
     * user taps the button or the link.
     */
    var productCode: String = ""

    private val buttonText by lazy {
        resources.getString(R.string.continue_to_purchase)
    }

    private val firstText by lazy {
        resources.getString(R.string.information_about_product_which, linkText)
    }

    val linkText by lazy {
        resources.getString(R.string.insurance)
    }

    private val screenName = "card_protect_insurance"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is already initialized when the
        // viewModels delegate first reads it.
        ServiceScreenComponentFactory.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A transparent window background leaves the inflated layout to draw the dialog's visible
        // shape.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.loading_overlay, container, false)
        binding = LoadingOverlayBinding.bind(view)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Width is 90% of the screen, truncated to an integer: a 1080 px wide display gives 972
        // px; height wraps the content.
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.actionButton.setOnClickListener{
            viewModel.loadProtectDocument(productCode, screenName, null)
        }

        // firstText already contains linkText through its format argument, which lets
        // setClickableSpanWithColor find that substring and make only it clickable.
        val text = firstText.copyStringWithCorrectFormatting(linkText)
        binding.subtitleText.run {
            val spannableString = SpannableString(text)
            spannableString.setClickableSpanWithColor(text, linkText, null){
                viewModel.loadProtectDocument(productCode, screenName, null)
            }
            this.text = spannableString
            // LinkMovementMethod is what delivers taps to the clickable span; without it the link
            // text would render but not react.
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding.titleText.text = buttonText

        // StateObserver branch 0 casts its target to PeldeBexDialog, so this branch and target
        // must stay paired; tying it to viewLifecycleOwner stops updates once the view is
        // destroyed.
        viewModel.state.observe(viewLifecycleOwner, StateObserver(0, this))
    }
}
