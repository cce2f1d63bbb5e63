/*
 * Each call passes the captured values to T0.G0_2.c with the current composer; the changed
 * argument of the call itself is not used.
 */
package compose.ui.internal

import androidx.compose.runtime.Composer

// Recomposes the scrim with the captured arguments.
internal class ComposeBoxLambda(
    private val `$borderColor`: Long,
    private val `$onDismissRequest`: Function0<Unit>,
    private val `$isEnabled`: Boolean,
    private val `$$changed`: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // OR 1 sets the lowest bit of the captured mask before it goes to Hb.a_2.a.
        val flags = Hb.a_2.a(`$$changed` or 1)
        T0.G0_2.c(`$borderColor`, `$onDismissRequest`, `$isEnabled`, composer, flags)
    }
}
