// Stand-in for Compose foundation's clickable modifier node (ClickableNode, internal to androidx.compose.foundation,
// whose onClick is no public field there), under the name gestures.ClickableNode that app/transfer/ui/ActionInvoker's
// default kind casts to: onClick is the click it runs. Nothing constructs it.
package gestures;

import kotlin.jvm.functions.Function0;

public final class ClickableNode {
    public Function0<?> onClick;
}
