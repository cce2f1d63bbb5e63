/*
 * Lazy provider with two behaviours chosen by kind. With 0 it applies window-inset padding to a
 * setup fragment's root and to its nested scroll view. Any other value builds a PayloadListAdapter
 * holding a single rating text fingerprint.
 */
package app.virtualcard.ui

import androidx.fragment.app.Fragment
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints.RatingTextFingerprint
import com.zenviren.pyrusservicedesk.payload_adapter.PayloadListAdapter
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.service.virtualCard.presentation.SetupVirtualCardFragment
import ticket.feature.RatingViewModel

class LazyProviderB(private val kind: Int, private val fragment: Fragment) :
    Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val setup = fragment as SetupVirtualCardFragment
            val root = setup.binding.root
            root.applyWindowInsetPadding(1)
            val scrollView = setup.binding.createVirtualCardNestedScrollView
            scrollView.applyWindowInsetPadding(2)
            Unit
        }
        else -> {
            val r = fragment as RatingViewModel
            // The fingerprint forwards its events to r's dispatch.
            PayloadListAdapter(RatingTextFingerprint(r::dispatch))
        }
    }
}
