/*
 * On the first click, marks the editor's description as cleared, drops the shared screenshot and
 * stores an empty string under description in the private prefs file.
 */
package syvidor.io.syvidor.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

public final class ClearDescriptionListener implements View.OnClickListener {
    public final ImageEditor imageEditor;

    public ClearDescriptionListener(ImageEditor imageEditor) {
        this.imageEditor = imageEditor;
    }

    public final void onClick(View v) {
        // The descriptionCleared flag makes the clearing run at most once per editor instance;
        // later clicks return at once.
        if (imageEditor.descriptionCleared)
            return;

        imageEditor.descriptionCleared = true;
        imageEditor.screenshotHolder.screenshot = null;
        SharedPreferences.Editor editor = imageEditor.getApplicationContext().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit();
        editor.putString("description", "");
        // apply writes the preference in the background without waiting for the result.
        editor.apply();

        imageEditor.screenshotHolder.getClass();
    }
}
