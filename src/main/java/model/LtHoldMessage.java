package model;

import java.io.Serializable;

/** The visitor chat SDK's hold message as callback.ServiceCallback hands it on; no caller reads a member of it. */
public final class LtHoldMessage implements Serializable {
}
