/*
 * Two-argument callback chosen by kind. Kind 0 is composable content that draws the tag of a
 * TaggedValue as text, or nothing when the tag is null. Any other kind searches text for the chars
 * held in target.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import core.result.TaggedValue

class PairAction(
    private val kind: Int,
    private val target: Any
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                val result = target as TaggedValue<*>
                val composer = arg1 as Composer
                val flags = arg2 as Int
                // This is the Compose skip check. When (flags and 3) == 2 the inputs are unchanged
                // and the group is skipped while the composer is skipping.
                if (!((flags and 3) != 2 || !composer.skipping)) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                val value = result.tag
                if (value == null) {
                    // The null and non-null branches use different group keys, so Compose treats
                    // them as separate groups instead of reusing one branch's slots for the other.
                    composer.startReplaceGroup(125011763)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(125011764)
                    T0.V2_2.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    composer.endReplaceGroup()
                }
                return Unit
            }

            else -> {
                val start = arg2 as Int
                val index = (arg1 as CharSequence).indexOfAny(
                    (target as CharArray),
                    start,
                    false
                )
                // The search is case-sensitive and begins at start. A hit is reported as a
                // one-character match: "a,b" with [','] from 0 gives Pair(1, 1). No hit gives
                // null.
                return if (index < 0) null else Pair(index, 1)
            }
        }
    }
}
