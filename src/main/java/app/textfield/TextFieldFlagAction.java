/*
 * Two-mode action. Kind 0 returns the inverse of a text field state's keepMenuOpen flag, which
 * ContextMenuBuilder uses as the close condition for select all. Other kinds look up the monotonic
 * frame clock from a coroutine scope's context.
 */
package app.textfield;

import androidx.compose.runtime.MonotonicFrameClockKt;

import kotlin.jvm.functions.Function0;

import coroutines.CoroutineScope;

public final class TextFieldFlagAction implements Function0 {
    public final int $kind;
    public final Object $this_with;

    public TextFieldFlagAction(int kind, Object target) {
        this.$kind = kind;
        this.$this_with = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.$kind;
        Object target = this.$this_with;
        switch (kind) {
            case 0:
                TextFieldViewState textFieldViewState = (TextFieldViewState) target;
                return Boolean.valueOf(!textFieldViewState.keepMenuOpen);
            default:
                return MonotonicFrameClockKt.fromContext(((CoroutineScope) target).getCoroutineContext());
        }
    }
}
