package opus;

import ogg.Frame;

import java.util.HashMap;

/**
 * Data structure for the comments (tags) page.
 */
public final class OpusComments extends Frame implements OpusConstants {
    public String vendor;
    /**
     * Each key maps to a List of String values, and each value becomes one "key=value" entry.
     */
    public HashMap tags;
}
