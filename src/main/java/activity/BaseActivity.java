package activity;

import android.app.Activity;

/**
 * Base activity of the bundled feedback screens (syvidor/io/syvidor/view).
 */
public class BaseActivity extends Activity {
}
