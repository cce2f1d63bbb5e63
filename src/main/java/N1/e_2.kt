package N1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/**
 * The shrinker's name for androidx.compose.ui.res.StringResources_androidKt as hand-lowered callers
 * call it: a(id, composer) is stringResource(id) run in the caller's composition.
 */
object e_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(id: Int, composer: Composer): String {
        val read: @Composable () -> String = { stringResource(id) }
        // A composable function value is compiled to a Function2 over (Composer, changed).
        return (read as (Composer, Int) -> String)(composer, 0)
    }
}
