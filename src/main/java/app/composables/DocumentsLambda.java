/*
 * A restart lambda for DocumentsScreenKt.DocumentsScreen. It keeps the fragment and view model
 * given at construction and, on each invoke, composes the screen again with them and the Composer
 * passed as the first argument.
 */
package app.composables;

import documents.presentation.DocumentsViewModel;
import ru.briverio.profile.documents.presentation.DocumentsFragment;

public final class DocumentsLambda implements kotlin.jvm.functions.Function2 {
    public final DocumentsFragment fragment;
    public final DocumentsViewModel state;

    public DocumentsLambda(DocumentsFragment documentsFragment, DocumentsViewModel documentsViewModel, int changed) {
        this.fragment = documentsFragment;
        this.state = documentsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Every restart uses updateChangedFlags(1), independent of the constructor's changed
        // value.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        DocumentsScreenKt.DocumentsScreen(this.fragment, this.state, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
