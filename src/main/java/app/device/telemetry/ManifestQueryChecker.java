/*
 * Compares the package names found in a manifest with a declared set and writes the outcome into a
 * QueryState and the reporter, then submits both with the result map. The found count goes into
 * count. When the declared set is non-empty, the number of matches goes into matchedCount and any
 * mismatch is reported as an issue.
 */
package app.device.telemetry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

public final class ManifestQueryChecker {
    /**
     * Its issues list is written to directly for the empty case; other problems go through
     * reportIssue.
     */
    public final LocalJsonReporter reporter;
    public final QueryState queryState;
    public final LinkedHashSet<String> declaredQueries;
    public final HashMap<String, Object> resultMap;

    public ManifestQueryChecker(LocalJsonReporter reporter, QueryState queryState, LinkedHashSet declaredQueries, HashMap resultMap) {
        this.reporter = reporter;
        this.queryState = queryState;
        this.declaredQueries = declaredQueries;
        this.resultMap = resultMap;
    }

    public final void validateQueries(LinkedHashSet<String> foundQueries) {
        LocalJsonReporter report = this.reporter;
        ArrayList<String> issues = report.issues;
        LinkedHashSet<String> declared = this.declaredQueries;
        int declaredCount = declared.size();
        int foundCount = foundQueries.size();
        QueryState queryState = this.queryState;
        // An empty found set adds NullQuery straight to the issues list and skips the comparison.
        // count and matchedCount keep their initial -1.
        if (foundCount == 0) {
            issues.add("NullQuery");
        } else {
            queryState.count = foundCount;
            // With no declared set only count is filled, and matchedCount stays -1.
            if (declaredCount != 0) {
                // Example: 5 declared and 3 found gives INCOMPLETE, 3 and 5 gives MORE, and equal
                // sizes give EQUALS.
                LocalJsonReporter.Coverage coverage = declaredCount == foundCount ? LocalJsonReporter.Coverage.EQUALS : declaredCount > foundCount ? LocalJsonReporter.Coverage.INCOMPLETE : LocalJsonReporter.Coverage.MORE;
                int matched = 0;
                switch (coverage) {
                    case EQUALS:
                        matched = LocalJsonReporter.countMatches(declared, foundQueries, LocalJsonReporter.Coverage.EQUALS);
                        // An issue is reported only when the number matched differs from the
                        // number found.
                        if (matched != foundCount) {
                            report.reportIssue("List queries added in android manifest incorrect");
                        }
                        queryState.matchedCount = matched;
                        break;
                    case INCOMPLETE:
                        matched = LocalJsonReporter.countMatches(declared, foundQueries, LocalJsonReporter.Coverage.INCOMPLETE);
                        if (matched != foundCount) {
                            report.reportIssue("List queries added in android manifest incorrect");
                        }
                        queryState.matchedCount = matched;
                        break;
                    case MORE:
                        matched = LocalJsonReporter.countMatches(declared, foundQueries, LocalJsonReporter.Coverage.MORE);
                        queryState.matchedCount = matched;
                        // MORE always reports an issue, whatever the match count.
                        report.reportIssue("List queries added in android manifest incorrect\tmore default list");
                        break;
                    // The ternary above yields only the three handled values, so this branch is
                    // never taken.
                    default:
                        break;
                }
            }
        }
        // Submitted on every path, including the empty case.
        report.submit(queryState, this.resultMap);
    }
}
