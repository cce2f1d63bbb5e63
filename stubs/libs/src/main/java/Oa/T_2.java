// Stand-in for Firebase Crashlytics' AutoValue_CrashlyticsReport_Session_Event_Application_ProcessDetails
// (com.google.firebase:firebase-crashlytics is not served here), named T_2 as the app's copy calls it.
// a_2 is its Builder: a = processName, b = pid, c = importance, d = isDefaultProcess, e = bits of the set numbers.
package Oa;

public final class T_2 extends f0_2.e_2.d_2.a_2.c_2 {
    private final String processName;
    private final int pid;
    private final int importance;
    private final boolean defaultProcess;

    private T_2(String processName, int pid, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public int b() {
        return pid;
    }

    public static final class a_2 {
        public String a;
        public int b;
        public int c;
        public boolean d;
        public byte e;

        public f0_2.e_2.d_2.a_2.c_2 a() {
            if (e != 7 || a == null) {
                throw new IllegalStateException("Missing required properties: processName, pid, importance, defaultProcess");
            }
            return new T_2(a, b, c, d);
        }
    }
}
