package ru.briverio.profile.paymentsSchedule.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.injection.ProfileFragmentInjectorHolder
import com.google.android.material.textview.MaterialTextView
import core.storage.LocaleManager
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.formatFullDate
import ru.briverio.core.utils.formatPriceWithCurrency
import ru.briverio.profile.R
import ru.briverio.profile.databinding.FragmentPaymentsScheduleListBinding
import ru.briverio.profile.paymentsSchedule.data.entity.PaymentScheduleNetwork

/** The list page of the payments schedule: one row per installment, its date and amount. */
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
            binding.paymentsScheduleRecyclerView.adapter = RowsAdapter(items)
        }
    }

    private inner class RowsAdapter(val items: List<PaymentScheduleNetwork>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(MaterialTextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as MaterialTextView).text = getString(R.string.payments_schedule_row, item.date.formatFullDate(),
                item.amount.formatPriceWithCurrency(requireContext(), multiLanguage.getLanguage()))
        }
    }
}
