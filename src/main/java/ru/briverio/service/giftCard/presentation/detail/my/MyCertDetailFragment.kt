package ru.briverio.service.giftCard.presentation.detail.my

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import giftcardstatus.CertStatus
import imageloading.loadImage
import javax.inject.Inject
import mycertdetail.MyCertDetailFragmentArgs
import app.giftcard.mycertdetail.MyCertDetailViewModel
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.service.databinding.FragmentMyCertDetailBinding
import servicedi.ServiceComponentHolder

class MyCertDetailFragment : AnalyticsOpenFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val args: MyCertDetailFragmentArgs by navArgs()

    override val layoutId: Int = 2131558625

    override val isLightStatusBar: Boolean = true

    private val binding by FragmentViewBindingProperty(FragmentMyCertDetailBinding::bind)

    // Shared with the other screens of the navigation graph
    private val viewModel: MyCertDetailViewModel by navGraphViewModels(2131363431) { viewModelFactory }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { insets ->
            binding.root.updatePadding(top = insets.top)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before super.onCreate because viewModelFactory is lateinit and is
        // read the first time viewModel is accessed.
        ServiceComponentHolder.component(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        val button = binding.actionCertButton
        val statusView = binding.certStatusView
        binding.backButton.setOnClickListener { findNavController().popBackStack() }
        val cert = args.cert
        binding.logoCertView.loadImage(Uri.parse(cert.logo.url))
        // Amount without the fractional part
        val integerAmount = cert.amount.substring(0, cert.amount.indexOf("."))
        // Assumes cert.amount contains a "." and keeps the text before it: "1500.00" gives "<name>
        // 1500 ₽".
        binding.certNameView.text = "${cert.name} $integerAmount \u20bd"
        when (cert.status) {
            CertStatus.SUCCESS -> {
                statusView.setViewVisibleOrHidden(true)
                button.setCompoundDrawablesWithIntrinsicBounds(2131231412, 0, 0, 0)
                // The negative padding draws the start icon closer to the button text.
                button.compoundDrawablePadding = -8
                button.setOnClickListener {
                    // Disabling the button stops repeated startCertView calls until exposedCertId
                    // emits and re-enables it below.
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
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed, not
        // the fragment.
        viewModel.exposedCertId.observe(viewLifecycleOwner) {
            binding.actionCertButton.isEnabled = true
        }
    }
}
