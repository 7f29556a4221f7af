// Stand-in for androidx.fragment's FragmentManager.
package androidx.fragment.app;

import java.util.List;

public abstract class FragmentManager {
    /** Attaches the fragment to the host (onAttach then onCreate). */
    public abstract void attach(Fragment fragment, String tag);

    public abstract void remove(Fragment fragment);

    public abstract List<Fragment> getFragments();
}
