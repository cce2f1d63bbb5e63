// Stand-in for Compose UI's DelegatableNodeKt (androidx.compose.ui:ui), named k_2 as app/gift/StateActionConsumer
// and app/changeemail/ui/ChangeEmailConfirmationViewModelProvider call it on the text node stand-in (b_2): f(node) = requireLayoutNode(node); T() and R() stand for the layout
// node's invalidateSemantics() and invalidateMeasurements(). No real layout node stands behind it.
package I1;

public final class k_2 {
    private k_2() {
    }

    public static k_2 f(Object node) {
        return new k_2();
    }

    public void T() {
    }

    public void R() {
    }
}
