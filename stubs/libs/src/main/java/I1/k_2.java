// Stand-in for an R8-renamed Compose helper (in no file or served library), named I1.k_2 as
// app/changeemail/ui/ChangeEmailConfirmationViewModelProvider's resetting kind calls it: f gives the layout node
// of a node, whose T() and R() invalidate it (its own R8 name shows in no call). Nothing calls it at run time,
// so it fails if asked.
package I1;

public final class k_2 {
    private k_2() {
    }

    public static Node f(N0.q_2 node) {
        throw new UnsupportedOperationException("Compose's layout nodes are not under this name here");
    }

    public static final class Node {
        private Node() {
        }

        public void T() {
            throw new UnsupportedOperationException("Compose's layout nodes are not under this name here");
        }

        public void R() {
            throw new UnsupportedOperationException("Compose's layout nodes are not under this name here");
        }
    }
}
