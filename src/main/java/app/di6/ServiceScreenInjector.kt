/*
 * Declares the injection entry points for the service-area screens. These are fragments, dialogs
 * and bottom sheets from the gift, giftCard, home, phone, transferMoney, virtualCard, stretch,
 * limit, creditRating, referal and documents packages, plus the tormezo dialogs. Each method takes
 * one screen instance as its target and returns nothing. Every method name is distinct, so none
 * overloads another. Some names do not match their parameter's type, and some similar names take
 * types from different packages, so the parameter type is the reliable guide when choosing a
 * method.
 */
package app.di6

import tormezo.PeldeBexDialog
import tormezo.CardProtectionDialog
import tormezo.TormeZoUpdatedDialog
import tormezo.InsuranceCardDialog

import documents2.DocumentsDialogFragment
import documents.DocumentsScreenFragment

import app.gift.GiftMoneyDetailsFragment

import app.transfer.ui.TransferMoneyCardFragment

import app.transfer.details.TransferMoneyDetailsFragment

import app.confirmation.MoneyTransferConfirmationDialog
import app.lambdas.MoneyTransferConfirmationFragment

import app.tabs.HomeDetailsAdvanceFragment
import app.tabs.HomeDetailsHostFragment

import app.payphone.PayPhoneAdvanceDialog
import app.payphone.PayPhoneAdvanceFragment

import app.payphone.advance.MyPayPhoneAdvanceFragment
import app.payphone.advance.PayPhoneAdvanceScreenFragment

import app.phone.PhonePaymentFragment
import app.phone.PhoneProductFragment

import ru.briverio.service.creditRating.presentation.CreditRatingFragment
import ru.briverio.service.creditRating.presentation.dialog.CreditRatingConfirmDialog
import ru.briverio.service.gift.presentation.GiftConfirmationBottomSheet
import ru.briverio.service.gift.presentation.GiftFragment
import ru.briverio.service.gift.presentation.GiftLinkSuccessFragment
import ru.briverio.service.gift.presentation.GiftLorvarixGalleryFragment
import ru.briverio.service.gift.presentation.GiftPhoneAndEmailSuccessFragment
import ru.briverio.service.gift.presentation.GiftMessageFragment
import ru.briverio.service.gift.presentation.GiftSendingFragment
import ru.briverio.service.giftCard.presentation.GiftCardFragment
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailFragment
import ru.briverio.service.giftCard.presentation.detail.my.MyCertDetailFragment
import ru.briverio.service.giftCard.presentation.result.CertBuyResultFragment
import ru.briverio.service.home.presentation.LorvarixHomeFragment
import ru.briverio.service.home.presentation.ProvidersFragment
import ru.briverio.service.home.presentation.details.HomeDetailsFragment
import ru.briverio.service.home.presentation.result.ErrorHomeDetailsFragment
import ru.briverio.service.home.presentation.result.SuccessHomeDetailsFragment
import ru.briverio.service.home.presentation.sms.SmsConfirmationFragment
import ru.briverio.service.limit.presentation.ValmeTroErrorFragment
import ru.briverio.service.limit.presentation.ValmeTroFragment
import ru.briverio.service.limit.presentation.ValmeTroSuccessFragment
import ru.briverio.service.main.presentation.ServicesDeeplinkScoringFragment
import ru.briverio.service.main.presentation.ServicesFragment
import ru.briverio.service.phone.presentation.ExtendedPayPhoneFragment
import ru.briverio.service.phone.presentation.MyPayPhoneFragment
import ru.briverio.service.phone.presentation.PayPhoneFragment
import ru.briverio.service.phone.presentation.details.PayPhoneDetailsFragment
import ru.briverio.service.phone.presentation.result.ErrorPayPhoneFragment
import ru.briverio.service.phone.presentation.result.SuccessConfirmationPayPhoneFragment
import ru.briverio.service.phone.presentation.sms.SmsConfirmationPayPhoneFragment
import ru.briverio.service.referal.presentation.ReferalFragment
import ru.briverio.service.stretch.presentation.StretchFragment
import ru.briverio.service.stretch.presentation.StretchNotAccessFragment
import ru.briverio.service.stretch.presentation.StretchOnboardingFragment
import ru.briverio.service.stretch.presentation.SuccessfulStretchFragment
import ru.briverio.service.termsDialog.TermsOfUseDialogFragment
import ru.briverio.service.transferMoney.presentation.TransferContainerFragment
import ru.briverio.service.transferMoney.presentation.error.TransferMoneyErrorFragment
import ru.briverio.service.transferMoney.presentation.faq.TransferMoneyFaqFragment
import ru.briverio.service.transferMoney.presentation.old.MoneyTransferConfirmationBottomSheet
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyCardFragment
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyErrorFragment
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyFragment
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneySuccessFragment
import ru.briverio.service.transferMoney.presentation.success.TransferMoneySuccessFragment
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardFAQFragment
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardInfoFragment
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardLoading
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardProgressFragment
import ru.briverio.service.virtualCard.presentation.SetupVirtualCardFragment
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorFragment
import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment
import ru.briverio.service.virtualCard.presentation.blockCard.BlockVirtualCardBottomSheet
import ru.briverio.service.virtualCard.presentation.blockCard.UnblockCardSuccessFragment
import ru.briverio.service.virtualCard.presentation.conditions.ConditionsVirtualCardFragment
import ru.briverio.service.virtualCard.presentation.ePin.ChangeEPinSuccessFragment
import ru.briverio.service.virtualCard.presentation.ePin.CreateVirtualCardSetEPinFragment
import ru.briverio.service.virtualCard.presentation.reissue.ReissueVirtualCardFragment
import ru.briverio.service.virtualCard.presentation.userAddress.CreateVirtualCardGetAddressFragment

