// Stand-in for androidx.fragment's BackStackRecord (a FragmentTransaction).
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class BackStackRecord {
    public static final int OP_REPLACE = 2;
    private final FragmentManagerImpl manager;
    private final List<Object[]> ops = new ArrayList<>();

    public BackStackRecord(FragmentManagerImpl manager) {
        this.manager = manager;
    }

    /** Queues an operation; OP_REPLACE is the only one supported. */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (opcmd != OP_REPLACE) {
            throw new UnsupportedOperationException("op " + opcmd);
        }
        ops.add(new Object[]{containerViewId, fragment, tag});
    }

    /** Commits at once (like commitNow): the fragments are in their containers when this returns. */
    public int commit() {
        // Runs every op before returning, unlike androidx, whose commit() only schedules them.
        for (Object[] op : ops) {
            manager.replace((Integer) op[0], (Fragment) op[1], (String) op[2]);
        }
        ops.clear();
        return 0;
    }
}
