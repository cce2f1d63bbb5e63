package search

import app.store.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Binds the store to the screen: each state is rendered, each effect handled. */
class BindFeatureLambda(
    private val fragment: SearchFragment,
    private val store: Store<*, *, *>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val feature = store as Store<SearchResultsState, Any, AboutViewModel.Effect>
        scope.launch { SearchResultsFlow(feature.state).collect { fragment.render(it) } }
        scope.launch { EffectFlow(feature.effects()).collect { fragment.handleEffect(it) } }
    }
}

/** Binds the screen's events to the store: the typed text and the other events, each as its store message. */
class BindEventsLambda(
    private val fragment: SearchFragment,
    private val store: Store<*, *, *>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val feature = store as Store<SearchResultsState, Any, AboutViewModel.Effect>
        scope.launch { FilterEventFlow(fragment.effectFlow).collect { feature.dispatch(it) } }
        scope.launch { SearchEventFlow(fragment.effectFlow).collect { feature.dispatch(it) } }
    }
}
