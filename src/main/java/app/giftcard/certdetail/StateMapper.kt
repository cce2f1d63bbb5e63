/*
 * Three unrelated callbacks sit behind one Function1 chosen by kind. Kind 0 puts the certificate
 * detail view model into its Error state, and kind 1 syncs a virtual card with its network state.
 * Any other kind marks registration documents as checked and shows the form. target and value are
 * cast per branch, so a wrong pairing throws ClassCastException.
 */
package app.giftcard.certdetail

import app.registration.RegistrationDocument
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationViewModel
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailViewModel
import ru.briverio.service.virtualCard.data.entity.VirtualCardClientStateNetwork
import virtualcard.repository.VirtualCardRepositoryImpl

class StateMapper(
    private val kind: Int,
    private val target: Any
) : Function1<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                handleError((target as CertCatalogDetailViewModel))
                Unit
            }
            1 -> handleMap((target as VirtualCardRepositoryImpl), (value as VirtualCardClientStateNetwork))
            else -> {
                handleRegisterClick((target as EuropeRegistrationViewModel), (value as List<RegistrationDocument>))
                Unit
            }
        }
    }

    private fun handleError(viewModel: CertCatalogDetailViewModel) {
        viewModel.mutableState.value = CertCatalogDetailViewModel.ViewState.Error
    }

    /**
     * Returns true only for the state "active". If the repository holds a last card, its enabled
     * flag is set to the opposite. For example, "active" gives enabled false and returns true,
     * while any other string gives enabled true and returns false.
     */
    private fun handleMap(repository: VirtualCardRepositoryImpl, network: VirtualCardClientStateNetwork): Boolean {
        repository.lastCard?.apply {
            this.enabled = network.state != "active"
        }

        return network.state == "active"
    }

    private fun handleRegisterClick(viewModel: EuropeRegistrationViewModel, documents: List<RegistrationDocument>) {
        // Each listed document maps to true in a new mutable map that replaces the previous
        // selection. An empty list leaves nothing checked.
        viewModel.profile.checkedDocuments = documents.associateWith { true }.toMutableMap()

        viewModel.viewState.value = (
            EuropeRegistrationViewModel.ViewState.Content(
                EuropeRegistrationViewModel.FieldState(
                    viewModel.profile,
                    true,
                    true,
                    true
                )
            )
        )
    }
}
