package model;

import java.io.Serializable;
import java.util.Map;

/** What the visitor tells about himself, shown to the operator as the dialog's visible attributes. */
public final class VisitorInfo implements Serializable {
    public Map<String, String> attributes;
}
