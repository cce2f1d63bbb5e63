/*
 * Privileged action that reads one JVM system property. It returns the property's value, or null
 * when it is not set.
 */
package app.util2;

import java.security.PrivilegedAction;

public final class SystemPropertyAction implements PrivilegedAction {
    @Override
    public final Object run() {
        return System.getProperty("org.bouncyseoncastle.asn1.allow_unsafe_integer");
    }
}
