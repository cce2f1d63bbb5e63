/*
 * Supplies parent data by reusing an incoming EnterTransitionFactory, or creating one with 0, and
 * setting its crossAlignment to Aligned with provider. provider must be assigned before C0 runs.
 */
package app.compose.layout

import androidx.compose.ui.node.ParentDataModifierNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class ModifierWrapperNode : Modifier.c_2(), ParentDataModifierNode {

    lateinit var provider: Alignment.a_2

    override fun C0(density: Density, parentData: Any?): Any? {

        val data = parentData as? EnterTransitionFactory ?: EnterTransitionFactory(0)

        data.crossAlignment = CrossAlignment.Aligned(provider)

        return data

    }
}
