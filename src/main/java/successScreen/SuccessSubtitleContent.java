/*
 * Composable content for the success screen subtitle. It formats the detail from the view model
 * state into one string resource, then embeds that result in a second resource as the caption. The
 * caption is drawn as annotated text, with the embedded part passed to
 * TextHighlighter.addSubstringMatch.
 */
package successScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import app.text.TextHighlighter;
import kotlin.Unit;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.res.StringResources_androidKt;
import ru.briverio.qr.presentation.success.SuccessFragment;
import androidx.compose.ui.text.style.TextAlign;
import theme.AppColors;
import theme.AppFonts;
import androidx.compose.ui.Modifier;

public final class SuccessSubtitleContent implements Function2 {
    
    public final SuccessFragment fragment;
    
    public SuccessSubtitleContent(SuccessFragment successFragment) {
        this.fragment = successFragment;
    }
    
    @Override 
    public final Object invoke(Object obj, Object obj2) {
        
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Skipped only when the low two bits of the flags equal 2 and the composer can skip.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            
            // The state is read from the view model holder on every recomposition, so each run
            // uses the current detail.
            String resolvedBroadcast = StringResources_androidKt.stringResource(2132018792, new Object[]{((SuccessState) fragment.viewModel.getValue()).detail}, composer);
            
            String caption = StringResources_androidKt.stringResource(2132018451, new Object[]{resolvedBroadcast}, composer);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            builder.append(caption);
            // Both the full caption and the inner string are passed, so the match is looked up
            // inside the text just appended to the builder.
            TextHighlighter.addSubstringMatch(builder, caption, resolvedBroadcast);
            AnnotatedString text = builder.toAnnotatedString();

            FontFamily fontFamily = AppFonts.family;
            // The values 16 and 28 go through b_2.c to give the font size and line height.
            long fontSize = io.sentry.config.b_2.c(16);
            long lineHeight = io.sentry.config.b_2.c(28);
            FontWeight fontWeight = FontWeight.regular;
            long color = AppColors.textSecondary;

            TextKt.annotatedText(text, androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.e_2.d(Modifier.Companion.INSTANCE, 0.9f), 24, 0.0f, 2), color, fontSize, fontWeight, fontFamily, 0L, new TextAlign(3), lineHeight, 0, false, 0, 0, null, null, null, composer, 199728, 6, 260496);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
