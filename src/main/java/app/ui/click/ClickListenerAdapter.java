/*
 * Adapts a Function0 to View.OnClickListener, invoking it on every click and ignoring both the
 * clicked view and the result.
 */
package app.ui.click;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickListenerAdapter implements View.OnClickListener {
  public final Function0 action;
  
  public ClickListenerAdapter(Function0 action) {
    this.action = action;
  }
  
  @Override
  public final void onClick(View view) {
    action.invoke();
  }
}
