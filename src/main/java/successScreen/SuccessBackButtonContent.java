/*
 * Composable content for the success screen's back button. It draws a fixed-size, accent-coloured
 * Button whose click runs a remembered NavigationAction for the fragment, with the label taken
 * from ButtonComposables' shared content.
 */
package successScreen;

import Ui.NavigationAction;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import ru.briverio.qr.presentation.success.SuccessFragment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;

public final class SuccessBackButtonContent implements Function2 {
    
    public final SuccessFragment fragment;
    
    public SuccessBackButtonContent(SuccessFragment successFragment) {
        this.fragment = successFragment;
    }
    
    @Override 
    public final Object invoke(Object obj, Object obj2) {
        
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Work is skipped only when the low two bits of the changed flags equal 2 and the composer
        // reports it may skip. In that case skipToGroupEnd keeps the earlier output.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            
            Shape shape = ButtonDefaults.INSTANCE.getShape(composer, 6);
            ButtonColors buttonColors = app.compose.JavaLayoutNames.buttonColors(app.compose.JavaLayoutNames.accent(), composer, 0);
            // Height 48 is applied first, then width 136.
            Modifier modifierH = app.compose.JavaLayoutNames.width(app.compose.JavaLayoutNames.height(Modifier.Companion, 48), 136);
            
            SuccessFragment successFragment = fragment;
            // changedInstance compares by reference, so a different fragment object forces a new
            // NavigationAction. An empty slot on first composition also creates one.
            boolean z = composer.changedInstance(successFragment);
            Object fragment2 = composer.rememberedValue();
            // Reuse the remembered click action unless the fragment changed
            if (z || fragment2 == Composer.Companion.getEmpty()) {
                fragment2 = new NavigationAction(successFragment, 1);
                composer.updateRememberedValue(fragment2);
            }
            // The label comes from the shared ButtonComposables value rather than being built
            // here.
            ButtonKt.Button((Function0) fragment2, modifierH, false, null, buttonColors, null, null, null, null, (kotlin.jvm.functions.Function3) ButtonComposables.INSTANCE.getButtonContent(), composer, 805306416, 492);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
