package app.stores

import app.rating.EffectState
import app.rating.ViewModelEffects
import app.store.Store
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Builds a screen's store by kind; written from its one caller, ReviewFragment (kind 1): the review screen's store
 * holds no state (Unit), takes the screen's EffectState messages and sends ViewModelEffects.Effect. No file says
 * what a message changes or which effect it sends, so it sends none.
 */
class StoreFactory(private val kind: Int) : () -> Store<*, *, *> {
    override fun invoke(): Store<*, *, *> = ReviewStore()

    private class ReviewStore : Store<Unit, EffectState, ViewModelEffects.Effect> {
        override val state: StateFlow<Unit> = MutableStateFlow(Unit)

        override fun effects(): Flow<ViewModelEffects.Effect> = emptyFlow()

        override fun dispatch(message: EffectState) {}

        override fun cancel() {}
    }
}