/**
 * Every method is abstract with no default body, so any implementer must provide all of them.
 * Adding a screen means adding a method here and a body in each implementer.
 */
interface ServiceScreenInjector {
    /**
     * Takes the dialog from app.confirmation. injectMoneyTransferConfirmationFragment takes a
     * fragment from app.lambdas, and injectMoneyTransferConfirmation takes a bottom sheet from the
     * old transferMoney package: these are three distinct types.
     */
    fun injectMoneyTransferConfirmationDialog(target: MoneyTransferConfirmationDialog)
    /**
     * Declared apart from the other virtual-card methods further down. The order of declarations
     * in an interface has no effect on callers or implementers.
     */
    fun injectBlockVirtualCardBottomSheet(target: BlockVirtualCardBottomSheet)
    /**
     * The app.phone screens here and on the next line are separate types from the PayPhone screens
     * in the service phone package further down.
     */
    fun injectPhonePayment(target: PhonePaymentFragment)
    fun injectPhoneProduct(target: PhoneProductFragment)
    fun injectGiftCard(target: GiftCardFragment)
    fun injectMyCertDetail(target: MyCertDetailFragment)
    fun injectCertBuyResult(target: CertBuyResultFragment)
    /**
     * The documents screens come from two packages: the dialog from documents2 and the screen
     * fragment from documents.
     */
    fun injectDocumentsDialog(target: DocumentsDialogFragment)
    fun injectDocumentsScreen(target: DocumentsScreenFragment)
    fun injectTransferMoneyDetails(target: TransferMoneyDetailsFragment)
    fun injectMoneyTransferConfirmationFragment(target: MoneyTransferConfirmationFragment)
    /**
     * From the same giftCard package as the gift-card methods above, though declared apart from
     * them.
     */
    fun injectCertCatalogDetail(target: CertCatalogDetailFragment)
    fun injectGiftMoneyDetails(target: GiftMoneyDetailsFragment)
    /**
     * Takes the app.transfer.ui card fragment, not OldTransferMoneyCardFragment, which goes
     * through injectOldTransferSheet.
     */
    fun injectTransferMoneyCard(target: TransferMoneyCardFragment)
    /**
     * Two of the four tormezo dialogs; InsuranceCardDialog and TormeZoUpdatedDialog follow a few
     * lines later.
     */
    fun injectPeldeBexDialog(target: PeldeBexDialog)
    fun injectCardProtectionDialog(target: CardProtectionDialog)
    /**
     * Both targets are app.tabs types, unrelated by package to the HomeDetailsFragment that
     * injectHomeDetails takes from the service home package.
     */
    fun injectHomeDetailsAdvance(target: HomeDetailsAdvanceFragment)
    fun injectHomeDetailsHost(target: HomeDetailsHostFragment)
    /**
     * The four PayPhoneAdvance methods split across two packages. The fragment and dialog come
     * from app.payphone, while MyPayPhoneAdvanceFragment and PayPhoneAdvanceScreenFragment come
     * from app.payphone.advance.
     */
    fun injectPayPhoneAdvance(target: PayPhoneAdvanceFragment)
    fun injectPayPhoneAdvanceDialog(target: PayPhoneAdvanceDialog)
    fun injectMyPayPhoneAdvance(target: MyPayPhoneAdvanceFragment)
    fun injectPayPhoneAdvanceScreen(target: PayPhoneAdvanceScreenFragment)
    fun injectInsuranceCardDialog(target: InsuranceCardDialog)
    fun injectTormeZoUpdatedDialog(target: TormeZoUpdatedDialog)
    /**
     * Starts the main virtual-card block. Its types come mostly from the virtualCard presentation
     * package, with some from its conditions, userAddress and ePin subpackages.
     */
    fun injectVirtualCardMain(target: VirtualCardMainFragment)
    fun injectVirtualCardError(target: VirtualCardErrorFragment)
    fun injectConditionsVirtualCard(target: ConditionsVirtualCardFragment)
    fun injectCreateVirtualCardInfo(target: CreateVirtualCardInfoFragment)
    /**
     * Its parameter type has no Fragment suffix, unlike its neighbours.
     */
    fun injectCreateVirtualCardLoading(target: CreateVirtualCardLoading)
    fun injectCreateVirtualCardGetAddress(target: CreateVirtualCardGetAddressFragment)
    fun injectCreateVirtualCardSetEPin(target: CreateVirtualCardSetEPinFragment)
    fun injectCreateVirtualCardProgress(target: CreateVirtualCardProgressFragment)
    fun injectCreateVirtualCardFaq(target: CreateVirtualCardFAQFragment)
    fun injectLorvarixHome(target: LorvarixHomeFragment)
    fun injectTransferContainer(target: TransferContainerFragment)
    fun injectSetupVirtualCard(target: SetupVirtualCardFragment)
    fun injectHomeDetails(target: HomeDetailsFragment)
    fun injectSuccessHomeDetails(target: SuccessHomeDetailsFragment)
    fun injectErrorHomeDetails(target: ErrorHomeDetailsFragment)
    /**
     * The name says dialog, but the parameter is ProvidersFragment from the home package, so
     * callers must go by the type.
     */
    fun injectHomeDialog(target: ProvidersFragment)
    /**
     * This is the home flow's SMS screen. The phone-payment flow has its own
     * SmsConfirmationPayPhoneFragment, injected through injectSmsConfirmationPayPhone.
     */
    fun injectSmsConfirmation(target: SmsConfirmationFragment)

