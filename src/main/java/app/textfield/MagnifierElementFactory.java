package app.textfield;

import android.os.Build;

import androidx.compose.foundation.MagnifierElement;

import magnifier.LegacyMagnifierFactory;
import magnifier.MagnifierSupport;
import magnifier.ModernMagnifierFactory;
import magnifier.PlatformMagnifierFactory;

import modifier.ModifierChain;

import runtime.MutableState;

import unit.Density;

import functions.Function0;
import functions.Function1;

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
        // Both helpers are created on every call, so each element gets its own instances.
        SourceCenterAction centerAction = new SourceCenterAction(0, provider);
        MagnifierSizeUpdater sizeUpdater = new MagnifierSizeUpdater(this.$density, this.$size$delegate);
        // Unsupported platforms throw here instead of getting an empty modifier; the message ties
        // support to API 28 and higher.
        if (!MagnifierSupport.isSupported()) {
            throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
        }
        // Exactly API 28 gets the legacy factory; later levels use the modern one.
        PlatformMagnifierFactory magnifierFactory = Build.VERSION.SDK_INT == 28 ? LegacyMagnifierFactory.INSTANCE : ModernMagnifierFactory.INSTANCE;
        if (MagnifierSupport.isSupported()) {
            return new MagnifierElement(centerAction, sizeUpdater, magnifierFactory);
        }
        return ModifierChain.Empty.INSTANCE;
    }
}
