/*
 * Supplies a new ProfileApi on each get call, and the nested InstanceHolder keeps one reusable
 * provider object.
 */
package app.messages;

import di.Factory;

public final class ProfileApiProvider implements Factory<ProfileApi> {
    public ProfileApiProvider() {
    }

    @Override
    public final ProfileApi get() {
        return new ProfileApi();
    }

    public static final class InstanceHolder {
        public static final ProfileApiProvider INSTANCE = new ProfileApiProvider();
    }
}
