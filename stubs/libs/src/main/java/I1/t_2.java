// Stand-in for Compose UI's DrawModifierNodeKt (androidx.compose.ui:ui), named t_2 as app/gift/StateActionConsumer
// and app/changeemail/ui/ChangeEmailConfirmationViewModelProvider call it on the text node stand-in (b_2): a(node) = invalidateDraw(node). No real draw node stands behind it.
package I1;

public final class t_2 {
    private t_2() {
    }

    public static void a(Object node) {
    }
}
