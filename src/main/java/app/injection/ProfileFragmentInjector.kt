/*
 * Declares one member-injection method for each profile screen or dialog, and each method takes
 * the single target whose dependencies it supplies. Several method names do not match their target
 * types, so pick a method by its parameter type rather than its name. The interface is internal,
 * so only code in this module can call it.
 */
package app.injection

import app.peldebex.dialog.PeldeBexInsuranceDialog
import app.loanhistory.LoanHistoryIncomesFragment
import app.ui.components2.BillingScheduleDetailsDownloadDialog
import loan.history.LoanHistoryAdvancesFragment
import ru.briverio.profile.advanceDetails.presentation.AdvanceDetailsFragment
import ru.briverio.profile.advanceDetails.presentation.shift.ShiftDetailsFragment
import ru.briverio.profile.chat.presentation.SupportFragment
import ru.briverio.profile.documents.presentation.DocumentsFragment
import ru.briverio.profile.favourites.presentation.FavouritesFragment
import ru.briverio.profile.loanHistory.presentation.LoanHistoryFragment
import ru.briverio.profile.main.presentation.AboutFragment
import ru.briverio.profile.main.presentation.FaqFragment
import ru.briverio.profile.main.presentation.LimitIncreaseFragment
import ru.briverio.profile.main.presentation.ProfileFragment
import ru.briverio.profile.main.presentation.SuncoChatErrorFragment
import ru.briverio.profile.main.presentation.customerCare.CustomerCareFragment
import ru.briverio.profile.paymentsSchedule.presentation.PeldeRixFromWalletSuccessFragment
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsScheduleContainerFragment
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsSchedulePeldeRixFragment
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsScheduleFragment
import ru.briverio.profile.promoCode.presentation.PromoCodeFragment
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailConfirmationFragment
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailFragment
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneConfirmationFragment
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneFragment
import ru.briverio.profile.settings.changepincode.presentation.ChangePinCodeFragment
import ru.briverio.profile.settings.changepincode.presentation.SuccessChangePinCodeFragment
import ru.briverio.profile.settings.faceId.TouchIdFragment
import ru.briverio.profile.settings.pincodeForBiometric.PinCodeForBiometricFragment
import ru.briverio.profile.settings.presentation.NotificationsSettingsFragment
import ru.briverio.profile.settings.presentation.SettingsFragment
import ru.briverio.profile.settings.presentation.SuccessSettingsFragment

internal interface ProfileFragmentInjector {
    /**
     * Serves BillingScheduleDetailsDownloadDialog; nothing in the name points to that type.
     */
    fun injectSheet(
        target: BillingScheduleDetailsDownloadDialog,
    )

    fun injectLimitIncrease(target: LimitIncreaseFragment)
    fun injectFaq(target: FaqFragment)
    fun injectChangePhone(target: ChangePhoneFragment)
    /**
     * Serves LoanHistoryFragment only; the loan history incomes and advances fragments go through
     * injectInfoDialog and injectSelection.
     */
    fun injectLoanHistory(target: LoanHistoryFragment)
    /**
     * Serves PaymentsScheduleFragment itself; the container, PaymentsScheduleContainerFragment,
     * goes through injectPaymentsSchedule instead.
     */
    fun injectPaymentsScheduleList(target: PaymentsScheduleFragment)
    /**
     * Serves only PeldeBexInsuranceDialog, despite the generic name.
     */
    fun injectDialog(target: PeldeBexInsuranceDialog)
    fun injectDocuments(target: DocumentsFragment)
    /**
     * Serves TouchIdFragment, which lives in the faceId settings package.
     */
    fun injectTouchId(target: TouchIdFragment)
    /**
     * Serves PeldeRixFromWalletSuccessFragment. Compare injectPaymentsScheduleItem below,
     * which serves PaymentsSchedulePeldeRixFragment.
     */
    fun injectPeldeRixSuccess(target: PeldeRixFromWalletSuccessFragment)
    /**
     * Serves PaymentsSchedulePeldeRixFragment, not an item of PaymentsScheduleFragment.
     */
    fun injectPaymentsScheduleItem(target: PaymentsSchedulePeldeRixFragment)
    fun injectNotificationsSettings(target: NotificationsSettingsFragment)
    fun injectChangeEmailConfirmation(target: ChangeEmailConfirmationFragment)
    /**
     * Serves PaymentsScheduleContainerFragment, not PaymentsScheduleFragment, which
     * injectPaymentsScheduleList takes.
     */
    fun injectPaymentsSchedule(target: PaymentsScheduleContainerFragment)
    fun injectChangePinCodeSuccess(target: SuccessChangePinCodeFragment)
    fun injectAbout(target: AboutFragment)
    fun injectAdvanceDetails(target: AdvanceDetailsFragment)
    /**
     * Serves LoanHistoryIncomesFragment, a fragment, despite the dialog name.
     */
    fun injectInfoDialog(target: LoanHistoryIncomesFragment)
    /**
     * Serves LoanHistoryAdvancesFragment, despite the generic name.
     */
    fun injectSelection(target: LoanHistoryAdvancesFragment)
    fun injectSuccessSettings(target: SuccessSettingsFragment)
    fun injectSupport(target: SupportFragment)
    fun injectFavourites(target: FavouritesFragment)
    fun injectChangePinCode(target: ChangePinCodeFragment)
    fun injectChangeEmail(target: ChangeEmailFragment)
    fun injectChangePhoneConfirmation(target: ChangePhoneConfirmationFragment)
    /**
     * Serves ShiftDetailsFragment, which sits beside AdvanceDetailsFragment (injectAdvanceDetails)
     * but has its own method.
     */
    fun injectShiftDetails(target: ShiftDetailsFragment)
    fun injectCustomerCare(target: CustomerCareFragment)
    /**
     * Serves PinCodeForBiometricFragment, which is separate from the pin code change screens
     * served by injectChangePinCode and injectChangePinCodeSuccess.
     */
    fun injectBiometricPinCode(target: PinCodeForBiometricFragment)
    fun injectProfile(target: ProfileFragment)
    /**
     * Serves SuncoChatErrorFragment, which is distinct from SupportFragment (injectSupport).
     */
    fun injectSuncoChatError(target: SuncoChatErrorFragment)
    fun injectSettings(target: SettingsFragment)
    fun injectPromoCode(target: PromoCodeFragment)
}
