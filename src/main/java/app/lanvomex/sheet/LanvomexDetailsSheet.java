/*
 * Shows one calendar day's details in a bottom sheet held at 70% of the screen height. The host
 * attaches first, and onAttach stores hostContext; setupDialog then inflates the layout, reads a
 * CalendarDay parcelable under the "dateResponse" argument key and fills each TextView. Each field
 * joins its main value and any extras with newlines, or shows the nahi string when the main value
 * is null. Tapping the share row passes shareLayout to RateDialog.shareImage, while a callback on
 * the sheet's behavior keeps it at its peek height.
 */
package app.lanvomex.sheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caldeno.tamilpanchangam.R;

import app.model.CalendarDay;
import app.ratedialog.RateDialog;

public class LanvomexDetailsSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Assigned in setupDialog only when a non-null day arrives, and onClick passes it to
     * shareImage as the view to share. It stays null otherwise, but in that case the share row
     * never gets this class as its click listener either.
     */
    public LinearLayout shareLayout;
    /**
     * Context captured in onAttach, used for every string resource lookup while the day's fields
     * are filled in.
     */
    public Context hostContext;

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated without a parent; setContentView then places it inside the dialog's sheet
        // container, which the height setup further down reads back through getParent.
        final View contentView = View.inflate(
                getContext(), R.layout.bottom_lanvomex_details, null);
        // Looked up before the argument check, so its height is set even when no day was supplied.
        RelativeLayout llBottomSheet = contentView.findViewById(R.id.rl_bottom_sheet);
        dialog.setContentView(contentView);
        Bundle bundle = getArguments();
        // A missing bundle, missing key or null parcelable skips all filling and leaves the
        // layout's own defaults. The sizing and callback code after this block still runs.
        if (bundle != null && bundle.containsKey("dateResponse")) {
            CalendarDay dateResponse = bundle.getParcelable("dateResponse");
            if (dateResponse != null) {
                LinearLayout llShare = contentView.findViewById(R.id.ll_share_to_whatsapp);
                shareLayout = contentView.findViewById(R.id.layout_to_share);
                llShare.setOnClickListener(this);
                // Each label comes from hostContext, which is only set in onAttach. Building the sheet
                // therefore depends on onAttach having run first, or these calls throw.
                String sb = hostContext.getString(R.string.suryodam) +
                        " - " +
                        dateResponse.sunrise +
                        "\n" +
                        hostContext.getString(R.string.suryast) +
                        " - " +
                        dateResponse.sunset;
                ((TextView) contentView.findViewById(R.id.
                        tv_sunset_sunrise)).setText(sb);

                // Same label, dash, value pattern as the sunrise line, giving two lines "mas label
                // - masa" and "ayan label - ayanam". The date below is passed to
                // RateDialog.convertDate with the patterns dd/MM/yyyy and dd MMMM yyyy, so
                // fullDate is expected in the first form.
                String sb1 = hostContext.getString(R.string.mas) +
                        " - " +
                        dateResponse.masa +
                        "\n" +
                        hostContext.getString(R.string.ayan) +
                        " - " +
                        dateResponse.ayanam;
                ((TextView) contentView.findViewById(R.id.
                        tv_maas_ayan)).setText(sb1);
                ((TextView) contentView.findViewById(R.id.
                        tv_date)).
                        setText(RateDialog.getInstance().convertDate(
                                dateResponse.fullDate, "dd/MM/yyyy", "dd MMMM yyyy"));
                ((TextView) contentView.findViewById(R.id.
                        tv_day)).setText(dateResponse.day);
                // Each of the short tithi and the festival is hidden when it is null.
                if (dateResponse.tithiShort != null) {
                    ((TextView) contentView.findViewById(R.id.
                            tv_tithi_short)).setText(dateResponse.tithiShort);
                } else {
                    contentView.findViewById(R.id.tv_tithi_short).setVisibility(View.GONE);
                }
                if (dateResponse.festival != null) {
                    ((TextView) contentView.findViewById(R.id.
                            tv_festival)).setText(dateResponse.festival);
                } else {
                    contentView.findViewById(R.id.tv_festival).setVisibility(View.GONE);
                }
                // An extra value is only appended when the main tithi is present. If tithi is
                // null, any tithiExtra is dropped and the nahi string is shown instead. For
                // example, tithi "A" with tithiExtra "B" gives the two-line text "A\nB".
                StringBuilder sbTithi = new StringBuilder();
                if (dateResponse.tithi != null) {
                    sbTithi.append(dateResponse.tithi);
                    if (dateResponse.tithiExtra != null) {
                        sbTithi.append("\n")
                                .append(dateResponse.tithiExtra);
                    }
                    ((TextView) contentView.findViewById(R.id.
                            tv_tithi)).setText(sbTithi);
                } else {
                    ((TextView) contentView.findViewById(R.id.
                            tv_tithi)).setText(hostContext.getString(R.string.nahi));
                }
                StringBuilder sbNakshatra = new StringBuilder();
                if (dateResponse.nakshatra != null) {
                    sbNakshatra.append(dateResponse.nakshatra);
                    if (dateResponse.nakshatraExtra != null) {
                        sbNakshatra.append("\n")
                                .append(dateResponse.nakshatraExtra);
                    }
                    ((TextView) contentView.findViewById(R.id.
                            tv_nakshatra)).setText(sbNakshatra);
                } else {
                    ((TextView) contentView.findViewById(R.id.
                            tv_nakshatra)).setText(hostContext.getString(R.string.nahi));
                }
                // Karan can carry two extras, each checked on its own and put on its own line.
                // With karan and karanExtraTwo set but karanExtra null, the text is
                // "karan\nkaranExtraTwo", with no blank line between them.
                StringBuilder sbKaran = new StringBuilder();
                if (dateResponse.karan != null) {
                    sbKaran.append(dateResponse.karan);
                    if (dateResponse.karanExtra != null) {
                        sbKaran.append("\n")
                                .append(dateResponse.karanExtra);
                    }
                    if (dateResponse.karanExtraTwo != null) {
                        sbKaran.append("\n")
                                .append(dateResponse.karanExtraTwo);
                    }
                    ((TextView) contentView.findViewById(R.id.
                            tv_karan)).setText(sbKaran);
                } else {
                    ((TextView) contentView.findViewById(R.id.
                            tv_karan)).setText(hostContext.getString(R.string.nahi));
                }
                // Same main-plus-one-extra rule as tithi: yogamExtra appears only under a non-null
                // yogam.
                StringBuilder sbYogam = new StringBuilder();
                if (dateResponse.yogam != null) {
                    sbYogam.append(dateResponse.yogam);
                    if (dateResponse.yogamExtra != null) {
                        sbYogam.append("\n")
                                .append(dateResponse.yogamExtra);
                    }
                    ((TextView) contentView.findViewById(R.id.
                            tv_yogam)).setText(sbYogam);
                } else {
                    ((TextView) contentView.findViewById(R.id.
                            tv_yogam)).setText(hostContext.getString(R.string.nahi));
                }
                // Rahu, yamgand and gulika are single values with no extras. Null shows the nahi
                // string rather than hiding the view, unlike the short tithi and festival.
                if (dateResponse.rahu != null) {
                    ((TextView) contentView.findViewById(R.id.
                            tv_raahu)).setText(dateResponse.rahu);
                } else {
                    ((TextView) contentView.findViewById(R.id.
                            tv_raahu)).setText(hostContext.getString(R.string.nahi));
                }
                if (dateResponse.yamgand != null) {
                    ((TextView) contentView.findViewById(R.id.
                            tv_yamgand)).setText(dateResponse.yamgand);
                } else {
                    ((TextView) contentView.findViewById(R.id.
                            tv_yamgand)).setText(hostContext.getString(R.string.nahi));
                }
                if (dateResponse.gulika != null) {
                    ((TextView) contentView.findViewById(R.id.
                            tv_gulika)).setText(dateResponse.gulika);
                } else {
                    ((TextView) contentView.findViewById(R.id.
                            tv_gulika)).setText(hostContext.getString(R.string.nahi));
                }
                // Durmuhurta follows the main-plus-one-extra rule, so durmuhurtaExtra alone is
                // never shown.
                StringBuilder sbDurmuhurt = new StringBuilder();
                if (dateResponse.durmuhurta != null) {
                    sbDurmuhurt.append(dateResponse.durmuhurta);
                    if (dateResponse.durmuhurtaExtra != null) {
                        sbDurmuhurt.append("\n")
                                .append(dateResponse.durmuhurtaExtra);
                    }
                    ((TextView) contentView.findViewById(R.id.
                            tv_durmuhurt)).setText(sbDurmuhurt);
                } else {
                    ((TextView) contentView.findViewById(R.id.
                            tv_durmuhurt)).setText(hostContext.getString(R.string.nahi));
                }
                // Varjam and abhijit are single values; null falls back to the nahi string.
                if (dateResponse.varjam != null) {
                    ((TextView) contentView.findViewById(R.id.
                            tv_varjam)).setText(dateResponse.varjam);
                } else {
                    ((TextView) contentView.findViewById(R.id.
                            tv_varjam)).setText(hostContext.getString(R.string.nahi));
                }
                if (dateResponse.abhijit != null) {
                    ((TextView) contentView.findViewById(R.id.
                            tv_abhijit)).setText(dateResponse.abhijit);
                } else {
                    ((TextView) contentView.findViewById(R.id.
                            tv_abhijit)).setText(hostContext.getString(R.string.nahi));
                }
                // Amrit is the last field with an extra, and amritExtra is ignored when amrit is
                // null.
                StringBuilder sbAmrit = new StringBuilder();
                if (dateResponse.amrit != null) {
                    sbAmrit.append(dateResponse.amrit);
                    if (dateResponse.amritExtra != null) {
                        sbAmrit.append("\n")
                                .append(dateResponse.amritExtra);
                    }
                    ((TextView) contentView.findViewById(R.id.
                            tv_amrit)).setText(sbAmrit);
                } else {
                    ((TextView) contentView.findViewById(R.id.
                            tv_amrit)).setText(hostContext.getString(R.string.nahi));
                }
                // The share row is made visible only here, after a day has been fully written into
                // the views that shareLayout covers.
                llShare.setVisibility(View.VISIBLE);
            }

        }
        // Seventy percent of the display height in pixels, truncated by the int cast. For example,
        // 2000 px gives 1400.
        int height = (int) (requireContext().getResources().getDisplayMetrics().heightPixels * 0.7);
        // The container the dialog wrapped the content in. BottomSheetBehavior.from requires a
        // view whose layout params carry a BottomSheetBehavior, and it throws
        // IllegalArgumentException otherwise.
        View parent = (View) contentView.getParent();
        final BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(parent);
        bottomSheetBehavior.setPeekHeight(height);
        // The root layout gets exactly the peek height, so the collapsed sheet shows all of it.
        // The FrameLayout params assume the sheet container is a FrameLayout.
        llBottomSheet.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
        BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }

            // Dragging or expanding the sheet snaps it back to the collapsed state
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING || newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // Forcing collapsed means the sheet rests at the peek height set above. The
                    // user therefore never sees it grow past 70% of the screen.
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        };
        // setBottomSheetCallback replaces any callback already set on this behavior instead of
        // adding to it.
        bottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
    }

    @Override
    public void onClick(View v) {
        // Only the share row's id is handled; clicks from any other view fall through and do
        // nothing.
        switch (v.getId()) {
            case R.id.ll_share_to_whatsapp:
                // getContext is null once the fragment is detached, so a late click is ignored
                // rather than passed to shareImage.
                if (getContext() != null) {
                    RateDialog.getInstance().shareImage(getContext(), shareLayout);
                }
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept after the super call. setupDialog reads this field for every label, so it must run
        // before the dialog is built.
        this.hostContext = context;
    }
}
