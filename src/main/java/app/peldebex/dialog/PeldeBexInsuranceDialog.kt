/*
 * Shows an insurance dialog whose message ends in a clickable span and whose action button sends
 * the user back through settings to the protected screen. The title, subtitle and clickable tail
 * strings are computed lazily by small function objects the first time they are read. Dependencies
 * are injected in onCreate, which the view model lookup depends on. After that, the layout is
 * inflated with a transparent window, sized in onStart and wired in onViewCreated.
 */
package app.peldebex.dialog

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
import androidx.navigation.fragment.findNavController
import app.activation.ServiceActivator
import app.cards.DeactivateCardLambda
import app.injection.ProfileFragmentInjectorHolder
import app.personalroom.PersonalRoomProjectorLambda
import app.peldebex.dialog.InsuranceDocumentDownload as k_2
import javax.inject.Inject
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.setClickableSpanWithColor
import ru.briverio.profile.R
import ru.briverio.profile.databinding.DialogPeldeBexInsuranceBinding

class PeldeBexInsuranceDialog : DialogFragment() {
    private val binding: DialogPeldeBexInsuranceBinding by FragmentViewBindingProperty { DialogPeldeBexInsuranceBinding.bind(it) }
    private val subtitle by lazy(ServiceActivator(2, this))
    private val titleText by lazy(DeactivateCardLambda(1, this))
    private val disconnectText by lazy(
        PersonalRoomProjectorLambda(2, this)
    )
    var currentText = ""

    companion object

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel: TokenAwareViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and before any viewModel access, because the
        // viewModels delegate reads the lateinit factory and would throw if it were still unset.
        ProfileFragmentInjectorHolder.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears the default window background so that only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(
            R.layout.dialog_card_protect_insurance,
            container,
            false
        )
    }

    override fun onStart() {
        super.onStart()
        // The dialog takes 87% of the screen width
        val width = (resources.displayMetrics.widthPixels * 0.87).toInt()
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width, height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.actionButton.setOnClickListener {

            findNavController().apply {
                // Pops back to the settings entry and keeps it, since inclusive is false, then
                // navigates from there. This places the protected screen directly above settings.
                // getBackStackEntry throws if settings is not on the back stack.
                popBackStack(
                    findNavController()
                        .getBackStackEntry(R.id.settingsFragment).destination.id, false
                )
                navigate(R.id.action_settingsFragment_to_protectedFragment)
            }
        }
        // The message is the title text followed by the disconnect text, and the span helper
        // receives both the full text and the tail to mark.
        val text = titleText + disconnectText
        val message = binding.messageText
        val spannable = SpannableString(text)
        // Only the trailing part of the message is clickable
        spannable.setClickableSpanWithColor(
            fullText = text,
            text = disconnectText,
            color = null,
            k_2(1, this)
        )
        message.text = spannable
        // Without LinkMovementMethod the TextView would not pass taps to the clickable span.
        binding.messageText.movementMethod = LinkMovementMethod.getInstance()
        binding.titleText.text = subtitle
    }

}
