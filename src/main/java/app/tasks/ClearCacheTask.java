/*
 * AsyncTask that runs CacheCleaner.clean on its background thread, taking no input and returning
 * no result.
 */
package app.tasks;

import android.os.AsyncTask;

public final class ClearCacheTask extends AsyncTask<Void, Void, Void> {

    @Override
    public final Void doInBackground(Void... voids) {
        CacheCleaner.clean();
        return null;
    }
}
