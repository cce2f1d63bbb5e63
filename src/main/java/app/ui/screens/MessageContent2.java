/*
 * Composable lambda that draws the captured TaggedValue's tag as text, draws nothing when the tag
 * is null, and skips its body when the changed mask and the composer allow. It matches kind 0 of
 * ErrorContent except for its group keys.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import core.result.TaggedValue;

public final class MessageContent2 implements Function2 {
    public final TaggedValue state;

    public MessageContent2(TaggedValue taggedValue) {
        this.state = taggedValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            String tag = this.state.getTag();
            // The two branches use distinct replace group keys, and the null case emits an empty
            // group.
            if (tag == null) {
                composer.startReplaceGroup(-1451593334);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1451593333);
                app.compose.JavaNames.Text(tag, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
