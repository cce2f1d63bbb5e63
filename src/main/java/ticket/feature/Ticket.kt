package ticket.feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.bootstrap.User2
import com.zenviren.pyrusservicedesk.sdk.web.ServiceDeskApi
import com.zenviren.pyrusservicedesk.sdk.web.request_body.GetFeedBody
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.MainActivity
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sync.SyncRequest
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException
import ru.briverio.lorvarix.R
import app.common3.AudioWrapper

/**
 * The desk's ticket screen (KEY_USER_INTERNAL, KEY_TICKET_ID, KEY_SEND_COMMENT): the ticket's comments and a field to
 * write in, sent through the desk's synchronizer. With no ticket yet (id 0) the message opens a new ticket and the screen
 * goes back to the list.
 */
open class TicketFragment : Fragment() {
    var audioUrl: String? = null

    val audioWrapper = AudioWrapper()

    private val api = ServiceDeskApi.create()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val arguments = requireArguments()
        val user = arguments.getParcelable<User2>("KEY_USER_INTERNAL")!!
        val ticketId = arguments.getLong("KEY_TICKET_ID")
        val comments = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        val input = EditText(requireContext()).apply {
            setHint(R.string.desk_message_hint)
            setText(arguments.getString("KEY_SEND_COMMENT"))
        }
        val send = Button(requireContext()).apply { setText(R.string.desk_send) }
        send.setOnClickListener {
            // The desk's synchronizer sends the message; one it could not send stays stored and goes at the desk's next start.
            val synchronizer = (requireActivity() as MainActivity).session.synchronizer
            val commandsStore = (requireActivity() as MainActivity).session.commandsStore
            val command = SyncRequest.Command.CreateComment(
                UUID.randomUUID().toString(), (-1L - commandsStore.nextCommandId()).takeIf { ticketId == 0L }, user.userId,
                user.appId, ticketId.takeIf { it != 0L }, input.text.toString(), null,
            )
            lifecycleScope.launch {
                withContext(Dispatchers.IO) { synchronizer.uploadAttachmentsAndSend(command) }
                if (ticketId == 0L) {
                    parentFragmentManager.popBackStack()
                } else {
                    input.text.clear()
                    showComments(comments, user, ticketId)
                }
            }
        }
        if (ticketId != 0L) lifecycleScope.launch { showComments(comments, user, ticketId) }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(comments)
            addView(input)
            addView(send)
        }
    }

    private suspend fun showComments(comments: LinearLayout, user: User2, ticketId: Long) {
        val body = GetFeedBody(user.appId, user.userId, null, null, ServiceDeskApi.VERSION, false, null)
        val ticket = call { JSONObject(api.getTicket(ticketId, body).string()) } ?: return
        val list = ticket.getJSONArray("comments")
        comments.removeAllViews()
        for (i in 0 until list.length()) {
            comments.addView(TextView(requireContext()).apply { text = list.getJSONObject(i).getString("body") })
        }
    }

    /** The answer, or null when the desk could not be reached or refused. */
    private suspend fun <T> call(request: suspend () -> T): T? = try {
        request()
    } catch (e: IOException) {
        e.printStackTrace()
        null
    } catch (e: HttpException) {
        e.printStackTrace()
        null
    }
}
