/*
 * Keeps one lambda per list-item composable, each created once with the object. All but the footer
 * take no receiver. The footer runs in a LazyItemScope, so it has the shape a lazy list item's
 * content expects.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("unused")
object ItemComposableCache {
    val emptyListLambda: @Composable () -> Unit = @Composable { EmptyListItem() }
    val headerLambda: @Composable () -> Unit = @Composable { HeaderItem() }
    val dividerLambda: @Composable () -> Unit = @Composable { DividerItem() }
    val placeholderLambda: @Composable () -> Unit = @Composable { PlaceholderItem() }
    val spacerLambda: @Composable () -> Unit = @Composable { SpacerItem() }
    val cardLambda: @Composable () -> Unit = @Composable { CardItem() }
    val footerLambda: @Composable LazyItemScope.() -> Unit = @Composable { LocalProviderItem() }
}
