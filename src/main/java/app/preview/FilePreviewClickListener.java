/*
 * On a click, an editable preview item is opened with a view intent for its URI; any other item
 * falls back to the activity's default open action.
 */
package app.preview;

import android.content.Intent;
import android.view.View;

import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.file_preview.FilePreviewActivity;

public final class FilePreviewClickListener implements View.OnClickListener {
    public final FilePreviewItem item;
    public final FilePreviewActivity activity;

    public FilePreviewClickListener(final FilePreviewItem item, final FilePreviewActivity activity) {
        this.item = item;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        if (item.editable) activity.startIntent(item.uri, Intent.ACTION_VIEW);
        else activity.openDefault();
    }
}
