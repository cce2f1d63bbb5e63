/*
 * Mutable result record for one package. count and matchedCount start at -1 and stay there
 * whenever ManifestQueryChecker leaves them unset.
 */
package app.device.telemetry;

import java.util.LinkedHashSet;

public final class QueryState {
    public final String packageName;
    public final LinkedHashSet<ListedApp> queryIntents;
    public int count;
    public int matchedCount;

    public QueryState(String packageName, LinkedHashSet queryIntents) {
        this.packageName = packageName;
        this.queryIntents = queryIntents;
        this.count = -1;
        this.matchedCount = -1;
    }
}
