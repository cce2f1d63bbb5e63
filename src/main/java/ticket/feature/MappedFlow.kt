/*
 * Maps ticket domain events to view effects without buffering.
 */
package ticket.feature

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts a flow of TicketEffect.Event into TicketViewEffect, one output per input (none for Noop)
 * and in the same order. Collection runs on the caller's coroutine.
 */
internal class MappedFlow(
    private val upstream: Flow<TicketEffect.Event>
) : Flow<TicketViewEffect> {

    override suspend fun collect(collector: FlowCollector<TicketViewEffect>) {
        // Wraps the downstream collector so that each upstream value is translated inside emit
        // before it is forwarded.
        val mapped = object : FlowCollector<TicketEffect.Event> {
            override suspend fun emit(value: TicketEffect.Event) {
                // The when is an expression with no else branch, so the compiler requires every
                // Event subtype to be handled. The Noop branch's return leaves only this emit
                // call, so that value produces no output and collection goes on with the next
                // event.
                collector.emit(
                    when (value) {

                        is TicketEffect.Event.SendText ->
                            TicketViewEffect.ShowText(value.text)

                        is TicketEffect.Event.SendRecording ->
                            TicketViewEffect.ShowResText(value.text)

                        is TicketEffect.Event.OpenKey ->
                            TicketViewEffect.ShowKey(value.key)

                        is TicketEffect.Event.OpenAttachment ->
                            TicketViewEffect.OpenAttachment(value.key, value.id)

                        is TicketEffect.Event.OpenUser ->
                            TicketViewEffect.OpenUser(value.id, value.userId, value.userName)

                        is TicketEffect.Event.Noop ->
                            return

                        is TicketEffect.Event.SendAudio ->
                            TicketViewEffect.SendAudio(value.recordedSegmentValues)

                        is TicketEffect.Event.Dismiss ->
                            TicketViewEffect.Dismiss

                        is TicketEffect.Event.Exit ->
                            TicketViewEffect.Exit

                        is TicketEffect.Event.OpenPreview ->
                            TicketViewEffect.OpenPreview(value.fileData)

                        is TicketEffect.Event.OpenRatingComment ->
                            TicketViewEffect.OpenRatingComment(value.rateUsText)
                    }
                )
            }
        }

        // Collecting upstream here drives the whole chain. Each downstream emit suspends until the
        // collector has finished with the value, which keeps the output in step with the input.
        upstream.collect(mapped)
    }
}
