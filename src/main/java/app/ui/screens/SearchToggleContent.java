/*
 * Content of the search crossfade. Given the target boolean, it draws a plain search icon for
 * true. For false it draws a clear icon whose click hides the keyboard and clears focus through a
 * DismissAction kept in composer memory.
 */
package app.ui.screens;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.focus.FocusManager;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.compose.ui.Modifier;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SearchToggleContent implements Function3 {
    public final SoftwareKeyboardController focusManager;
    public final FocusManager state;

    public SearchToggleContent(SoftwareKeyboardController x1_2, FocusManager focusController) {
        this.focusManager = x1_2;
        this.state = focusController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean zBooleanValue = (Boolean) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        // When the caller set no state for the boolean (bits 1 and 2 clear), the composer is asked
        // instead: 4 if the value changed, otherwise 2. Starting from 0 with an unchanged value,
        // the mask becomes 2.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(zBooleanValue) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4. The body is skipped only when these read 18 (bits 1 and 4
        // set, bit 0 clear) and the composer is skipping, so a mask of 2 always runs while 18 may
        // skip.
        if (((iIntValue & 19) != 18 || !composer.getSkipping())) {
            if (zBooleanValue) {
                composer.startReplaceGroup(1510667667);
                ImageVector icon = SearchKt.getSearch(Icons.Filled.INSTANCE);
                app.compose.JavaNames.Icon(icon, null, null, 0L, composer, 48, 12);
                composer.endReplaceGroup();
            } else {
                if (zBooleanValue) {
                    composer.startReplaceGroup(1510666532);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(1510673272);
                ImageVector icon2 = ClearKt.getClear(Icons.Filled.INSTANCE);
                SoftwareKeyboardController x1_2 = this.focusManager;
                // The click action is rebuilt only when the controller instance or the focus
                // manager changed, or when nothing was remembered yet; otherwise the stored
                // DismissAction is reused.
                boolean z = composer.changedInstance(x1_2);
                FocusManager focusController = this.state;
                boolean z2 = z | composer.changed(focusController);
                Object objZ = composer.rememberedValue();
                if (z2 || objZ == Composer.Companion.getEmpty()) {
                    objZ = new DismissAction(x1_2, focusController);
                    composer.updateRememberedValue(objZ);
                }
                Function0 onClick = (Function0) objZ;
                app.compose.JavaNames.Icon(icon2, null, app.compose.JavaNames.clickable(Modifier.Companion, onClick), 0L, composer, 48, 8);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
