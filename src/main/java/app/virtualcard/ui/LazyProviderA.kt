/*
 * Lazy provider that, depending on kind, either returns a setup fragment's view-model factory,
 * reveals and pads a sign-up screen's status bar views, or builds a PayloadListAdapter. Every
 * branch casts fragment without a check, so the fragment passed in must match the branch chosen.
 */
package app.virtualcard.ui

import android.view.View
import androidx.fragment.app.Fragment
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints.ButtonsFingerprint
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints.CommentAttachmentFingerprint
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints.CommentAudioFingerprint
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints.CommentPreviewableAttachmentFingerprint
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints.CommentTextFingerprint
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints.DateFingerprint
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints.RatingCommentFingerprint
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints.SimpleTextFingerprint
import com.zenviren.pyrusservicedesk.payload_adapter.PayloadListAdapter
import androidx.lifecycle.lifecycleScope
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.signUp.SignUpFragment
import ru.briverio.service.virtualCard.presentation.SetupVirtualCardFragment
import ticket.feature.RatingViewModel

// ленивое значение для фрагмента, выбирается по kind
class LazyProviderA(private val kind: Int, private val fragment: Fragment) :
    Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // With kind 0 it hands back the factory itself, not a view model built from it.
        0 -> (fragment as SetupVirtualCardFragment).viewModelFactory
        1 -> {
            val signUp = fragment as SignUpFragment
            val statusBarStub = signUp.binding.statusBarStub
            // Kind 1 works only through side effects: it makes both stub views visible, pads a
            // view found by resource id, and returns Unit.
            statusBarStub.visibility = View.VISIBLE
            val statusBar2Stub = signUp.binding.statusBar2Stub
            statusBar2Stub.visibility = View.VISIBLE
            // requireView throws IllegalStateException when the fragment has no view yet, so this
            // branch must run after the view exists.
            val view: View = signUp.requireView().findViewById(2131364343)
            view.applyWindowInsetPadding(2)
            Unit
        }
        else -> {
            val r = fragment as RatingViewModel
            // Any other kind builds one adapter from eight fingerprints. The interactive
            // fingerprints forward events to r's dispatch. The two attachment fingerprints also
            // receive the view lifecycle owner, and the audio fingerprint receives the audio
            // wrapper and lifecycle scope.
            PayloadListAdapter(
                ButtonsFingerprint(r::dispatch),
                CommentTextFingerprint(r::dispatch),
                CommentAttachmentFingerprint(r::dispatch, r.viewLifecycleOwner),
                CommentPreviewableAttachmentFingerprint(r::dispatch, r.viewLifecycleOwner),
                DateFingerprint(),
                RatingCommentFingerprint(r::dispatch),
                SimpleTextFingerprint(),
                CommentAudioFingerprint(r.audioWrapper, r.lifecycleScope, r::dispatch)
            )
        }
    }
}
