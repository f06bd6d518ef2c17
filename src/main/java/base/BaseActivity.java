package base;

import android.app.Activity;

/**
 * Base of the editor screens.
 */
public class BaseActivity extends Activity {
}
