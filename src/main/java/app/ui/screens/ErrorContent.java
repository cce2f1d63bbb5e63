/*
 * Composable lambda with two behaviours picked by kind. Kind 0 treats target as a TaggedValue and
 * draws its tag as text when the tag is not null. Any other kind treats target as a click callback
 * and draws an IconButton with the shared buttonContent lambda. Both kinds skip their body when
 * the composer allows it.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.ui.components.ComposableLambdas;
import core.result.TaggedValue;

public final class ErrorContent implements Function2 {
    public final int kind;
    public final Object target;

    public ErrorContent(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    TaggedValue taggedValue = (TaggedValue) this.target;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The body is skipped only when the low two mask bits equal 2 and the composer
                    // reports skipping. For example, a mask of 2 with skipping on goes to
                    // skipToGroupEnd, while a mask of 3 always redraws.
                    if (((intValue & 3) != 2 || !composer.getSkipping())) {
                        String tag = taggedValue.getTag();
                        if (tag == null) {
                            // A null tag still opens and closes a group. Its key is one lower than
                            // the text branch's key, so the composer keeps the two branches apart
                            // across recompositions.
                            composer.startReplaceGroup(-1060198771);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1060198770);
                            app.compose.JavaNames.Text(tag, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 onClick = (Function0) this.target;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (((intValue & 3) != 2 || !composer.getSkipping())) {
                        androidx.compose.material3.IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) ComposableLambdas.buttonContent, composer, 196608, 30);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
