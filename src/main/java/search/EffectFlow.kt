/*
 * Converts a flow of AboutViewModel.Effect values into PagerScope values, one for one. Collecting
 * an EffectFlow collects the upstream through an EffectCollector, which maps each effect and
 * passes it to the downstream collector, so no work happens until something subscribes.
 */
package search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EffectFlow(private val upstream: Flow<AboutViewModel.Effect>) : Flow<PagerScope> {
    override suspend fun collect(collector: FlowCollector<PagerScope>) {
        upstream.collect(EffectCollector(collector))
    }

    class EffectCollector(private val downstream: FlowCollector<PagerScope>) : FlowCollector<AboutViewModel.Effect> {
        override suspend fun emit(value: AboutViewModel.Effect) {
            // This when is an expression, so it must cover every Effect case, and each upstream
            // value leads to exactly one downstream emission.
            val mapped: PagerScope = when (value) {
                AboutViewModel.Effect.Hide -> PagerScope.HideKeyboard
                AboutViewModel.Effect.Back -> PagerScope.Back
                is AboutViewModel.Effect.Open -> PagerScope.OpenUserComment(value.ticketId, value.commentId, value.user)
            }
            downstream.emit(mapped)
        }
    }
}
