package model;

import java.io.Serializable;
import java.util.ArrayList;

/** The page of chat history that GetHistoryRequest hands back through its result bundle. */
public final class HistoryResult implements Serializable {
    public ArrayList history;
}
