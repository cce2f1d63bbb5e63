/*
 * Translates a numeric emulator id into a fixed upper-case label through a single switch, with no
 * state.
 */
package io.seon.androidsdk.service;

public final class EmulatorNameMapper {

    /**
     * Ids 1 to 14 each map to one label, for example 6 gives QEMU and 14 gives UNKNOWN.
     */
    public static String emulatorName(int emulatorId) {
        switch (emulatorId) {
            case 1:
                return "MUMU";
            case 2:
                return "MOMO";
            case 3:
                return "BLUESTACKS";
            case 4:
                return "GENYMOTION";
            case 5:
                return "TITAN_ENGINE";
            case 6:
                return "QEMU";
            case 7:
                return "ANDY";
            case 8:
                return "NOX";
            case 9:
                return "DROID4X";
            case 10:
                return "LDPLAYER";
            case 11:
                return "WINDROY";
            case 12:
                return "X86";
            case 13:
                return "VIRTUAL_BOX";
            case 14:
                return "UNKNOWN";
            // Any other id, such as 0 or -1, returns the four-letter text "null", not a null
            // reference.
            default:
                return "null";
        }
    }

    // Listener event that does nothing with the listener.
    public void invoke(Object object) {
    }
}
