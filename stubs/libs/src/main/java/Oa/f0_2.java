// Stand-in for Firebase Crashlytics' report model CrashlyticsReport (com.google.firebase:firebase-crashlytics is
// not served here), named f0_2 as the app's copy calls it: e_2.d_2.a_2.c_2 = Session.Event.Application.ProcessDetails,
// b() = getPid().
package Oa;

public abstract class f0_2 {
    public abstract static class e_2 {
        public abstract static class d_2 {
            public abstract static class a_2 {
                public abstract static class c_2 {
                    public abstract int b();
                }
            }
        }
    }
}
