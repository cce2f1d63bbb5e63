/*
 * Composable content lambda that re-renders a text field's selection UI with the captured enabled
 * flag, style and view state. The composer's own changed argument is ignored. Instead, the
 * captured changed flags with bit 1 set are passed through changedFlags, which is the usual way a
 * composable's recompose scope restarts it.
 */
package app.textfield;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

public final class TextFieldContentAction implements Function2 {
    public final boolean $enabled;
    public final int $$changed;
    public final TextStyle $style;
    public final TextFieldViewState $viewState;

    public TextFieldContentAction(boolean enabled, TextStyle style, TextFieldViewState textFieldViewState, int changed) {
        this.$enabled = enabled;
        this.$style = style;
        this.$viewState = textFieldViewState;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        Composer composer = (Composer) composerArgument;
        TextFieldSelectionUi.render(this.$enabled, this.$style, this.$viewState, composer, RecomposeScopeImplKt.changedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
