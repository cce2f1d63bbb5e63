package app.signup.europe;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Empty composable content: it only skips its group when nothing has to be drawn
public final class ComposableBlockContent implements Function2 {
   @Override public final Object invoke(Object composerObject, Object changedFlags) {
      Composer composer = (Composer)composerObject;
      // Only the two low bits of changedFlags matter here: flags 2 with a skipping composer skips.
      if(!((((Integer)changedFlags).intValue() & 3) != 2 || !composer.getSkipping())) {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
