/*
 * A Compose content lambda that draws one drawable resource as an Image with no content
 * description, skipping when the low two bits of changed equal 2 and the composer allows it.
 */
package app.compose;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.ImageKt;

public final class PreviewIconContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) num).intValue();
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231227, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
