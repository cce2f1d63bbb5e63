/*
 * A two-argument Kotlin function used as Compose content. It casts its arguments to a Composer and
 * an Integer, asks the held ErrorFragment to render with a key from ComposeStateHelper.getKey(1),
 * and returns Unit.
 */
package app.qr.error;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import Hb.ComposeStateHelper;

import ru.briverio.qr.presentation.error.ErrorFragment;

public final class ErrorResultHandler implements Function2 {
    public final ErrorFragment errorFragment;

    public ErrorResultHandler(ErrorFragment errorFragment, int cz) {
        this.errorFragment = errorFragment;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        Composer composer = (Composer) v1;
        Integer changed = (Integer) v2;
        // A null second argument throws here when it is unboxed.
        changed.intValue();
        int flags = ComposeStateHelper.getKey(1);
        ErrorFragment fragment = this.errorFragment;
        fragment.renderContent(flags, composer);
        return Unit.INSTANCE;
    }
}
