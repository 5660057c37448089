// Stand-in for AppCompat's activity base (obfuscated name kept): a plain platform Activity.
package e;

import android.app.Activity;

public class m_2 extends Activity {
}
