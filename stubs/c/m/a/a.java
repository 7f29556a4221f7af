// Stand-in for androidx.fragment's BackStackRecord (a FragmentTransaction).
package c.m.a;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class a {
    private final k manager;
    private final List<Object[]> ops = new ArrayList<>();

    public a(k manager) {
        this.manager = manager;
    }

    /** Queues an operation; op 2 is replace, the only one supported. */
    public void f(int containerId, Fragment fragment, String tag, int op) {
        if (op != 2) {
            throw new UnsupportedOperationException("op " + op);
        }
        ops.add(new Object[]{containerId, fragment, tag});
    }

    /** Commits at once (like commitNow): the fragments are in their containers when this returns. */
    public int d() {
        for (Object[] op : ops) {
            manager.replace((Integer) op[0], (Fragment) op[1], (String) op[2]);
        }
        ops.clear();
        return 0;
    }
}
