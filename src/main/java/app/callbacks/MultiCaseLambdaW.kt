/*
 * Runs one of five callbacks chosen by id, casting self to its owner and it to that case's input.
 * The cases update trader site state and gift card catalog state, map a virtual card response,
 * move the Europe registration form into navigation, or place a Compose layout. Only the mapping
 * case returns a value and the rest return Unit. An id paired with the wrong types throws
 * ClassCastException.
 */
package app.callbacks

import androidx.compose.ui.layout.Placeable
import androidx.navigation.ActionOnlyNavDirections
import app.navigation.NavigationCommand
import app.signup.europe.EuropeEmailConfirmDirections
import app.signup.europe.EuropeEmailVerificationDirections
import card.model.CardInfo
import app.registration.NavigationTarget
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationViewModel
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationViewModel.FieldState
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationViewModel.ViewState.Content
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailViewModel
import ru.briverio.service.virtualCard.data.entity.VirtualCardNetwork
import ru.briverio.shops.presentation.traderSiteStore.TraderSiteState
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStoreViewModel
import virtualcard.repository.VirtualCardRepositoryImpl

public class MultiCaseLambdaW(
  public val id: Int,
  public val self: Any
) : Function1<Any?, Any?> {
  public override fun invoke(it: Any?): Any? = when (id) {
      0 -> {
        with(self as TraderWebSiteStoreViewModel) {
          val cardInfo: CardInfo = (it as CardInfo)
          // Only a state exactly equal to "active" gives VirtualCardLoaded. Any other value,
          // including "Active", gives VirtualCardUpdated.
          if (cardInfo.state == "active") _screenState.j(TraderSiteState.VirtualCardLoaded(cardInfo)) else _screenState.j(TraderSiteState.VirtualCardUpdated(cardInfo))
        }
        Unit
      }
      1 -> {
        (self as CertCatalogDetailViewModel).state.j(CertCatalogDetailViewModel.State.Empty)
        Unit
      }
      2 -> {
        with(self as VirtualCardRepositoryImpl) {
          val response: VirtualCardNetwork = (it as VirtualCardNetwork)
          // The mapper's toEntity result is what invoke returns for this case.
          with(mapper) {
            response.toEntity()
          }
        }
      }
      3 -> {
        with(self as EuropeRegistrationViewModel) {
          val target: NavigationTarget = (it as NavigationTarget)
          // The view state and profile are pushed before navigating, and for every target. A
          // target outside the three listed still updates them but navigates nowhere.
          _viewState.j(FieldState(profile, true, true, false).run(::Content))
          _profileData.j(profile)
          with(navigator) {
            when (target) {
              NavigationTarget.IdentifyDocument -> {
                navigate(NavigationCommand.To(EuropeEmailConfirmDirections(profile.email.value)))
              }
              NavigationTarget.EuropeDocument -> {
                navigate(NavigationCommand.To(EuropeEmailVerificationDirections(profile.email.value)))
              }
              NavigationTarget.Registration -> {
                navigate(NavigationCommand.To(ActionOnlyNavDirections(2131361976)))
              }
              else -> {
              }
            }
          }
        }
        Unit
      }
      else -> {
        val placeable = self as Placeable
        // The child is placed at offset (0, 0) inside the PlacementScope passed in as it, relative
        // to the layout direction.
        with(it as Placeable.PlacementScope) { placeable.placeRelative(0, 0) }
        Unit
      }
  }
}