    /**
     * These are phone-payment screens from the service phone package and its details, result and
     * sms subpackages.
     */
    fun injectExtendedPayPhone(target: ExtendedPayPhoneFragment)
    fun injectMyPayPhone(target: MyPayPhoneFragment)
    fun injectPayPhone(target: PayPhoneFragment)
    fun injectPayPhoneDetails(target: PayPhoneDetailsFragment)
    fun injectSuccessConfirmationPayPhone(target: SuccessConfirmationPayPhoneFragment)
    fun injectErrorPayPhone(target: ErrorPayPhoneFragment)
    fun injectSmsConfirmationPayPhone(target: SmsConfirmationPayPhoneFragment)

    /**
     * ServicesFragment and ServicesDeeplinkScoringFragment both come from the main presentation
     * package.
     */
    fun injectServices(target: ServicesFragment)
    fun injectServicesDeeplinkScoring(target: ServicesDeeplinkScoringFragment)

    fun injectGift(target: GiftFragment)
    /**
     * Names and types diverge here: injectGiftSheet takes GiftSendingFragment, and
     * injectGiftDialog takes GiftMessageFragment.
     */
    fun injectGiftSheet(target: GiftSendingFragment)
    fun injectGiftLorvarixGallery(target: GiftLorvarixGalleryFragment)
    fun injectGiftDialog(target: GiftMessageFragment)

