// Stand-in for the material library's BottomSheetDialogFragment: shows a Dialog whose content sits in a sheet at the bottom.
package com.google.android.material.bottomsheet;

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
import androidx.fragment.app.FragmentManager;

public class BottomSheetDialogFragment extends Fragment {
    public Dialog dialog;

    /** Attaches to the manager, builds the dialog, lets setupDialog set it up, shows it and calls onResume(). */
    public void show(final FragmentManager manager, String tag) {
        manager.attach(this, tag);
        dialog = new SheetDialog(host);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface di) {
                manager.remove(BottomSheetDialogFragment.this);
            }
        });
        setupDialog(dialog, 0);
        dialog.show();
        // Called directly and at once; the real fragment reaches onResume through the fragment
        // manager's lifecycle.
        onResume();
    }

    /** Sets up the dialog with the given style; subclasses add the content. */
    public void setupDialog(Dialog dialog, int style) {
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
