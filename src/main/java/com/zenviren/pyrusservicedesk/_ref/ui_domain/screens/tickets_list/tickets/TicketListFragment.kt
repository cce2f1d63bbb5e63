package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.bootstrap.User2
import app.common3.AddUserEventBus
import app.common3.AudioWrapper
import app.navigation4.UserTicketScreenFactory
import app.ticket.AddTicketBottomSheetFragment
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.MainActivity
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.TicketsMessage.TicketsEvent
import feature.TicketsFeatureState
import kotlinx.coroutines.launch
import navigation.Router
import ru.briverio.lorvarix.R
import store.Store

/** The desk's tickets list: shows the tickets the feature state holds, opens one of them or a new ticket. */
class TicketListFragment : Fragment() {

    private lateinit var store: Store<TicketsFeatureState, TicketsMessage, TicketsEffect>

    private val user: User2 get() = (requireActivity() as MainActivity).user

    private val desk get() = (requireActivity() as MainActivity).session

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        store = Store(
            TicketsFeatureState(TicketsState.Loading),
            TicketsMessageHandler(),
            TicketsListActor(desk.let { TicketsActor(it.synchronizer, Router(), it.commandsStore, AddUserEventBus(), AudioWrapper(), it.accountStore) }),
            listOf(TicketsEffect.Inner.Refresh(isForced = false)),
            lifecycleScope,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ScrollView(requireContext()).apply { addView(LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = (view as ScrollView).getChildAt(0) as LinearLayout
        viewLifecycleOwner.lifecycleScope.launch { store.state.collect { render(list, it.ticketsState) } }
        viewLifecycleOwner.lifecycleScope.launch { store.eventFlow.collect(::show) }
        // Back from a ticket: the list is loaded again, as a pull to refresh does.
        store.accept(TicketsEvent.PullToRefresh)
    }

    private fun render(list: LinearLayout, state: TicketsState) {
        list.removeAllViews()
        when (state) {
            TicketsState.Loading -> list.addView(ProgressBar(requireContext()))
            TicketsState.Error -> list.addView(button(R.string.desk_retry, TicketsEvent.RetryClick))
            is TicketsState.Content -> {
                list.addView(button(R.string.desk_new_ticket, TicketsEvent.CreateTicketClick))
                state.ticketSetInfoList.orEmpty().filter { it.appId == state.pageAppId }.flatMap { it.tickets }
                    .filter { state.filter == null || it.userId == state.filter.userId }
                    .forEach { ticket ->
                        list.addView(TextView(requireContext()).apply {
                            text = ticket.subject
                            setOnClickListener { store.accept(TicketsEvent.TicketNavEvent(ticket)) }
                        })
                    }
            }
        }
    }

    private fun button(text: Int, event: TicketsEvent) = Button(requireContext()).apply {
        setText(text)
        setOnClickListener { store.accept(event) }
    }

    private fun show(effect: TicketsEffect) {
        when (effect) {
            is TicketsEffect.Outer.ToNewTicket ->
                open(UserTicketScreenFactory(0L, User2(effect.user.userId, effect.user.appId, user.name), null))
            is TicketsEffect.Outer.ToTicket ->
                open(UserTicketScreenFactory(effect.ticket.ticketId, User2(effect.ticket.userId, effect.appId, user.name), null))
            // The page's application has several users: the sheet asks which of them the ticket is for.
            is TicketsEffect.Outer.ShowAddTicketMenu -> AddTicketBottomSheetFragment().apply {
                arguments = bundleOf("KEY_APP_ID" to effect.appId, "KEY_USERS" to ArrayList(effect.users))
            }.show(childFragmentManager, null)
            TicketsEffect.Outer.Exit -> requireActivity().finish()
            else -> Unit
        }
    }

    private fun open(factory: UserTicketScreenFactory) {
        parentFragmentManager.beginTransaction()
            .replace(id, factory.create(parentFragmentManager.fragmentFactory))
            .addToBackStack(null)
            .commit()
    }
}
