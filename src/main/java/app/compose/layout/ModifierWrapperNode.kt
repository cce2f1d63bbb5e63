package app.compose.layout

import I1.K0_2
import g2.d_2
import app.tasks2.f_2
import app.tasks2.k_2

internal class ModifierWrapperNode : k_2.c_2(), K0_2 {

    /**
     * Must be set before C0 runs; reading it earlier throws.
     */
    lateinit var provider: f_2.a_2

    override fun C0(density: d_2, parentData: Any?): Any? {

        // Reuses an EnterTransitionFactory from earlier parent data, else starts one with 0;
        // either way this node's crossAlignment wins.
        val data = parentData as? EnterTransitionFactory ?: EnterTransitionFactory(0)

        data.crossAlignment = CrossAlignment.Aligned(provider)

        return data

    }
}
