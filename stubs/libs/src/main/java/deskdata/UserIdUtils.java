// Stands in for the service-desk SDK's user-id helper (its core is in no file): the account here is the user id.
package deskdata;

public final class UserIdUtils {
    public static String userIdOf(String account) {
        return account;
    }
}
