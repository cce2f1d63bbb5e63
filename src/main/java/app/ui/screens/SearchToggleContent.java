package app.ui.screens;

import androidx.compose.ui.platform.X1_2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.focus.FocusManager;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import java.util.ArrayList;

import androidx.compose.ui.Modifier;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Crossfade content: true draws the search icon, false draws a clear icon that drops focus when
 * tapped.
 */
public final class SearchToggleContent implements Function3 {
    public final X1_2 focusManager;
    public final FocusManager state;

    public SearchToggleContent(X1_2 x1_2, FocusManager focusController) {
        this.focusManager = x1_2;
        this.state = focusController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean zBooleanValue = (Boolean) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        // If the caller left bits 1–2 unset, record whether the boolean changed: 4 if it did, 2 if
        // it did not.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(zBooleanValue) ? 4 : 2;
        }
        // Mask 19 covers bit 0, bits 1–2 and bit 4. Skipping is allowed only when these read 18,
        // that is unchanged (2) plus 16.
        if (((iIntValue & 19) != 18 || !composer.getSkipping())) {
            if (zBooleanValue) {
                composer.startReplaceGroup(1510667667);
                ImageVector icon = SearchKt.icon;
                // The search icon is built once and stored in SearchKt.icon. Later calls
                // reuse the cached value.
                if (icon == null) {
                    // The viewport is 24 by 24, so every path coordinate below lies within that
                    // range.
                    ImageVector.Builder builder = new ImageVector.Builder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorKt.fillType;
                    SolidColor fill = new SolidColor(Color.black);
                    PathBuilder pathBuilder = new PathBuilder();
                    PathNode.MoveTo moveTo = new PathNode.MoveTo(15.5f, 14.0f);
                    ArrayList<PathNode> nodes = pathBuilder.nodes;
                    nodes.add(moveTo);
                    nodes.add(new PathNode.RelativeHorizontalTo(-0.79f));
                    pathBuilder.lineToRelative(-0.28f, -0.27f);
                    nodes.add(new PathNode.CurveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f));
                    nodes.add(new PathNode.CurveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f));
                    pathBuilder.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f);
                    pathBuilder.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f);
                    nodes.add(new PathNode.RelativeCurveTo(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f));
                    pathBuilder.lineToRelative(0.27f, 0.28f);
                    nodes.add(new PathNode.RelativeVerticalTo(0.79f));
                    pathBuilder.lineToRelative(5.0f, 4.99f);
                    pathBuilder.lineTo(20.49f, 19.0f);
                    pathBuilder.lineToRelative(-4.99f, -5.0f);
                    // The same Close instance ends the first subpath here and the second subpath
                    // further down.
                    PathNode.Close close = PathNode.Close.INSTANCE;
                    nodes.add(close);
                    nodes.add(new PathNode.MoveTo(9.5f, 14.0f));
                    nodes.add(new PathNode.CurveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f));
                    pathBuilder.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f);
                    pathBuilder.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f);
                    pathBuilder.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f);
                    nodes.add(close);
                    ImageVector.Builder.addPath(builder, nodes, fill);
                    icon = builder.build();
                    SearchKt.icon = icon;
                }
                IconKt.icon(icon, null, null, 0L, composer, 48, 12);
                composer.endReplaceGroup();
            } else {
                if (zBooleanValue) {
                    composer.startReplaceGroup(1510666532);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException(0);
                }
                composer.startReplaceGroup(1510673272);
                ImageVector icon2 = ClearKt.create();
                X1_2 x1_2 = this.focusManager;
                // A new DismissAction is made only when the focus manager or the controller
                // changed, or nothing is remembered yet.
                boolean z = composer.changedInstance(x1_2);
                FocusManager focusController = this.state;
                boolean z2 = z | composer.changed(focusController);
                Object objZ = composer.rememberedValue();
                if (z2 || objZ == Composer.Companion.Empty) {
                    objZ = new DismissAction(x1_2, focusController);
                    composer.updateRememberedValue(objZ);
                }
                Function0 onClick = (Function0) objZ;
                // The remembered click action is attached through the icon's modifier, so tapping
                // the clear icon drops focus.
                IconKt.icon(icon2, null, androidx.compose.foundation.c_2.b(Modifier.Companion.INSTANCE, false, null, onClick, 15), 0L, composer, 48, 8);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
