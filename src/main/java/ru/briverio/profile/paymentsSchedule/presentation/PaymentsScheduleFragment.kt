package ru.briverio.profile.paymentsSchedule.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.fragment.findNavController
import app.pelderix.PaymentScheduleUi
import app.pelderix.SchedulePaymentType
import app.injection.ProfileFragmentInjectorHolder
import core.storage.LocaleManager
import pelderix.success.PaymentScheduleAdapter
import pelderix.success.LorvaLioAction
import pelderix.success.PaymentFragmentAction
import pelderix.success.PaymentPolAction
import pelderix.success.TelvaVexAction
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.entity.payments.PaymentParams
import ru.briverio.profile.R
import ru.briverio.profile.databinding.FragmentPaymentsScheduleListBinding
import ru.briverio.profile.paymentsSchedule.data.entity.PaymentScheduleNetwork
import ul.PaymentStatus

/** The list page of the payments schedule: one row per installment (PaymentScheduleAdapter), with its pay buttons. */
class PaymentsScheduleFragment : AnalyticsOpenFragment() {

    override val layoutResId: Int = R.layout.fragment_payments_schedule_list
    override val isLightStatusBar: Boolean = true
    override val screenName: String = "payments_schedule"

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var multiLanguage: LocaleManager

    val viewModel: PaymentsScheduleViewModel by navGraphViewModels(R.id.profile_graph) { viewModelFactory }

    val binding by FragmentViewBindingProperty { FragmentPaymentsScheduleListBinding.bind(it.requireView()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        ProfileFragmentInjectorHolder.INSTANCE.get(this).injectPaymentsScheduleList(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        binding.paymentsScheduleRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val items = (state as? PaymentsScheduleViewModel.State.Content)?.items.orEmpty()
            binding.paymentsScheduleListDescriptionMaterialTextView.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
            binding.paymentsScheduleRecyclerView.adapter = PaymentScheduleAdapter(items.mapTo(arrayListOf()) { it.toUi() }, this, multiLanguage.getLanguage())
        }
    }

    /** A row's pay (or reschedule) button: the row's payment page of the market. */
    fun onPayClick(item: PaymentScheduleUi) {
        val params = PaymentParams(item.date, item.amount, item.isBnpl, item.guid, item.isUnified)
        findNavController().navigate(when (multiLanguage.getLanguage()) {
            LocaleManager.Language.RomanianLanguage -> TelvaVexAction(params)
            LocaleManager.Language.BulgarianLanguage -> LorvaLioAction(params)
            LocaleManager.Language.PolishLanguage -> PaymentPolAction(params)
            else -> PaymentFragmentAction(params)
        })
    }

    private fun PaymentScheduleNetwork.toUi() = PaymentScheduleUi(
        date = date,
        amount = amount,
        paymentType = if (status == PaymentStatus.PAID) SchedulePaymentType.PartialPayment else SchedulePaymentType.FlagPayment(payable == true),
        payable = payable == true,
        isBnpl = isBnpl == true,
        guid = null,
        minAmount = minAmount,
        amountForGracePeriod = graceAmount,
        haveGracePeriod = graceAmount != null,
        isUnified = unified == true,
    )
}
