/*
 * Empty support Fragment subclass; AppTest expects it under the tab_user tag.
 */
package unnamed;

import android.support.v4.app.Fragment;

public class UserFragment extends Fragment {
}
