/*
 * Runs one of two deferred reads, chosen by kind. Kind 0 passes a NetworkCapabilities target to
 * NetworkTask.U. Any other kind reads the whole private file named by a FileStore target, decodes
 * it as UTF-8, wraps the text in c_2 and returns what b_2.a gives back.
 */
package app.callable;

import android.net.NetworkCapabilities;

import com.sytalor.library.internal.tasks.early.NetworkTask;
import com.google.firebase.remoteconfig.internal.b_2;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.c_2;

import app.storage.FileStore;

public final class SettingsFileReadCallable implements Callable {

    public final Object target;

    public final int kind;

    public SettingsFileReadCallable(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                return NetworkTask.U(
                        (NetworkCapabilities) this.target);
            case 1:
            default:
                final FileStore fileStore = (FileStore) this.target;
                // Locking the store serializes this read with any other code synchronized on the
                // same FileStore instance.
                synchronized (fileStore) {
                    FileInputStream inputStream = null;
                    try {
                        inputStream = fileStore.context.openFileInput(fileStore.fileName);
                        // The buffer is sized from available(), the byte count the stream reports
                        // as readable without blocking.
                        final int size = inputStream.available();
                        final byte[] buffer = new byte[size];
                        inputStream.read(buffer, 0, size);
                        final String contents = new String(buffer, "UTF-8");
                        return b_2.a(new c_2(contents));
                    } catch (JSONException | FileNotFoundException e) {
                        // A missing file or unparsable contents yield no result.
                        return null;
                    } finally {
                        // The finally block closes the stream on every exit: a normal return, the
                        // null return and a thrown IOException. An IOException from read or close
                        // escapes call.
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    }
                }
        }
    }
}
