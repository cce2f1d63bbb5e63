package app.mapping

import unit.TextIndex
import unit.UnitType

internal class SizeDecoder : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        // false stands for an unspecified size; otherwise the list holds [value, UnitType],
        // combined by d.
        if (p1 == false) {
            return TextIndex(TextIndex.Unspecified)
        }
        val list = p1 as List<Any>
        val value = (list[0] as Float?)!!
        val type = (list[1] as UnitType?)!!
        val packed = io.sentry.config.b_2.d(value, type.value)
        return TextIndex(packed)
    }
}