    fun injectReferal(target: ReferalFragment)

    fun injectCreditRating(target: CreditRatingFragment)
    fun injectCreditRatingConfirm(target: CreditRatingConfirmDialog)
    /**
     * The gift confirmation sheet and the two gift success screens are declared after the
     * credit-rating pair, not with the other gift methods.
     */
    fun injectGiftConfirmation(target: GiftConfirmationBottomSheet)
    fun injectGiftLinkSuccess(target: GiftLinkSuccessFragment)
    fun injectGiftPhoneAndEmailSuccess(target: GiftPhoneAndEmailSuccessFragment)

    /**
     * The stretch screens all come from one stretch package.
     */
    fun injectStretch(target: StretchFragment)
    fun injectStretchOnboarding(target: StretchOnboardingFragment)
    fun injectStretchNotAccess(target: StretchNotAccessFragment)
    fun injectSuccessfulStretch(target: SuccessfulStretchFragment)

    /**
     * The ValmeTro screens come from the limit package, not from a package named after them.
     */
    fun injectValmeTro(target: ValmeTroFragment)
    fun injectValmeTroSuccess(target: ValmeTroSuccessFragment)
    fun injectValmeTroError(target: ValmeTroErrorFragment)

    /**
     * Old and current transfer screens have separate error and success types.
     * OldTransferMoneyErrorFragment and TransferMoneyErrorFragment therefore need different
     * methods.
     */
    fun injectOldTransferMoney(target: OldTransferMoneyFragment)
    fun injectOldTransferMoneyError(target: OldTransferMoneyErrorFragment)
    fun injectOldTransferMoneySuccess(target: OldTransferMoneySuccessFragment)
    fun injectTransferMoneyError(target: TransferMoneyErrorFragment)
    fun injectTransferMoneySuccess(target: TransferMoneySuccessFragment)

    /**
     * The name says sheet, but the target is OldTransferMoneyCardFragment from the old transfer
     * package.
     */
    fun injectOldTransferSheet(target: OldTransferMoneyCardFragment)
    /**
     * Takes the bottom sheet from the old transfer package, not the app.confirmation dialog
     * handled by injectMoneyTransferConfirmationDialog.
     */
    fun injectMoneyTransferConfirmation(target: MoneyTransferConfirmationBottomSheet)
    fun injectTransferMoneyFaq(target: TransferMoneyFaqFragment)

    /**
     * The remaining virtual-card screens come from the ePin, reissue and blockCard subpackages,
     * followed by the terms-of-use dialog.
     */
    fun injectChangeEPinSuccess(target: ChangeEPinSuccessFragment)
    fun injectReissueVirtualCard(target: ReissueVirtualCardFragment)
    fun injectUnblockCardSuccess(target: UnblockCardSuccessFragment)
    fun injectTermsOfUseDialog(target: TermsOfUseDialogFragment)
}
