package app.giftcard.certdetail

import androidx.compose.ui.platform.InspectorInfo as r1_2
import androidx.compose.foundation.layout.PaddingValues as ContentPadding
import app.provider.notify.VirtualCardMapper
import ru.briverio.core.utils.showMessageDialog
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationFragment
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailFragment
import ru.briverio.service.virtualCard.data.entity.VirtualCardNetwork
import virtualcard.repository.VirtualCardRepositoryImpl

/**
 * kind picks the handler, and target and value must match that branch's casts. Kinds 0, 2 and else
 * return Unit. Kind 1 returns the mapped card.
 */
class FragmentActionHandler(
    private val kind: Int,
    private val target: Any
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                handleOtpEvent((target as CertCatalogDetailFragment), (value as Boolean))
                Unit
            }
            1 -> handleCardMap((target as VirtualCardRepositoryImpl), (value as VirtualCardNetwork))
            2 -> {
                handleRegistrationDialog((target as EuropeRegistrationFragment))
                Unit
            }
            else -> {
                handleDeleteAccount((target as ContentPadding), (value as r1_2))
                Unit
            }
        }
    }

    private fun handleOtpEvent(fragment: CertCatalogDetailFragment, show: Boolean) {
        // Another version's detail page (its dialogs.ProgressDialog, in no file; the build's detail shows no progress dialog): kept as a comment.
        // if (show) {
        //     fragment.progressDialog.show()
        // } else {
        //     fragment.progressDialog.dismiss()
        // }
    }

    // Keeps the blocked flag of the previously mapped card on the newly mapped one
    private fun handleCardMap(repository: VirtualCardRepositoryImpl, network: VirtualCardNetwork): Any {
        val card = VirtualCardMapper.mapVirtualCard(network)
        val lastCard = repository.lastCard
        // With no previously mapped card, enabled starts as false.
        card.enabled = if (lastCard != null) lastCard.enabled else false
        // Stored so the next mapping, and the client state update in StateMapper, act on this
        // card.
        repository.lastCard = card
        return card
    }

    private fun handleRegistrationDialog(fragment: EuropeRegistrationFragment) {
        // Title, message and button text are looked up through V. The fourth argument is null, and
        // the skip action is built for this fragment.
        fragment.showMessageDialog(
            fragment.getString(2132017718),
            fragment.getString(2132017717),
            null,
            fragment.getString(2132017716),
            // RegistrationSkipAction (its Java form, out: it stands twice) goes straight to main.
            { fragment.viewModel.navigateToMain() }
        )
    }

    private fun handleDeleteAccount(paddingValues: ContentPadding, info: r1_2) {
        info.properties["paddingValues"] = paddingValues
    }
}
