// Stand-in for androidx.fragment's FragmentManager.
package c.m.a;

import androidx.fragment.app.Fragment;

import java.util.List;

public abstract class j {
    /** Attaches the fragment to the host (H then I). */
    public abstract void attach(Fragment fragment, String tag);

    public abstract void remove(Fragment fragment);

    public abstract List<Fragment> getFragments();
}
