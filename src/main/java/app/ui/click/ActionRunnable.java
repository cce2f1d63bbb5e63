/*
 * Function0 that runs one of two kinds of deferred action and returns Unit.
 */
package app.ui.click;

import ru.briverio.core.utils.SpanItem;

public final class ActionRunnable implements kotlin.jvm.functions.Function0 {
  public final int kind;
  public final Object target;

  public ActionRunnable(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    // Kind 0 invokes target as a UiAction. Any other kind treats target as a
    // SpanItem.ClickablePart and invokes its action.
    switch (kind) {
      case 0: {
        ((UiAction) target).invoke();
        return kotlin.Unit.INSTANCE;
      }
      default: {
        ((SpanItem.ClickablePart) target).action.invoke();
        return kotlin.Unit.INSTANCE;
      }
    }
  }

}
