/*
 * Kind 0 returns the factory of a SuccessfulStretchFragment; any other kind returns a new iterator
 * over self cast to an array.
 */
package stretch.ui

import ru.briverio.service.stretch.presentation.SuccessfulStretchFragment

internal class LazyProvider(
    private val kind: Int,
    private val self: Any,
) : () -> Any? {
    override fun invoke(): Any? = when(kind){
        0->{
            (self as SuccessfulStretchFragment).factory
        }
        else -> (self as Array<*>).iterator()
    }
}
