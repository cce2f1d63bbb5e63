/*
 * Handles the preview toolbar menu: open runs the activity's default open action, and share sends
 * the item currently shown, as read from the activity's state, with a send intent.
 */
package app.preview;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.zenviren.pyrusservicedesk.R;
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.file_preview.FilePreviewActivity;

public final class FilePreviewMenuListener implements Toolbar.OnMenuItemClickListener {
    public final FilePreviewActivity activity;

    public FilePreviewMenuListener(final FilePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        // A null item is reported as unhandled; every other item, known or not, is reported as
        // handled.
        if (item == null) return false;
        final int id = item.getItemId();
        if (id == R.id.a_file_list_open) activity.openDefault();
        else if (id == R.id.a_file_list_share) {
            final FilePreviewItem fileHolder = ((FilePreviewState) activity.getState()).itemHolder.getCurrent();
            if (fileHolder != null) activity.startIntent(fileHolder.uri, Intent.ACTION_SEND);
        }
        return true;
    }
}
