package util;

/** String helper of the visitor chat's notification handlers (app/message2/MessageHandler joins an operator's names). */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
