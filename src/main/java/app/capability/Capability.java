package app.capability;

/**
 * What a visitor-chat client can do (the Thrift enum the visitor's application and device structs carry as a list of
 * i32). The numbers are a guess: the enum's declaration is in no file.
 */
public enum Capability {
    CHAT(1),
    FILES_RECEIVE(2),
    FILES_SEND(3),
    QUEUE(4),
    OFFLINE(5);

    public final int value;

    Capability(int value) {
        this.value = value;
    }

    /** The capability sent as this number, or null for a number this client does not know. */
    public static Capability findByValue(int value) {
        for (Capability capability : values()) {
            if (capability.value == value) {
                return capability;
            }
        }
        return null;
    }
}
