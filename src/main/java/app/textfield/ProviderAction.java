package app.textfield;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.node.LayoutNode;

import coroutines.DispatcherHolder;

import scheduling.IODispatcher;
import scheduling.MainDispatcher;

public final class ProviderAction implements Function0 {
    public final int $kind;

    public ProviderAction(int kind) {
        this.$kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields the shared MainDispatcher instance. Any other kind builds a fresh
        // LayoutNode on every call.
        switch (this.$kind) {
            case 0:
                IODispatcher ioDispatcher = DispatcherHolder.SCHEDULER;
                return MainDispatcher.INSTANCE;
            default:
                return new LayoutNode();
        }
    }
}
