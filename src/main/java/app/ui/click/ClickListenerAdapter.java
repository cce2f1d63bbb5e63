package app.ui.click;

import android.view.View;

public final class ClickListenerAdapter implements View.OnClickListener {
  public final Yd.a_2 action;
  
  public ClickListenerAdapter(Yd.a_2 action) {
    this.action = action;
  }
  
  @Override
  public final void onClick(View view) {
    // The clicked view is ignored, so every click runs the same action.
    action.invoke();
  }
}
