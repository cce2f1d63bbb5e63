/*
 * Shows one of the user's certificates, passed as a navigation argument, and lets the user act on
 * it according to its status. onViewCreated fills the logo and title from the argument, stores the
 * certificate on the graph-scoped view model, then picks the status row and the button behaviour
 * in a single when branch. Taps go to the view model, and its two LiveData streams enable the
 * button again when a result or a server error arrives, so at most one request is started from the
 * button at a time.
 */
package ru.briverio.service.giftCard.presentation.detail.my

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import status.CertStatus
import imageloading.load as loadImage
import javax.inject.Inject
import mycertdetail.MyCertDetailFragmentArgs
import app.giftcard.mycertdetail.MyCertDetailViewModel
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showToast
import ru.briverio.service.databinding.FragmentMyCertDetailBinding
import app.di6.ServiceScreenComponentFactory
import ru.briverio.service.R

class MyCertDetailFragment : AnalyticsOpenFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val args: MyCertDetailFragmentArgs by navArgs()

    override val layoutResId: Int = 2131558625
    override val screenName = "my_certificate_detail"

    override val isLightStatusBar: Boolean = true

    private val binding by FragmentViewBindingProperty(FragmentMyCertDetailBinding::bind)

    // Shared with the other screens of the navigation graph
    private val viewModel: MyCertDetailViewModel by navGraphViewModels(R.id.gift_card) { viewModelFactory }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { _, insets ->
            binding.root.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so viewModelFactory is set before the lazy viewModel delegate
        // can read it; a lateinit that is still unset throws on first access.
        ServiceScreenComponentFactory.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        val button = binding.actionCertButton
        val statusView = binding.certStatusView
        binding.backButton.setOnClickListener { findNavController().popBackStack() }
        val cert = args.cert
        // Assigned before any click listener exists, so no start call from the button can run
        // before the view model holds this screen's certificate.
        viewModel.cert = cert
        binding.logoCertView.loadImage(Uri.parse(cert.logo.url))
        // Amount without the fractional part
        val integerAmount = cert.amount.substringBefore(".")
        // Keeps the text before the first "." or the whole amount if it has none: "1500.00" gives "<name>
        // 1500 ₽".
        binding.certNameView.text = "${cert.name} $integerAmount \u20bd"
        // SUCCESS offers viewing the certificate, FAILED turns the button into a retry, and any
        // other status shows a different status icon and text with no click listener attached
        // here.
        when (cert.status) {
            CertStatus.SUCCESS -> {
                statusView.setViewVisibleOrHidden(true)
                button.setCompoundDrawablesWithIntrinsicBounds(2131231412, 0, 0, 0)
                // The padding is in pixels, and a negative value pulls the label closer to its
                // start icon.
                button.compoundDrawablePadding = -8
                button.setOnClickListener {
                    // The button is disabled before the call so repeated taps cannot start a
                    // second request; only the two observers below enable it again.
                    button.isEnabled = false
                    viewModel.startCertView()
                }
            }
            CertStatus.FAILED -> {
                statusView.setCompoundDrawablesWithIntrinsicBounds(2131231231, 0, 0, 0)
                statusView.text = requireContext().getString(2132017458)
                button.text = requireContext().getString(2132017418)
                button.setOnClickListener { viewModel.startCertRetry() }
            }
            else -> {
                statusView.setCompoundDrawablesWithIntrinsicBounds(2131231354, 0, 0, 0)
                statusView.text = requireContext().getString(2132017460)
                button.setViewVisibleOrHidden(true)
            }
        }
        // The emitted id is not used here; any new value means the request finished and the button
        // may be tapped again.
        viewModel.exposedCertId.observe(viewLifecycleOwner) {
            binding.actionCertButton.isEnabled = true
        }
        // A failed send shows the server's message and lets the button be tapped again.
        viewModel.serverErrorMessage.observe(viewLifecycleOwner) {
            binding.actionCertButton.isEnabled = true
            requireActivity().showToast(it)
        }
    }
}
