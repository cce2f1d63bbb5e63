// Stand-in for Compose UI's CompositionLocalConsumerModifierNodeKt under the R8 name the app's copies call (I1.i_2;
// a = currentValueOf, read so from SwitchConsumer1, ViewActionTask and ViewModelSwitchLambda): the value of the
// composition local at the node, read through the served Compose UI.
package I1;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

public final class i_2 {
    private i_2() {
    }

    public static <T> T a(Object node, CompositionLocal<T> local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) node, local);
    }
}
