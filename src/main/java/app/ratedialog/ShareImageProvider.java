/*
 * Shares one PNG in the app's cache directory with other apps through a read-only content URI.
 * file and uri build the path and the address that the sharing code uses. openFile and query
 * ignore the URI they receive and always serve or describe that same file. Insert, delete and
 * update change nothing and return null or zero.
 */
package app.ratedialog;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;

/**
 * Serves the one cached PNG that RateDialog.shareImage writes, read-only, to apps given the grant.
 */
public class ShareImageProvider extends ContentProvider {

    public static final String FILE_NAME = "share.png";

    /**
     * Writer and provider both go through this method, so they agree on one path inside the cache
     * directory.
     */
    public static File file(Context context) {
        return new File(context.getCacheDir(), FILE_NAME);
    }

    public static Uri uri(Context context) {
        // The authority is the package name plus ".shareimage"; it must equal the provider's
        // declared authority for the URI to resolve.
        return Uri.parse("content://" + context.getPackageName() + ".shareimage/" + FILE_NAME);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
        // Throws FileNotFoundException when the image has not been written yet.
        return ParcelFileDescriptor.open(file(getContext()), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        // File.length gives 0 for a missing file, so the size column reads 0 instead of failing.
        cursor.addRow(new Object[]{FILE_NAME, file(getContext()).length()});
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
