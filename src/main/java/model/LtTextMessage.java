package model;

import java.io.Serializable;

/** The visitor chat SDK's text message as callback.ServiceCallback hands it on (chat/ChatMessageListener reads text and id). */
public final class LtTextMessage implements Serializable {
    public String text;
    public String id;

    public LtTextMessage(String text, String id) {
        this.text = text;
        this.id = id;
    }
}
