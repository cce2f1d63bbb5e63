// Stand-in for an R8-renamed Compose helper that invalidates a node's drawing (in no file or served library),
// named I1.t_2 as app/changeemail/ui/ChangeEmailConfirmationViewModelProvider's resetting kind calls it.
// Nothing calls it at run time, so it fails if asked.
package I1;

public final class t_2 {
    private t_2() {
    }

    public static void a(N0.q_2 node) {
        throw new UnsupportedOperationException("Compose's draw invalidation is not under this name here");
    }
}
