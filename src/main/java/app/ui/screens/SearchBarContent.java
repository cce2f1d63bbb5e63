package app.ui.screens;

import androidx.compose.runtime.Composer;
import java.lang.Object;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import effects.OffsetCallback;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;
import transforms.HeightTransform;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.EnterTransitionImpl;
import androidx.compose.animation.ExitTransitionImpl;
import androidx.compose.animation.EnterExitTransitionKt;
import app.navigation.core.SlideOutOffset;
import androidx.compose.animation.Slide;
import androidx.compose.animation.TransitionData;

/**
 * Shows the search bar only while text is non-empty, sliding and fading it in and out.
 */
public final class SearchBarContent implements Function2 {
    public final String text;
    public final Function1 onTextChange;

    public SearchBarContent(String str, Function1 function1) {
        this.text = str;
        this.onTextChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            // An empty string hides the bar.
            boolean z = this.text.length() > 0;
            EnterTransition fadeIn = EnterExitTransitionKt.fadeIn(null, 3);
            // HeightTransform is created only when nothing is remembered yet, so later
            // recompositions reuse the same instance.
            Object objZ = composer.rememberedValue();
            Object empty = Composer.Companion.Empty;
            if (objZ == empty) {
                objZ = new HeightTransform(1);
                composer.updateRememberedValue(objZ);
            }
            Function1 showOffset = (Function1) objZ;
            // Both halves hold 1, so packed is 0x0000000100000001, which is 4294967297.
            long value = 1;
            // x and y of the offset packed into one long
            long packed = value & 0xffffffffL | value << 32;
            // Enter and exit each get their own spring, both built from the same packed offset.
            SpringSpec springSpec = AnimationSpecKt.spring(1, new Offset(packed));
            OffsetCallback offsetCallback = new OffsetCallback(1, showOffset);
            EnterTransitionImpl enterTransition = fadeIn.plus(new EnterTransitionImpl(new TransitionData(null, new Slide(offsetCallback, springSpec), null, null, null, 61)));
            Object objZ2 = composer.rememberedValue();
            // The hide-offset function is remembered the same way, so its identity stays stable
            // across recompositions.
            if (objZ2 == empty) {
                objZ2 = new HideOffsetFunction();
                composer.updateRememberedValue(objZ2);
            }
            Function1 hideOffset = (Function1) objZ2;
            SpringSpec springSpec2 = AnimationSpecKt.spring(1, new Offset(packed));
            SlideOutOffset slideOutOffset = new SlideOutOffset(hideOffset);
            // Enter combines fade-in with the slide-in. Exit combines the slide-out with a
            // fade-out.
            androidx.compose.animation.d_2.b(z, null, enterTransition,
                    new ExitTransitionImpl(new TransitionData(null, new Slide(slideOutOffset, springSpec2), null, null, null, 61)).plus(EnterExitTransitionKt.fadeOut(null, 3)),
                    null, ComposableLambdaKt.composableLambda(1858938979, new ServiceDetailsBinding(this.onTextChange), composer), composer, 200064);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
