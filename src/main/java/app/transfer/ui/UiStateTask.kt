/*
 * Applies an incoming value to a fragment, chosen by kind. A transfer screen state may trigger a
 * refresh, a certificate catalog view state drives the loader, error and content views, and two
 * text inputs feed sign-up validation. The constructor fixes both owner and kind, so the owner
 * must be the fragment type its kind casts to, or the cast throws. The Loaded branch wires the
 * whole detail page in one pass. It creates the term adapter only once and refreshes its items on
 * every later Loaded state. Every branch returns Unit.
 */
package app.transfer.ui

import app.giftcard.certdetail.CertCatalogClickListener
import app.giftcard.certdetail.ProductDocumentsRequestHandler
import app.giftcard.certdetail.ProductSupportClickListener
import certcatalog.ProtectionCheckBoxClickListener
import certcatalog.SmsCheckBoxClickListener
import app.giftcard.certdetail.TermAdapter
import app.faceid.di.ActionClickListener
import app.faceid.di.FragmentClickListener
import money.Money
import ru.briverio.core.common.BaseFragment
import ru.briverio.core.utils.ExtensionsKt
import ru.briverio.core.utils.LinkExtensionsKt
import ru.briverio.login.presentation.signUp.registration.SignUpProfileFragment
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationFragment
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailFragment
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailViewModel
import ru.briverio.service.transferMoney.presentation.TransferContainerViewModel

