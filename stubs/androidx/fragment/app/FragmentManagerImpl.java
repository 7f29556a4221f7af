// Stand-in for androidx.fragment's FragmentManagerImpl: shows fragments in the activity's container views.
package androidx.fragment.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManagerImpl extends FragmentManager {
    public final Activity host;
    private final List<Fragment> fragments = new ArrayList<>();

    public FragmentManagerImpl(Activity host) {
        this.host = host;
    }

    @Override
    public void attach(Fragment fragment, String tag) {
        fragment.manager = this;
        fragment.tag = tag;
        fragments.add(fragment);
        fragment.host = host;
        fragment.onAttach(host);
        fragment.onCreate(null);
    }

    @Override
    public void remove(Fragment fragment) {
        // Unlike the library, removal calls no onPause, onDestroyView or onDetach in this stub; it
        // only takes the view out of its parent.
        if (fragments.remove(fragment) && fragment.view != null && fragment.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        }
        fragment.manager = null;
    }

    @Override
    public List<Fragment> getFragments() {
        return new ArrayList<>(fragments);
    }

    /** Removes what the container shows, then attaches, creates and shows the fragment there and calls onResume(). */
    void replace(int containerId, Fragment fragment, String tag) {
        ViewGroup container = host.findViewById(containerId);
        for (Fragment old : getFragments()) {
            if (old.containerId == containerId) {
                remove(old);
            }
        }
        fragment.containerId = containerId;
        attach(fragment, tag);
        View view = fragment.onCreateView(LayoutInflater.from(host), container, null);
        fragment.view = view;
        if (view != null) {
            container.addView(view);
        }
        // This stub skips onViewCreated and onStart, which the library calls on the fragment
        // before onResume.
        fragment.onResume();
    }
}
