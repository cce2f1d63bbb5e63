// Stand-in for an R8-named Compose modifier node (J0.b_2, in no file and in no served Compose 1.7.6 artifact) whose
// lambda q draws over a scope (F0.a_2) with a value read from the composition (SwitchConsumer1 kind 1 hands it the
// LocalContext, read through the node's currentValueOf). Only the field SwitchConsumer1 reads; nothing constructs one.
package J0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

import kotlin.jvm.functions.Function2;

public final class b_2 extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    public Function2<F0.a_2, Object, Object> q;
}
