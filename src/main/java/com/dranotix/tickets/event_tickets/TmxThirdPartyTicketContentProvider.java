package com.dranotix.tickets.event_tickets;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranotix.tickets.util.Log;

import io.sentry.android.core.performance.AppStartMetrics;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/*
 * This class is used to provide a Content:// Uri to an intent which is used by the App to open a
 * PDF reader
 */
public final class TmxThirdPartyTicketContentProvider extends ContentProvider {
    private static final String TAG = TmxThirdPartyTicketContentProvider.class.getSimpleName();
    /**
     * Set by each path check and read by openFile straight afterwards; openFile is synchronized,
     * so concurrent calls take turns with this field.
     */
    private File thirdPartyPdfFile;


    /**
     * Rejects files that do not exist or whose canonical path lies outside the app's files
     * directory. Canonical paths resolve ".." and symlinks before the prefix test.
     */
    private boolean checkIfPdfFileCanonicalPathAllowed(Uri uri) {
        final File pdfInternalDir = new File(getContext().getFilesDir().getAbsolutePath());
        thirdPartyPdfFile = new File(uri.getPath());
        if (!thirdPartyPdfFile.exists()) {
            Log.e(TAG, String.format("Requested pdf file does not exist. Path = %s",
                    thirdPartyPdfFile.getAbsoluteFile()));
            return false;
        }
        try {
            // This is a plain string prefix test, so a sibling directory whose name starts with
            // the files directory's path also passes.
            if (!thirdPartyPdfFile.getCanonicalPath().startsWith(pdfInternalDir.getCanonicalPath())) {
                Log.e(TAG, "Uri parameter path is trying to reach a file from a non-permitted directory.");
                return false;
            }
        } catch (IOException e) {
            Log.e(TAG, String.format("Failed to get canonical path of the file. Error = %s",
                    e.getLocalizedMessage()));
            return false;
        }
        return true;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return "application/pdf";
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        // Reports this provider's creation to Sentry's app-start timing before and after setup.
        AppStartMetrics.onContentProviderCreate(this);
        AppStartMetrics.onContentProviderPostCreate(this);
        return true;
    }

    /**
     * Here we verify if the Uri parameter could be a possible intended file to open. If not, we return null.
     */
    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // A rejected path returns null instead of throwing FileNotFoundException.
        if (!checkIfPdfFileCanonicalPathAllowed(uri)) {
            return null;
        }
        // The requested mode is ignored, and the file is always opened read-only.
        return ParcelFileDescriptor.open(thirdPartyPdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        return 0;
    }
}
