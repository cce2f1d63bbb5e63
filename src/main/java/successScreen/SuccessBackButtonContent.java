package successScreen;

import Ui.NavigationAction;
import composition.Composer;
import functions.Function0;
import functions.Function2;
import lang.Unit;
import material.ButtonColors;
import material.ButtonStyles;
import material.Buttons;
import ru.briverio.qr.presentation.success.SuccessFragment;
import shape.CornerShape;
import theme.AppColors;
import app.dashboard2.Modifier;

public final class SuccessBackButtonContent implements Function2 {
    
    public final SuccessFragment fragment;
    
    public SuccessBackButtonContent(SuccessFragment successFragment) {
        this.fragment = successFragment;
    }
    
    @Override 
    public final Object invoke(Object obj, Object obj2) {
        
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs only when the composer requires it; otherwise the previous button is kept.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            
            CornerShape shape = ButtonStyles.shape;
            ButtonColors buttonColors = ButtonStyles.buttonColors(AppColors.accent, composer);
            Modifier modifierH = androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.e_2.e(Modifier.Companion.INSTANCE, 48), 136);
            
            SuccessFragment successFragment = fragment;
            boolean z = composer.changedInstance(successFragment);
            // Remembered values are matched by call order. This read must happen at the same point
            // in every composition.
            Object fragment2 = composer.rememberedValue();
            // Reuse the remembered click action unless the fragment changed
            if (z || fragment2 == Composer.Companion.Empty) {
                // Built with the current fragment and argument 1, then stored so later
                // recompositions reuse the same click action.
                fragment2 = new NavigationAction(successFragment, 1);
                composer.updateRememberedValue(fragment2);
            }
            // The label comes from the shared SuccessComposables value rather than being built
            // here.
            Buttons.button((Function0) fragment2, modifierH, false, null, buttonColors, null, null, null, SuccessComposables.buttonLabel, composer, 805306416, 492);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
