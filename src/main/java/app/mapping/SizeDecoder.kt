package app.mapping

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

internal class SizeDecoder : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        // false stands for an unspecified size; otherwise the list holds [value, TextUnitType],
        // combined by d.
        if (p1 == false) {
            return TextUnit(TextUnit.Unspecified)
        }
        val list = p1 as List<Any>
        val value = (list[0] as Float?)!!
        val type = (list[1] as TextUnitType?)!!
        val packed = io.sentry.config.b_2.d(value, type.value)
        return TextUnit(packed)
    }
}
