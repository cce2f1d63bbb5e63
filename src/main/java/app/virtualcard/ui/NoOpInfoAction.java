/*
 * Zero-argument action that has no effect and returns Unit, for places that need a callback but
 * want nothing to happen.
 */
package app.virtualcard.ui;

import ru.briverio.service.virtualCard.presentation.CreateVirtualCardInfoFragment;

public final class NoOpInfoAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    @Override
    public final kotlin.Unit invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
