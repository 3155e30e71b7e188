/*
 * An empty support Fragment subclass that adds nothing.
 */
package unnamed;

import android.support.v4.app.Fragment;

public class HomeFragment extends Fragment {
}
