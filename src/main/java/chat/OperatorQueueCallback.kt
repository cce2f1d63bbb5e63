/*
 * Handles the operator-queue result. A null or empty list is reported as
 * NO_AVAILABLE_OPERATORS_ERROR. Otherwise the first entry becomes the destination of a
 * SetDestinationRequest sent with the session manager's token and the user attributes this
 * callback was built with. A failed queue call becomes SETUP_DESTINATION_ERROR.
 */
package chat

import callback.ResultCallback
import chatapi.ChatErrorType
import app.message.Assignment
import model.DestinationInfo
import model.VisitorInfo
import sdk.requests.task.SetDestinationRequest
import app.chat.event.EventType
import util.EndpointUtils

internal class OperatorQueueCallback(
    private val chatSession: ChatSession,
    private val userInfo: Map<String, String>
) : ResultCallback {

    override fun onResult(result: Any?) {
        val operators: ArrayList<*>? = result as ArrayList<*>?
        if (operators.isNullOrEmpty()) {
            chatSession.workflowListener?.onError(
                ChatErrorType.NO_AVAILABLE_OPERATORS_ERROR
            )
        } else {
            // Only the first entry is used, and it must be an Assignment, or the cast throws
            // ClassCastException.
            val operator = operators[0] as Assignment
            val destination = DestinationInfo().apply { this.destination = operator }
            val visitorInfo = VisitorInfo().apply { attributes = userInfo }

            with(chatSession.livetexChat) {
                val serviceUrl = EndpointUtils.getUrl(context, EventType.QUEUE)
                val request = SetDestinationRequest()
                request.token = token
                request.destination = destination
                request.serviceUrl = serviceUrl
                request.customInfo = visitorInfo
                // No callback is passed, so the outcome of setting the destination never reaches
                // the workflow listener.
                context.startService(request.buildIntent(context, null))
            }
        }
    }

    override fun onError(error: String) {
        chatSession.workflowListener?.onError(
            ChatErrorType.SETUP_DESTINATION_ERROR
        )
    }
}
