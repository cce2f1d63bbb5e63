/*
 * Composable content for the success screen title. It reads the title from the fragment's view
 * model and draws it in the app font family, bold, at 24 sp with a 32 sp line height, padded 24
 * horizontally.
 */
package successScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ru.briverio.qr.presentation.success.SuccessFragment;
import theme.AppFonts;
import androidx.compose.ui.Modifier;

public final class SuccessTitleContent implements Function2 {
    
    public final SuccessFragment fragment;
    
    public SuccessTitleContent(SuccessFragment successFragment) {
        this.fragment = successFragment;
    }
    
    @Override 
    public final Object invoke(Object obj, Object obj2) {
        
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Drawing is skipped only when the low two bits of the flags are 2 and the composer may
        // skip. Otherwise the title is read and drawn again.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            
            String title = fragment.getViewModel().getTitle();
            FontFamily fontFamily = AppFonts.INSTANCE.getFamily();
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(24);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(32);
            app.compose.JavaNames.Text(title, app.compose.JavaLayoutNames.paddingHorizontal(Modifier.Companion, 24), 0L, fontSize, null, fontWeight, fontFamily, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 199728, 6, 129940);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
