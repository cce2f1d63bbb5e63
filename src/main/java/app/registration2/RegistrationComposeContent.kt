/*
 * Composes a single layout node around content when composer.r accepts the bits of i, and calls
 * composer.F otherwise. Within the node it passes measurePolicy, the composition local map, the
 * key hash and the composed modifier to the composer before running content.
 */
package app.registration2

import W0.O1_2

class RegistrationComposeContent(private val content: e1.f_2) : (W0.l_2, Int) -> Unit {
    override fun invoke(composer: W0.l_2, i: Int) {
        if (composer.r(i and 1, i and 3 != 2)) {
            val fillModifier = androidx.compose.foundation.layout.e_2.c
            val measurePolicy = v0.g_2.d(i1.d_2.a_2.e, false)
            val keyHash = composer.m()
            // Folds the 64-bit key hash into an Int by XORing its upper half onto its lower half,
            // so 0x1_00000002 becomes 3.
            val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
            val currentCompositionLocalMap = composer.o()
            val composed = i1.i_2.c(composer, fillModifier)
            val layoutNode = I1.g_2.a_2.b_5
            // When composer.k() returns null, no node is emitted and the call ends in a
            // NullPointerException.
            if (composer.k() == null) {
                W0.g_2.a()
                throw NullPointerException()
            }
            composer.E()
            if (composer.g()) {
                composer.s(layoutNode)
            } else {
                composer.p()
            }
            O1_2.a(composer, I1.g_2.a_2.e, measurePolicy)
            O1_2.a(composer, I1.g_2.a_2.d_4, currentCompositionLocalMap)
            val setCompositeKeyHash = I1.g_2.a_2.f
            // The key hash is written only for a new node or when the stored value differs, so an
            // unchanged hash is left alone.
            if (composer.g() || composer.z() != compositeKeyHash) {
                S4.i_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            O1_2.a(composer, I1.g_2.a_2.c_5, composed)
            // Runs content after the node's values are passed and before composer.u(), so its
            // children belong to this node.
            content.invoke(composer, 0)
            composer.u()
        } else {
            composer.F()
        }
    }
}
