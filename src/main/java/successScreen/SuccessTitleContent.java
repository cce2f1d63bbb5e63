package successScreen;

import composition.Composer;
import font.FontFamily;
import font.TextWeight;
import functions.Function2;
import lang.Unit;
import material.TextComposables;
import ru.briverio.qr.presentation.success.SuccessFragment;
import theme.AppFonts;
import app.dashboard2.Modifier;

public final class SuccessTitleContent implements Function2 {
    
    public final SuccessFragment fragment;
    
    public SuccessTitleContent(SuccessFragment successFragment) {
        this.fragment = successFragment;
    }
    
    @Override 
    public final Object invoke(Object obj, Object obj2) {
        
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The composer checks the low bits of the changed flags to decide whether the body must
        // run. When it declines, the group is skipped and the earlier output stays.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            
            // The title is read from the view model state each time the body runs.
            String title = ((SuccessState) fragment.viewModel.getValue()).title;
            FontFamily fontFamily = AppFonts.family;
            long fontSize = io.sentry.config.b_2.c(24);
            TextWeight fontWeight = TextWeight.strong;
            long lineHeight = io.sentry.config.b_2.c(32);
            TextComposables.text(title, androidx.compose.foundation.layout.d_2.g(Modifier.Companion.INSTANCE, 24, 0.0f, 2), 0L, fontSize, fontWeight, fontFamily, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 199728, 6, 129940);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
