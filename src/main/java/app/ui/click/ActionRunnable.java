package app.ui.click;

import ru.briverio.core.utils.SpanItem;

public final class ActionRunnable implements Yd.a_2 {
  public final int kind;
  public final Object target;

  public ActionRunnable(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    // 0 means the target is a UiAction. Any other kind means a ClickablePart. A mismatched target
    // throws ClassCastException.
    switch (kind) {
      case 0: {
        ((UiAction) target).invoke();
        return Kd.x_2.a;
      }
      default: {
        ((SpanItem.ClickablePart) target).action.invoke();
        return Kd.x_2.a;
      }
    }
  }

}
