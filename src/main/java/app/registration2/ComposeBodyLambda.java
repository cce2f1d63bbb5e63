package app.registration2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable body that renders nothing and always returns Unit.
 */
public final class ComposeBodyLambda implements Function2 {

   public ComposeBodyLambda() {
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // Empty content: the group is only skipped when the composer allows it.
      if (!((changed & 3) != 2 || !composer.getSkipping())) {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
