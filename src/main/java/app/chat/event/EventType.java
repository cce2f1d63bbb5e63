/*
 * Maps each chat event category to a fixed integer code and back, and fromCode is the inverse of
 * the code field for 0 through 10.
 */
package app.chat.event;

public enum EventType {
    DIALOG(0),
    VISITOR(1),
    PRESENCE(2),
    NOTIFICATION(3),
    PUSH_NOTIFICATION(4),
    OFFLINE_VISITOR(5),
    OFFLINE_OPERATOR(6),
    FILE(7),
    AUTOREPLY(8),
    PUSH_CERT(9),
    QUEUE(10);

    /**
     * Codes follow declaration order, so code equals ordinal() for every constant.
     */
    public final int code;

    EventType(int code) {
        this.code = code;
    }

    /**
     * Any code outside 0 to 10, such as 11 or -1, yields null rather than an exception, so callers
     * must check the result.
     */
    public static EventType fromCode(int code) {
        return switch (code) {
            case 0 -> EventType.DIALOG;
            case 1 -> EventType.VISITOR;
            case 2 -> EventType.PRESENCE;
            case 3 -> EventType.NOTIFICATION;
            case 4 -> EventType.PUSH_NOTIFICATION;
            case 5 -> EventType.OFFLINE_VISITOR;
            case 6 -> EventType.OFFLINE_OPERATOR;
            case 7 -> EventType.FILE;
            case 8 -> EventType.AUTOREPLY;
            case 9 -> EventType.PUSH_CERT;
            case 10 -> EventType.QUEUE;
            default -> null;
        };
    }
}
