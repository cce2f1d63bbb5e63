/*
 * Resolves each host in StringUtils.hosts and tests it. Hosts that resolve to loopback, wildcard,
 * link-local or site-local addresses go in one list. Hosts that fail to answer or fail to resolve
 * go in the other.
 */
package app.device.telemetry;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;

public final class HostReachabilityTask implements Runnable {
    @Override
    public final void run() {
        final ArrayList<String> unreachableHosts = new ArrayList<>();
        final ArrayList<String> unstableHostIps = new ArrayList<>();
        for (final String host : StringUtils.hosts) {
            try {
                final InetAddress address = InetAddress.getByName(host);
                // Loopback, wildcard, link-local and site-local addresses are noted, but they are
                // still probed below.
                if (address.isSiteLocalAddress() || address.isLoopbackAddress() ||
                        address.isAnyLocalAddress() || address.isLinkLocalAddress()) {
                    unstableHostIps.add(host);
                }
                // Waits up to 2000 ms for the host to answer.
                if (!address.isReachable(2000)) {
                    unreachableHosts.add(host);
                }
            } catch (IOException ignore) {
                unreachableHosts.add(host);
            }
        }
        unreachableHosts.size();
    }
}
