package model;

import app.message.Assignment;

import java.io.Serializable;

/** The queue destination a visitor's chat is sent to (SetDestinationRequest). */
public final class DestinationInfo implements Serializable {
    public Assignment destination;
}
