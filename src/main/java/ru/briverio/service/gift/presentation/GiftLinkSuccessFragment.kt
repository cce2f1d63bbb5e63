/*
 * Shows the success screen for a created gift link, which it takes from the navigation arguments.
 * Tapping the caption copies the link to the system clipboard, cut before its last "?s=", and
 * confirms with a toast. The action button only shows a share-success toast. Dependencies are
 * injected in onCreate before super, so viewModelFactory exists before the lazily created
 * viewModel can be read.
 */
package ru.briverio.service.gift.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat.getSystemService
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.di6.ServiceScreenComponentFactory
import app.gift.GiftEmptyStateSheet
import app.gift.GiftLinkSuccessFragmentArgs
import javax.inject.Inject
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentGiftLinkSuccessBinding

class GiftLinkSuccessFragment : AnalyticsOpenFragment() {
    override val layoutResId: Int = R.layout.fragment_gift_link_success
    override val isLightStatusBar = true
    override val screenName = "gift_link_success"

    /**
     * The arguments are parsed lazily from the fragment's arguments bundle, on first access to
     * navArgs.
     */
    val navArgs by navArgs<GiftLinkSuccessFragmentArgs>()
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by FragmentViewBindingProperty(FragmentGiftLinkSuccessBinding::bind)

    private val viewModel by viewModels<GiftEmptyStateSheet> { viewModelFactory }

    override fun setupViews() {
        // The empty lambda means no inset padding is applied to this layout.
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so that viewModelFactory is set for the
        // viewModels delegate.
        ServiceScreenComponentFactory.instance.get(this).injectGiftLinkSuccess(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener {
            Toast.makeText(requireContext(), R.string.receipt_success_share, Toast.LENGTH_SHORT).show()
        }
        binding.captionText.setOnClickListener {
            val clipboard: ClipboardManager? = getSystemService(requireActivity(), ClipboardManager::class.java)
            // substringBeforeLast cuts at the last "?s=", so "abc?s=12" becomes "abc". A link
            // without "?s=" is copied whole.
            val clip = ClipData.newPlainText("simple text", navArgs.giftLink.substringBeforeLast("?s="))
            // If the clipboard service is unavailable, nothing is copied, yet the toast below
            // still shows.
            clipboard?.setPrimaryClip(clip)
            // Uses context?.let, so no toast is shown if the fragment is already detached when the
            // click is handled.
            context?.let { Toast.makeText(it, R.string.receipt_link_copied, Toast.LENGTH_SHORT).show() }
        }
    }
}
