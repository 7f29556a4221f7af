// Stand-in for androidx.fragment's Fragment: arguments, attach/create/create-view steps driven by c.m.a.k.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.m.a.k;

public class Fragment {
    /** The arguments. */
    public Bundle f;
    /** Set by the manager: who holds it, its host, the container id and the view it shows. */
    public k manager;
    public Context host;
    public String tag;
    public int containerId;
    public View view;

    public void setArguments(Bundle args) {
        f = args;
    }

    public void c0(Bundle args) {
        f = args;
    }

    public Bundle getArguments() {
        return f;
    }

    /** Attach step (the manager calls this): keeps the host, then runs onAttach. */
    public void H(Context context) {
        host = context;
        onAttach(context);
    }

    public void onAttach(Context context) {
    }

    /** Create step. */
    public void I(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Called by the manager once the view is in place. */
    public void P() {
    }

    /** The host context, or null when not attached. */
    public Context n() {
        return host;
    }

    /** The host context; throws when not attached. */
    public Context j() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public k getFragmentManager() {
        return manager;
    }

    public View getView() {
        return view;
    }
}
