// Stands in for the service-desk SDK's entry object, whose core is in no file: the account the desk opens
// for (the user id the app's initializer keeps in the SDK's preferences), the stored user id, the started flag.
package servicedesk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public final class ServiceDesk {
    /** The desk application the app's tickets go to (what the SDK's init is given). */
    public static final String APP_ID = "briverio-support";
    public static boolean isStarted;

    public static Component component() {
        return new Component(currentApplication().getSharedPreferences("com.zenviren.pyrusservicedesk.PREFERENCES", 0));
    }

    /** Drops what the desk stored for the previous user (its tickets cache); the desk's user id stays. */
    public static void clearData() {
        currentApplication().deleteDatabase("service_desk_database");
    }

    @SuppressLint("PrivateApi")
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Component {
        public final AccountProvider accountProvider;
        public final UserIdStore userIdStore;

        Component(SharedPreferences preferences) {
            accountProvider = new AccountProvider(preferences);
            userIdStore = new UserIdStore(new Storage(preferences), accountProvider);
        }
    }

    public static final class AccountProvider {
        private final SharedPreferences preferences;

        AccountProvider(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        /** The desk's user id, made once and kept. */
        public String getAccount() {
            String userId = preferences.getString("PREFERENCE_KEY_USER_ID", null);
            if (userId == null) {
                userId = UUID.randomUUID().toString();
                preferences.edit().putString("PREFERENCE_KEY_USER_ID", userId).commit();
            }
            return userId;
        }

        public String current() {
            return getAccount();
        }
    }

    public static final class Storage {
        public final SharedPreferences preferences;

        Storage(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }

    public static final class UserIdStore {
        public final Storage storage;
        public final AccountProvider accountSource;

        UserIdStore(Storage storage, AccountProvider accountSource) {
            this.storage = storage;
            this.accountSource = accountSource;
        }
    }
}
