package app.callbacks

import ru.briverio.core.entity.ErrorReason.ServerErrorText
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailViewModel
import ru.briverio.service.transferMoney.data.entity.ProductNetwork
import ru.briverio.service.virtualCard.data.entity.DaDataNetwork
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStoreViewModel
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStoreState
import virtualcard.repository.VirtualCardRepositoryImpl
import ru.briverio.login.presentation.signUp.registration.SignUpProfileFragment
// The Europe form kind's imports, with its body below.
// import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationViewModel
// import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationViewModel.FieldState
// import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationViewModel.ViewState.Content
// import ru.briverio.login.domain.model.ProfileError
// import app.profile.ui.ProfileUi
import model.ProfileItem as DaDataSuggestion

public class MultiCaseLambdaV2(
  public val id: Int,
  public val self: Any
) : Function1<Any?, Any?> {
  /**
   * Any id above 3 falls into the EuropeRegistrationViewModel case. Only case 2 returns a value;
   * the others return Unit.
   */
  public override fun invoke(it: Any?): Any? = when (id) {
      0 -> {
        (self as TraderWebSiteStoreViewModel)._screenState.value = TraderWebSiteStoreState.EmptyState
        Unit
      }
      1 -> {
        val viewModel = self as CertCatalogDetailViewModel
        val product: ProductNetwork = (it as ProductNetwork)
        viewModel.mutableState.value = CertCatalogDetailViewModel.ViewState.Loaded(product)
        Unit
      }
      2 -> {
        with(self as VirtualCardRepositoryImpl) {
          val response: DaDataNetwork = (it as DaDataNetwork)
          // A null code becomes 0, and an empty suggestions list yields an empty list.
          response.suggestions.map { value ->
            DaDataSuggestion(value.value, value.data.house, value.data.fiasLevel ?: 0)
          }
        }
      }
      3 -> {
        // Another version's sign-up page (its binding's emailLayout; the build's binding holds none and is private): kept as a comment.
        // val fragment = self as SignUpProfileFragment
        // val email: String = (it as String)
        // fragment.binding.emailLayout.setError(null)
        Unit
      }
      else -> {
        // Another version's Europe sign-up form (_documents, _errors, _isRegistered, _viewState, europeDocument; the build's model holds profile and viewState): kept as a comment.
        // with(self as EuropeRegistrationViewModel) {
        //   // This cast is unchecked: only List is verified at runtime, so an element of another
        //   // type throws later in the loop.
        //   val documents: List<ProfileError> = (it as List<ProfileError>)
        //   // The whole list, even an empty one, is passed to _documents before it is inspected.
        //   _documents.j(documents)
        //   // Only the first element decides the path. If it is NonRevoError, no field errors are
        //   // set, and getOrNull sends an empty list to the loop, where nothing happens.
        //   if (documents.getOrNull(0) is ProfileError.NonRevoError) {
        //     val documentLoadReason = (documents[0] as ProfileError.NonRevoError).error
        //     _errors.j(documentLoadReason)
        //     // A ServerErrorText also replaces profile with ProfileUi(0) and passes true to
        //     // _isRegistered.
        //     if (documentLoadReason is ServerErrorText) {
        //       profile = ProfileUi(0)
        //       _isRegistered.j(true)
        //     }
        //   } else {
        //     // OutcomeUnknown and OutcomeRejection both write to europeDocument, so a later
        //     // document overwrites an earlier error on the same field. Other types are skipped.
        //     for (document in documents) {
        //       when (document) {
        //         is ProfileError.OutcomeDenied -> {
        //           profile.name.error = document.title
        //         }
        //         is ProfileError.OutcomeConflict -> {
        //           profile.secondName.error = document.title
        //         }
        //         is ProfileError.OutcomeUnknown -> {
        //           profile.europeDocument.error = document.title
        //         }
        //         else -> {
        //           if (document is ProfileError.OutcomeTimeout) {
        //             profile.email.error = document.title
        //           } else if (document is ProfileError.OutcomeRejection) {
        //             profile.europeDocument.error = document.title
        //           }
        //         }
        //       }
        //     }
        //   }
        //   // This runs on both paths and uses the profile that may have been replaced above.
        //   _viewState.j(FieldState(profile, true, true, true).run(::Content))
        // }
        Unit
      }
  }
}
