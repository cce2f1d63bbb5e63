package app.callbacks

import ru.briverio.service.virtualCard.data.entity.VirtualCardNetwork
// The trader site kind's imports, with its body below.
// import ru.briverio.shops.presentation.models.Requisites
// import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStore
import virtualcard.repository.VirtualCardRepositoryImpl
import app.provider.notify.VirtualCardMapper
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel
import ru.briverio.login.presentation.signUp.registration.SignUpProfileFragment
// import ru.briverio.core.utils.copyToClipboard
// import ru.briverio.core.utils.showLoadingDialog

/**
 * Runs one of several callbacks chosen by id; self must be the receiver that case expects, or the
 * cast throws ClassCastException.
 */
public class MultiCaseLambda(
    public val id: Int,
    public val self: Any
) : Function1<Any?, Any?> {
  public override fun invoke(it: Any?): Any? = when (id) {
      0 -> {
        // Another version of the trader site's card (binding.lorvarixCard with its flip animations; the build's store binds, privately, a layout that holds no card view): kept as a comment.
        // val store = self as TraderWebSiteStore
        // val requisites: Requisites? = (it as Requisites?)
        // // Null requisites reset the card: the click listener is removed, all four fields are
        // // blanked, and the animation targets are the reverse of the non-null branch.
        // if (requisites == null) {
        //   store.binding.lorvarixCard.setOnRequisitesClickListener(null)
        //   with(store.binding.lorvarixCard.binding) {
        //     numberText.setText("")
        //     expDateText.setText("")
        //     cvvText.setText("")
        //     cardHolderText.setText("")
        //   }
        //   with(store.binding.lorvarixCard) {
        //     front_animation.setTarget(binding.backView)
        //     back_animation.setTarget(binding.frontView)
        //     back_animation.start()
        //     front_animation.start()
        //   }
        // } else {
        //   store.binding.lorvarixCard.setRequisites(requisites)
        //   with(store.binding.lorvarixCard) {
        //     front_animation.setTarget(binding.frontView)
        //     back_animation.setTarget(binding.backView)
        //     front_animation.start()
        //     back_animation.start()
        //   }
        //   store.binding.lorvarixCard.setOnRequisitesClickListener(RequisitesClickListener(store, requisites))
        //   val context = store.requireContext()
        //   // The card number is copied every time non-null requisites arrive, not only on click.
        //   copyToClipboard(context, requisites.number)
        //   showLoadingDialog(store.requireActivity())
        // }
        Unit
      }
      // Only this case returns a value: the mapped card, which is also stored in lastCard.
      1 -> {
        with(self as VirtualCardRepositoryImpl) {
          val dto: VirtualCardNetwork = (it as VirtualCardNetwork)
          VirtualCardMapper.mapVirtualCard(dto).also { card ->
            lastCard = card
          }
        }
      }
      else -> {
        val fragment = self as SignUpProfileFragment
        val event: RegistrationViewModel.NavigationEvent = (it as RegistrationViewModel.NavigationEvent)
        Unit
      }
  }
}
