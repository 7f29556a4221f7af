// Stand-in for androidx.fragment's Fragment: arguments, attach/create/create-view steps driven by FragmentManagerImpl.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public Bundle mArguments;
    /** Set by the manager: who holds it, its host, the container id and the view it shows. */
    public FragmentManagerImpl manager;
    public Context host;
    public String tag;
    public int containerId;
    public View view;

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public Bundle getArguments() {
        return mArguments;
    }

    /** Attach step: the manager has set the host before it calls this. */
    public void onAttach(Context context) {
    }

    /**
     * A subclass that skips super here is not caught; androidx throws SuperNotCalledException for
     * onAttach, onCreate and onResume.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Called by the manager once the view is in place. */
    public void onResume() {
    }

    /** The host context, or null when not attached. */
    public Context getContext() {
        return host;
    }

    public Context requireContext() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public FragmentManager getFragmentManager() {
        return manager;
    }

    public View getView() {
        return view;
    }
}
