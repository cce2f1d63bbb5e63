/*
 * A Compose content lambda that picks one of three branches from two flags captured at
 * construction, with loading taking precedence over empty. With showLoading set, it emits an empty
 * group and then runs emptyAction. With only showEmpty set, it renders
 * ScreenContainer.ScreenContent. Otherwise it renders CreditRatingScreenKt.ErrorCodeCard with the
 * title, text and both actions. Each branch has its own replace-group key, so the composer can
 * tell which one was emitted.
 */
package app.compose;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.components.ScreenContainer;

public final class ConditionalContent implements Function2 {

    public final boolean showLoading;
    public final Function0 emptyAction;
    public final boolean showEmpty;
    public final String emptyTitle;
    public final String emptyText;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public ConditionalContent(
        boolean showLoading,
        Function0 emptyAction,
        boolean showEmpty,
        String emptyTitle,
        String emptyText,
        Function0 primaryAction,
        Function0 secondaryAction) {
        this.showLoading = showLoading;
        this.emptyAction = emptyAction;
        this.showEmpty = showEmpty;
        this.emptyTitle = emptyTitle;
        this.emptyText = emptyText;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Integer) intObj).intValue();
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping; changed 6 gives 6 & 3 = 2 and can skip, while changed 0 gives 0 and
        // always runs the body.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            if (showLoading) {
                composer.startReplaceGroup(-1701563979);
                composer.endReplaceGroup();
                emptyAction.invoke();
            } else if (showEmpty) {
                composer.startReplaceGroup(-1701562887);
                ScreenContainer.ScreenContent(null, composer, 0, 1);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1701561652);
                CreditRatingScreenKt.ErrorCodeCard(
                    emptyTitle, emptyText, primaryAction, secondaryAction, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
