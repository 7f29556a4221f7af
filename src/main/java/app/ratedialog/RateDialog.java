/*
 * Gathers helpers for the rate and payment dialog, sharing, store and email links, the
 * connectivity check, date and month text and the bundled database file, behind a lazily created
 * singleton. showPaymentDialog builds the dialog and wires three listener classes from this
 * package, which call back into logEvent and openPlayStore and update RatePrefs. The instance
 * keeps no fields, and each method that needs a Context takes it on the call.
 */
package app.ratedialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.caldeno.tamilpanchangam.R;

import app.analytics.AnalyticsTracker;
import app.data.LanvomexDataStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RateDialog {

    public static RateDialog instance;

    /**
     * synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized RateDialog getInstance() {
        if (instance == null) {
            instance = new RateDialog();
        }

        return instance;
    }

    /**
     * Returns a rounded rectangle with the given corner radius and color. On API 21 and above it
     * is wrapped in a RippleDrawable with a gray ripple.
     */
    public static Drawable createRoundedBackground(Context context, float radi, int color) {
        // background to change color and still have the round edges
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(radi);
        background.setColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // to get nice round ripple effect on button
            ColorStateList rippleColor = ColorStateList.valueOf(context.getResources()
                    .getColor(R.color.gray));
            // With a null mask the ripple is clipped to its content layer, so the press effect
            // follows the rounded corners.
            return new RippleDrawable(rippleColor, background, null);
        }
        // Below API 21 the plain shape is returned, with no touch feedback.
        return background;
    }

    /**
     * Maps 1 to 12 to the resources jan to dec and 13 to 23 to jan21 to nov21. Every other value,
     * including 0 and negatives, falls to dec21. For example, 14 gives feb21.
     */
    public String getMonthName(Context context, int month) {
        switch (month) {
            case 1:
                return context.getString(R.string.jan);
            case 2:
                return context.getString(R.string.feb);
            case 3:
                return context.getString(R.string.mar);
            case 4:
                return context.getString(R.string.apr);
            case 5:
                return context.getString(R.string.may);
            case 6:
                return context.getString(R.string.jun);
            case 7:
                return context.getString(R.string.jul);
            case 8:
                return context.getString(R.string.aug);
            case 9:
                return context.getString(R.string.sep);
            case 10:
                return context.getString(R.string.oct);
            case 11:
                return context.getString(R.string.nov);
            case 12:
                return context.getString(R.string.dec);
            case 13:
                return context.getString(R.string.jan21);
            case 14:
                return context.getString(R.string.feb21);
            case 15:
                return context.getString(R.string.mar21);
            case 16:
                return context.getString(R.string.apr21);
            case 17:
                return context.getString(R.string.may21);
            case 18:
                return context.getString(R.string.jun21);
            case 19:
                return context.getString(R.string.jul21);
            case 20:
                return context.getString(R.string.aug21);
            case 21:
                return context.getString(R.string.sep21);
            case 22:
                return context.getString(R.string.oct21);
            case 23:
                return context.getString(R.string.nov21);
            default:
                return context.getString(R.string.dec21);
        }
    }

    /**
     * Parses the text with inputFormat in the English locale and formats it with outputFormat in
     * the Tamil (India) locale, so month and day names come out in Tamil. Despite the parameter
     * name, the input is date text matching inputFormat. For example, "05-01-2021" with
     * "dd-MM-yyyy" and "MMMM" gives the Tamil name of January.
     */
    public String convertDate(String dateInMilliseconds, String inputFormat, String outputFormat) {
        SimpleDateFormat inputFormatter = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        Date date1 = null;
        try {
            date1 = inputFormatter.parse(dateInMilliseconds);
        } catch (ParseException e) {
            // A parse failure leaves date1 null, which becomes the empty string returned below.
            e.printStackTrace();
        }

        SimpleDateFormat outputFormatter = new SimpleDateFormat(outputFormat, new Locale("ta", "IN"));
        if (date1 != null) {
            return outputFormatter.format(date1);
        }

        return "";
    }

    /**
     * Where the app's database file lives; its name is the bundled asset's name.
     */
    public File getDatabasePath(Context context) {
        return context.getDatabasePath(LanvomexDataStore.DATABASE_NAME);
    }

    /**
     * Copies the bundled database asset to getDatabasePath; a failed copy is only logged.
     */
    public void copyDatabaseFromAsset(Context context) {
        // try-with-resources closes both streams. FileOutputStream truncates any file already at
        // the path, so the copy replaces the old database.
        try (InputStream in = context.getAssets().open(LanvomexDataStore.DATABASE_NAME);
             OutputStream out = new FileOutputStream(getDatabasePath(context))) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end of the asset, which ends the loop; each pass writes only
            // the bytes just read.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // An IOException partway through leaves the bytes already written in the target file.
            e.printStackTrace();
        }
    }

    /**
     * Deletes the database an earlier release kept under another name, if it is there.
     */
    public void deletePreviousDB(Context context) {
        // deleteDatabase returns false when no such database exists, so repeat calls simply do
        // nothing.
        context.deleteDatabase("lanvomex_2019.db");
    }

    /**
     * This is the entry point the listener classes use for their analytics events.
     */
    public final void logEvent(Context context, String event) {
        AnalyticsTracker.getInstance(context)
                .logSelectContent(event);
    }

    /**
     * Draws the view into a cached PNG and sends it to WhatsApp as a content Uri of
     * ShareImageProvider; a Toast tells when WhatsApp is missing.
     */
    public void shareImage(Context context, View view) {
        // Math.max keeps both sides at least 1, since createBitmap rejects a zero size, as for a
        // view that has not been laid out yet.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()),
                Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(ShareImageProvider.file(context))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A write failure shows the exception message and sends nothing.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        share.setPackage("com.whatsapp");
        share.putExtra(Intent.EXTRA_STREAM, ShareImageProvider.uri(context));
        // Grants the receiving app temporary read access to the content Uri.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // setPackage limits the intent to WhatsApp, so when WhatsApp is absent startActivity
            // throws ActivityNotFoundException, which is handled below.
            context.startActivity(share);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
        }
    }

    public void openPlayStore(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getApplicationContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        // The started intent views the play_url resource followed by the package name. A device
        // with no app for it shows a Toast with the exception message.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.play_url) + context.getApplicationContext().getPackageName())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public boolean checkInternetConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both give false.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * Offers the store link of this app through the system share chooser.
     */
    public void shareApp(Context context) {
        // The link is the play_url resource with the package name appended, the same address
        // openPlayStore opens.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.play_url) + context.getApplicationContext().getPackageName());
        // createChooser lets the user pick the target app each time.
        context.startActivity(Intent.createChooser(share, context.getString(R.string.app_name)));
    }

    public void emailUs(Context context) {
        // ACTION_SENDTO with a mailto Uri limits the handlers to mail apps; if none is installed,
        // a Toast is shown.
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.feedback_email)));
        mail.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        try {
            context.startActivity(mail);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds and shows the dialog. With showRate true it uses the feedback icon and the layout's
     * own texts; with false it uses the payment-success icon and the congratulation texts. Its
     * dismiss button, rate button and back key each go to a listener that logs an event, closes
     * the dialog and updates RatePrefs.
     */
    public void showPaymentDialog(final Context context, boolean showRate) {
        Dialog dialog = new Dialog(context);

        dialog.setContentView(R.layout.payment_succ_error_dialog);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Outside taps do not close the dialog, so it closes through the two buttons or the back
        // key.
        dialog.setCanceledOnTouchOutside(false);
        View canIcon = dialog.findViewById(R.id.can_icon);
        canIcon.setBackground(ContextCompat.getDrawable(context, showRate ? R.drawable.ic_feedback : R.drawable.ic_payment_succes));
        dialog.show();
        View llMiddle = dialog.findViewById(R.id.ll_middle);
        // Both panels get the same white rounded background, using the _5dp radius, with the gray
        // ripple on API 21 and above.
        llMiddle.setBackground(createRoundedBackground(context, context.getResources().getDimension(R.dimen._5dp),
                ContextCompat.getColor(context, R.color.white)));
        View llBottom = dialog.findViewById(R.id.ll_bottom);
        llBottom.setBackground(createRoundedBackground(context, context.getResources().getDimension(R.dimen._5dp),
                ContextCompat.getColor(context, R.color.white)));
        // Only the false case rewrites the heading and description; the true case keeps the
        // layout's texts.
        if (!showRate) {
            TextView textView = dialog.findViewById(R.id.payment_head);
            textView.setText(context.getString(R.string.congratulations_text));
            TextView tvDesc = dialog.findViewById(R.id.tv_rating_desc);
            tvDesc.setText(context.getString(R.string.enjoying_the_app));
        }

        View dismiss = dialog.findViewById(R.id.dismiss);
        dismiss.setOnClickListener(new DismissClickListener(this, context, showRate, dialog));

        View rate = dialog.findViewById(R.id.tv_rate);
        rate.setOnClickListener(new RateClickListener(this, context, showRate, dialog));

        // BackKeyListener returns true for every key, so this dialog consumes all key presses.
        dialog.setOnKeyListener(new BackKeyListener(this, context, dialog));
    }

}
