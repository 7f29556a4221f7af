// Stand-in for the material library's BottomSheetDialogFragment: shows a Dialog whose content sits in a sheet at the bottom.
package d.c.b.c.g;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import c.m.a.j;
import c.m.a.k;

public class d_2 extends Fragment {
    public Dialog dialog;

    public void show(k manager, String tag) {
        k0(manager, tag);
    }

    /** Attaches to the manager, builds the dialog, lets j0 set it up, shows it and calls P(). */
    public void k0(final j manager, String tag) {
        manager.attach(this, tag);
        dialog = new SheetDialog(host);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface di) {
                manager.remove(d_2.this);
            }
        });
        j0(dialog, 0);
        dialog.show();
        P();
    }

    /** Sets up the dialog with the given style; subclasses add the content. */
    public void j0(Dialog dialog, int style) {
    }

    /** A full-window dialog: setContentView(View) puts the view in a FrameLayout sheet at the bottom; a tap beside it cancels. */
    private static final class SheetDialog extends Dialog {
        SheetDialog(Context context) {
            super(context);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        @Override
        public void setContentView(View view) {
            FrameLayout root = new FrameLayout(getContext());
            FrameLayout sheet = new FrameLayout(getContext());
            sheet.setClickable(true);
            sheet.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                }
            });
            super.setContentView(root);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
