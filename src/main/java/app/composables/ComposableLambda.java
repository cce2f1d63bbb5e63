/*
 * Three lambdas share this Function2 class, chosen by kind. Kind 0 is an empty composable body
 * that only honours a skip request. Kind 1 is a saver that returns its value unchanged. Any other
 * kind saves a LazyListState as its scroll position.
 */
package app.composables;

public final class ComposableLambda implements kotlin.jvm.functions.Function2 {

    // Selects which of the shared lambdas runs.
    public final int kind;

    public ComposableLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // Because of the double negation, skipToGroupEnd runs only when changed & 3 equals
                // 2 and the composer is skipping. Otherwise nothing is emitted either.
                if (!((changed & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope) obj;
                // Returns the second argument as is, with no conversion.
                return obj2;
            default:
                androidx.compose.runtime.saveable.SaverScope saverScope = (androidx.compose.runtime.saveable.SaverScope) obj;
                androidx.compose.foundation.lazy.LazyListState state = (androidx.compose.foundation.lazy.LazyListState) obj2;
                // Packs the first visible item index then its scroll offset into a two-element list. Readers depend on this
                // order.
                return kotlin.collections.CollectionsKt.listOf(new Integer[]{state.getFirstVisibleItemIndex(), state.getFirstVisibleItemScrollOffset()});
        }
    }
}
