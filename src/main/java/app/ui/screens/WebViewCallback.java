/*
 * No-op callback: whatever kind it was built with, invoking it does nothing and returns Unit.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class WebViewCallback implements Function0 {
    public final int kind;

    public WebViewCallback(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Both branches return Unit.INSTANCE, so kind has no effect on the result.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
