// Stand-in for Compose UI text's AnnotatedString under the R8 name S1.c_2, the text that
// app/gift/StateActionConsumer's text-substitution kind hands the text node stand-in (b_2); nothing builds one.
package S1;

public final class c_2 {
    private c_2() {
    }
}
