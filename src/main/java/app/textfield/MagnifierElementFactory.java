/*
 * Turns a position provider into a magnifier modifier. It wraps the provider as the source-center
 * function and pairs it with a size updater that writes into the shared size state using the
 * density. The platform magnifier factory is picked by API level.
 */
package app.textfield;

import android.os.Build;

import androidx.compose.foundation.MagnifierElement;

import androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl;
import androidx.compose.foundation.Magnifier_androidKt;
import androidx.compose.foundation.PlatformMagnifierFactoryApi29Impl;
import androidx.compose.foundation.PlatformMagnifierFactory;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MagnifierElementFactory implements Function1 {
    public final Density $density;
    public final MutableState $size$delegate;

    public MagnifierElementFactory(Density density, MutableState sizeState) {
        this.$density = density;
        this.$size$delegate = sizeState;
    }

    @Override
    public final Object invoke(Object argument) {
        Function0 provider = (Function0) argument;
        SourceCenterAction centerAction = new SourceCenterAction(0, provider);
        MagnifierSizeUpdater sizeUpdater = new MagnifierSizeUpdater(this.$density, this.$size$delegate);
        // Devices without magnifier support fail here with UnsupportedOperationException, so
        // callers must check support before invoking.
        if (!Magnifier_androidKt.isSupported()) {
            throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
        }
        // API 28 gets its own factory; API 29 and above use the newer one.
        PlatformMagnifierFactory magnifierFactory = Build.VERSION.SDK_INT == 28 ? PlatformMagnifierFactoryApi28Impl.INSTANCE : PlatformMagnifierFactoryApi29Impl.INSTANCE;
        if (Magnifier_androidKt.isSupported()) {
            return new MagnifierElement(centerAction, sizeUpdater, magnifierFactory);
        }
        return Modifier.Empty.INSTANCE;
    }
}
