package model;

import java.io.Serializable;

/** The visitor chat SDK's dialog state as callback.ServiceCallback hands it on; no caller reads a member of it. */
public final class LtDialogState implements Serializable {
}
