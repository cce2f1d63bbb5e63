// Stand-in for Compose UI text's AnnotatedString under the R8 name S1.c_2 (b = its text), the text that the
// text-substitution kinds of app/gift/StateActionConsumer and RegistrationStateConsumer hand the text node
// stand-ins (b_2, N0.q_2); nothing builds one.
package S1;

public final class c_2 {
    public final String b;

    private c_2(String text) {
        this.b = text;
    }
}
