/*
 * Forwards fourteen captured values, in constructor order, together with the current composer to
 * T0.G0_2.b each time it is invoked. The captured types do not follow the field names:
 * $interactionSource holds a Modifier, $tag a SheetState and $modifier a Shape, so any change must
 * keep each position's type.
 */
package compose.ui.internal

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.CoroutineScope

// Recomposes the bottom sheet content with the captured arguments.
@OptIn(ExperimentalMaterial3Api::class)
internal class TextFieldDecorationLambda(
    private val `$visible`: Animatable<Float, AnimationVector1D>,
    private val `$coroutineScope`: CoroutineScope,
    private val `$value`: Function0<Unit>,
    private val `$onValueChange`: Function1<Float, Unit>,
    private val `$interactionSource`: Modifier,
    private val `$tag`: SheetState,
    private val `$colors`: Float,
    private val `$modifier`: Shape,
    private val `$containerColor`: Long,
    private val `$borderColor`: Long,
    private val `$borderWidth`: Float,
    private val `$leadingIcon`: ComposableLambda,
    private val `$content`: Function2<Composer, Int, WindowInsets>,
    private val `$shape`: ComposableLambda,
    `$$dirty`: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags come from the fixed value 71 passed to Hb.a_2.a; neither the changed argument
        // nor the $$dirty constructor argument affects them.
        val flags = Hb.a_2.a(71)
        T0.G0_2.b(
            `$visible`,
            `$coroutineScope`,
            `$value`,
            `$onValueChange`,
            `$interactionSource`,
            `$tag`,
            `$colors`,
            `$modifier`,
            `$containerColor`,
            `$borderColor`,
            `$borderWidth`,
            `$leadingIcon`,
            `$content`,
            `$shape`,
            composer,
            flags
        )
    }
}
