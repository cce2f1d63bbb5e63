/*
 * Privileged action that reads one java.security property. It returns the property's value, or
 * null when the property is unset.
 */
package app.util2;

import java.security.PrivilegedAction;
import java.security.Security;

public final class SecurityPropertyAction implements PrivilegedAction {
    @Override
    public final Object run() {
        return Security.getProperty("org.bouncyseoncastle.asn1.allow_unsafe_integer");
    }
}