class UiStateTask(val target: BaseFragment, val kind: Int) : Function1<Any?, Any> {
  override fun invoke(input: Any?): Any {
    val owner = target
    when (this.kind) {
      0 -> {
        val fragment = owner as TransferMoneyCardFragment
        // Only Idle triggers Refresh; a null or any other screen state does nothing.
        val uiState = input as TransferContainerViewModel.Screen?
        if (uiState is TransferContainerViewModel.Screen.Idle) {
          fragment.transferViewModel.onAction(TransferMoneyCardViewModel.Action.Refresh)
        }
      }

      1 -> {
        val fragment = owner as CertCatalogDetailFragment
        val state = input as CertCatalogDetailViewModel.ViewState?
        if (state == CertCatalogDetailViewModel.ViewState.Empty) {
          val binding = fragment.binding
          ExtensionsKt.setViewVisibleOrHidden(binding.giftDetailsCardLoader, true)
          ExtensionsKt.showView(binding.giftDetailsErrorStateView)
          ExtensionsKt.setViewVisibleOrHidden(binding.giftDetailsContentContainer, true)
        } else if (state == CertCatalogDetailViewModel.ViewState.Loading) {
          val binding = fragment.binding
          ExtensionsKt.showView(binding.giftDetailsCardLoader)
          ExtensionsKt.setViewVisibleOrHidden(binding.giftDetailsErrorStateView, true)
          ExtensionsKt.setViewVisibleOrHidden(binding.giftDetailsContentContainer, true)
        } else {
          // A null state or any other subtype reaches this throw, since null equals neither Empty
          // nor Loading.
          if (state !is CertCatalogDetailViewModel.ViewState.Loaded) {
            throw NoWhenBranchMatchedException()
          }
          val product = state.product
          val binding = fragment.binding
          ExtensionsKt.setViewVisibleOrHidden(binding.giftDetailsCardLoader, true)
          ExtensionsKt.setViewVisibleOrHidden(binding.giftDetailsErrorStateView, true)
          ExtensionsKt.showView(binding.giftDetailsContentContainer)
          var amountChips = fragment.amountChips
          if (amountChips != null) {
            amountChips.maxAmount = Ld.D_2.I(product.terms).maxAmount.toDouble()
          }
          // The chip list is replaced, not merged, with the amounts from the navigation arguments,
          // so repeated Loaded states leave no duplicates.
          amountChips = fragment.amountChips
          if (amountChips != null) {
            val amounts = fragment.navArgs.amounts
            val chipItems = amountChips.items
            chipItems.clear()
            chipItems.addAll(amounts)
            amountChips.notifyDataSetChanged()
          }
          val str = fragment.getString(2132017455)
          ExtensionsKt.setButtonProgressText(binding.buyCertButton, str)
          fragment.setBuyButtonEnabled(true)
          binding.infoButton.setOnClickListener(ActionClickListener(1, binding))
          fragment.binding.buyCertButton.setOnClickListener(FragmentClickListener(fragment, 1))
          val periods = product.terms
          val initialPayment = product.loanInfo
          // Takes the first schedule's date; an empty schedules list throws here.
          val schedule = initialPayment.schedules[0]
          fragment.binding.paymentDateText.setText(ExtensionsKt.formatDate(schedule.date))
          // The adapter is built only on a Loaded state where Ld.D_2.K returns non-null, and that
          // period's id becomes the view model's selected term. If it returns null, termAdapter
          // stays null and the recycler view below is given a null adapter.
          if (fragment.termAdapter == null) {
            val defaultPeriod = Ld.D_2.K(periods)
            if (defaultPeriod != null) {
              val initiallySelected = defaultPeriod.months
              fragment.viewModel.selectedTermId = defaultPeriod.id
              val termText = fragment.binding.termText
              val context = fragment.requireContext()
              termText.setText(
                fragment.getString(2132017464, ExtensionsKt.getPluralText(context, 2131886089, initiallySelected))
              )
              fragment.termAdapter = TermAdapter(initiallySelected, CertCatalogClickListener(fragment, 0, product))
            }
          }
          fragment.binding.termsRecyclerView.setAdapter(fragment.termAdapter)
          fragment.binding.also { b ->
            val smsCheckBox = b.moreInfoSmsCheckBox
            val protectionCheckBox = b.protectionCheckBox
            // 0 and 8 are View.VISIBLE and View.GONE, so the SMS option is removed from the layout
            // when the product lacks it.
            smsCheckBox.visibility = if (product.isSmsInfoAvailable) 0 else 8
            protectionCheckBox.isChecked = product.isProtectionSelected
            protectionCheckBox.setOnClickListener(ProtectionCheckBoxClickListener(fragment, 0, b))
            smsCheckBox.setOnClickListener(SmsCheckBoxClickListener(fragment, b))
            val rounding = Money.Format.Rounding.WHOLE
            b.monthlyPaymentText.setText(fragment.getString(2132018792, ExtensionsKt.formatDecimal(initialPayment.monthlyPayment, rounding)))
            b.totalAmountText.setText(fragment.getString(2132018792, ExtensionsKt.formatDecimal(initialPayment.totalAmount, rounding)))
            // A null price is shown as 0.
            smsCheckBox.setText(fragment.requireContext().getString(2132017454, initialPayment.smsInfoPrice?.toInt() ?: 0))
            protectionCheckBox.setText(fragment.requireContext().getString(2132017465, initialPayment.protectionPrice?.toInt() ?: 0))
            ExtensionsKt.showView(b.protectionLayout)
            LinkExtensionsKt.setUrlClickListener(b.certDocsView, ProductDocumentsRequestHandler(fragment, product))
            b.supportButton.setOnClickListener(ProductSupportClickListener(fragment, product))
            // Runs on every Loaded state, so a reused adapter gets the latest periods; items are
            // cleared first to avoid duplicates.
            val certCatalogTermAdapter = fragment.termAdapter
            if (certCatalogTermAdapter != null) {
              val value = certCatalogTermAdapter.items
              value.clear()
              value.addAll(periods)
              certCatalogTermAdapter.notifyDataSetChanged()
            }
          }
        }
      }

      2 -> {
        val fragment = owner as SignUpProfileFragment
        // A non-String input throws; the profile's stored birth date and the new text are both
        // passed to validateBirthDate.
        val date = input as String
        val viewModel = fragment.viewModel
        viewModel.validateBirthDate(viewModel.profile.birthDate, date)
      }

      else -> {
        val fragment = owner as EuropeRegistrationFragment
        val newValue = input as String
        val viewModel = fragment.viewModel
        val action = viewModel.stringResolver
        val expectedLength = viewModel.profile.documentNumber
        expectedLength.value = newValue
        // The tag holds the field's error text. Blank input gets one message, a length equal to
        // viewModel.languageCode gets null, and any other length gets the second message. For
        // example, with languageCode 9, an 8-character number keeps an error and a 9-character one
        // clears it.
        expectedLength.tag = if (newValue.isBlank()) action.getString(2132017698) else if (newValue.length == viewModel.languageCode) null else action.getString(2132018286)
        // Runs after the value and tag are set, so the button reflects the new input.
        viewModel.updateNextButton()
      }
    }
    return Unit
  }
}
