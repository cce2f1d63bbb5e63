/*
 * invoke only reads SuccessSettingsFragment.delegatedProperties, which initializes that class if
 * needed, and returns Unit.INSTANCE.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import ru.briverio.profile.settings.presentation.SuccessSettingsFragment;

public final class SuccessSettingsInvoker
        implements Function0 {
    @Override
    public final Object invoke() {
        KProperty<Object>[] properties = SuccessSettingsFragment.delegatedProperties;
        return Unit.INSTANCE;
    }
}
