/*
 * Runs one of two deferred checks, chosen by the kind fixed at construction, and target supplies
 * the object each branch casts. Kind 0 hands network capabilities to a NetworkTask helper. Every
 * other kind reports a previous crash: it consumes a marker file when one exists, or else tests
 * the first name in the handler's sorted session list with its validator. Kind and target type
 * must match, because a mismatch shows up only as a ClassCastException inside call.
 */
package app.callable;

import app.data.local.CrashContext;
import app.data.local.CrashMarkerFile;
import app.data.local.CrashHandler;

import app.crash.CrashUtils;

import app.crash.files.FileDirectory;

import android.net.NetworkCapabilities;
import android.util.Log;

import com.sytalor.library.internal.tasks.early.NetworkTask;

import java.io.File;
import java.util.NavigableSet;
import java.util.concurrent.Callable;

public final class CrashMarkerCallable implements Callable {

    public final Object target;

    public final int kind;

    public CrashMarkerCallable(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // Kind 0 casts target to NetworkCapabilities and returns NetworkTask.G's result
                // unchanged.
                return NetworkTask.G(
                        (NetworkCapabilities) this.target);
            case 1:
            default:
                // A present crash marker is consumed; otherwise the most recent session decides.
                final CrashContext crashContext = (CrashContext) this.target;
                final CrashHandler handler = crashContext.handler;
                // Dereferencing handler here makes a null handler fail with NullPointerException
                // before any file is touched.
                handler.getClass();
                CrashUtils.checkState();
                final CrashMarkerFile markerFile = handler.markerFile;
                final FileDirectory markDir = markerFile.directory;
                final String markName = markerFile.name;
                markDir.getClass();
                final boolean existsMarker = new File(markDir.dir, markName).exists();
                boolean result;
                if (!existsMarker) {
                    final NavigableSet<String> sortedSessions = handler.sessions.files.listSorted();
                    String mostRecent = null;
                    if (!sortedSessions.isEmpty()) {
                        // The set is read only when it is non-empty, because first() throws
                        // NoSuchElementException on an empty set.
                        mostRecent = (String) sortedSessions.first();
                    }
                    // With no sessions, mostRecent stays null and the result is false without
                    // asking the validator.
                    result = mostRecent != null && handler.sessionValidator.isValid(mostRecent);
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Found previous crash marker.", (Throwable) null);
                    }
                    final FileDirectory dir = markerFile.directory;
                    dir.getClass();
                    // The result of the delete is ignored, so the answer is true even if removal
                    // fails.
                    new File(dir.dir, markName).delete();
                    result = true;
                }
                return result;
        }
    }
}
