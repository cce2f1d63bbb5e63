// Stand-in for an R8-renamed Compose text modifier node (in no file or served library), named N0.q_2 as
// app/changeemail/ui/ChangeEmailConfirmationViewModelProvider's resetting kind casts to it and clears its
// substitution z. Nothing constructs it.
package N0;

public class q_2 {
    public Object z;
}
