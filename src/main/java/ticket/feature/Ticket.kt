package ticket.feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.audio.ActorHolder
import app.bootstrap.User2
import app.common3.AudioWrapper
import app.files.FileManager
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.MainActivity
import com.zenviren.pyrusservicedesk.sdk.updates.PreferencesManager
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import navigation.Router
import ru.briverio.lorvarix.R
import store.Store

/**
 * The desk's ticket screen (KEY_USER_INTERNAL, KEY_TICKET_ID, KEY_SEND_COMMENT): the ticket's comments and a field to
 * write in, over the ticket's store (TicketActor). With no ticket yet (id 0) the message opens a new ticket and the
 * screen goes back to the list.
 */
open class TicketFragment : Fragment() {
    var audioUrl: String? = null

    val audioWrapper = AudioWrapper()

    private lateinit var store: Store<TicketFeatureState, StateObserver, TicketEffect>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        val user = arguments.getParcelable<User2>("KEY_USER_INTERNAL")!!
        val ticketId = arguments.getLong("KEY_TICKET_ID")
        val session = (requireActivity() as MainActivity).session
        val actor = TicketActor(
            session.accountStore, ticketId, user, session.synchronizer, Router(), arguments.getString("KEY_SEND_COMMENT"),
            session.draftRepository, FileManager(requireContext()), PreferencesManager(session.sharedPreferences), ActorHolder(),
            audioWrapper, session.ticketStore,
        )
        // An open ticket is read from the server, then followed in the desk's cache.
        val start = if (ticketId != 0L) listOf(TicketEffect.Action.SetRecording(ticketId, true), TicketEffect.Action.Send) else emptyList()
        store = Store(TicketFeatureState(isLoading = ticketId != 0L), TicketMessageHandler(), TicketStoreActor(actor), start, lifecycleScope)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val comments = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        val input = EditText(requireContext()).apply {
            setHint(R.string.desk_message_hint)
            setText(requireArguments().getString("KEY_SEND_COMMENT"))
        }
        val send = Button(requireContext()).apply { setText(R.string.desk_send) }
        send.setOnClickListener {
            store.accept(StateObserver.Ui.SendClick(input.text.toString()))
            input.text.clear()
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(comments)
            addView(input)
            addView(send)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val comments = (view as LinearLayout).getChildAt(0) as LinearLayout
        viewLifecycleOwner.lifecycleScope.launch { store.state.collect { render(comments, it) } }
        viewLifecycleOwner.lifecycleScope.launch {
            MappedFlow(store.eventFlow.filterIsInstance()).collect { if (it == TicketViewEffect.Exit) parentFragmentManager.popBackStack() }
        }
    }

    private fun render(comments: LinearLayout, state: TicketFeatureState) {
        comments.removeAllViews()
        when {
            state.isLoading && state.ticket == null -> comments.addView(ProgressBar(requireContext()))
            state.isError -> comments.addView(Button(requireContext()).apply {
                setText(R.string.desk_retry)
                setOnClickListener { store.accept(StateObserver.Ui.RetryClick) }
            })
            else -> state.ticket?.comments.orEmpty().mapNotNull { it.body }.forEach { body ->
                comments.addView(TextView(requireContext()).apply { text = body })
            }
        }
    }
}
