package conversationslist

import android.content.Context
import bottomsheet.BottomSheetView
import provider.ResourceProvider

/**
 * Creates a [BottomSheetView] for the given context.
 */
internal class BottomSheetViewProvider(private val context: Context) : () -> BottomSheetView {
    override fun invoke(): BottomSheetView {
        // Every call creates a new view; nothing is cached.
        return BottomSheetView(context)
    }
}

/**
 * Returns the value the given [ResourceProvider] provides for 125.
 */
internal class ResourceValueProvider(private val resourceProvider: ResourceProvider) : () -> Any? {
    override fun invoke(): Any? {
        // Passes on whatever the provider returns, including null.
        return resourceProvider.provide(125)
    }
}

/**
 * Returns the given value for any error.
 */
internal class FallbackValue(private val value: Any?) : (Throwable) -> Any? {
    override fun invoke(error: Throwable): Any? {
        // The error is discarded, so every failure yields the same value.
        return value
    }
}
