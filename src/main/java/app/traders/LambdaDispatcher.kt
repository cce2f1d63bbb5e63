package app.traders

// import app.payment.web.PaymentFragmentSwitchAction
import binder.Binder
import app.navigation.NavigationCommand
import app.review.ReviewFragment
import app.provider.notify.VirtualCardMapper
import ru.briverio.login.presentation.signUp.registration.SignUpProfileFragment
import ru.briverio.service.transferMoney.presentation.success.TransferMoneySuccessFragment
import ru.briverio.service.virtualCard.data.entity.VirtualCardNetwork
import ru.briverio.shops.presentation.tradersList.FilterTradersBottomSheetFragment
import sorting.SortOrder
import virtualcard.repository.VirtualCardRepositoryImpl

// One callback class shared by several screens; caseIndex picks the callback and target is what it captured.
class LambdaDispatcher(
    val caseIndex: Int,
    val target: Any?,
) : (Any?) -> Any? {

    /**
     * Any caseIndex above 4 takes the else branch, the SMS code callback. Each branch casts target
     * and p1 without checks, so a mismatched pair throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> with(target as FilterTradersBottomSheetFragment) {
            val isChecked = p1 as Boolean
            val filterParameters = viewModel.filterParameters
            // If filterParameters holds null, copy is skipped and null is passed on. Unchecking
            // sets EMPTY rather than restoring an earlier order.
            filterParameters.value = (filterParameters.value?.copy(sortBy = if (isChecked) SortOrder.BY_NEW else SortOrder.EMPTY))
            Unit
        }
        // Another version's payment page's switch action (PaymentFragmentSwitchAction, out: R8 names of its screens): kept as a comment.
        1 -> {
            // with(target as PaymentFragmentSwitchAction) {
            //     (p1 as (PaymentFragmentSwitchAction) -> Any?).invoke(this)
            // }
            Unit
        }
        2 -> with(target as TransferMoneySuccessFragment) {
            navigator.navigate(NavigationCommand.PopToRoot)
            Unit
        }
        3 -> with(target as VirtualCardRepositoryImpl) {
            // Only case 3 returns a value: the mapped card, which is also kept in lastCard.
            lastCard = VirtualCardMapper.mapVirtualCard(p1 as VirtualCardNetwork)
            lastCard
        }
        4 -> with(target as ReviewFragment) {
            (p1 as Binder).connect(viewModel.effects(), this)
            Unit
        }
        else -> with(target as SignUpProfileFragment) {
            val value = p1 as String
            val smsCode = viewModel.email.smsCode
            smsCode.value = value
            // Validation runs on the new value before updateForm, so the form is rebuilt with
            // both.
            smsCode.tag = viewModel.validate(value)
            viewModel.updateProfileState()
            Unit
        }
    }
}
