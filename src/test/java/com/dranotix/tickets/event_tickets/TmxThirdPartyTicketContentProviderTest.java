/*
 * Checks TmxThirdPartyTicketContentProvider, set up under its authority, whose content URIs carry
 * an absolute file path after the authority. A PDF written to the app's files directory gets the
 * PDF type, opens read-only even when "rw" is asked, and reads back its bytes through the content
 * resolver. A file in the cache directory, a path that leaves the files directory through "..",
 * and a missing file all give null from openFile.
 */
package com.dranotix.tickets.event_tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class TmxThirdPartyTicketContentProviderTest {
    private static final String AUTHORITY = "com.ixmerex.fan.app.tickets.thirdpartyticket";

    /**
     * Creates the parent directories first, so a file can be written under the files or cache
     * directory on a fresh test device.
     */
    private static File write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    @Test
    public void servesADownloadedTicketPdfReadOnlyAndNothingOutsideTheAppFiles() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        TmxThirdPartyTicketContentProvider provider =
                Robolectric.setupContentProvider(TmxThirdPartyTicketContentProvider.class, AUTHORITY);
        File pdf = write(new File(context.getFilesDir(), "12345.pdf"), "%PDF-1.4 ticket");

        // The absolute path starts with a slash, so appending it to the authority makes it the
        // URI's path.
        Uri uri = Uri.parse("content://" + AUTHORITY + pdf.getAbsolutePath());
        assertEquals("application/pdf", context.getContentResolver().getType(uri));
        // Asked for "rw", it is opened all the same (read-only).
        try (ParcelFileDescriptor fd = provider.openFile(uri, "rw")) {
            assertEquals(pdf.length(), fd.getStatSize());
            // Writing through the returned descriptor has to throw an IOException; reaching fail
            // means the file was opened writable.
            try (FileOutputStream out = new FileOutputStream(fd.getFileDescriptor())) {
                out.write('x');
                fail("written through the provider");
            } catch (IOException expected) {
            }
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            assertEquals("%PDF-1.4 ticket", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }

        File outside = write(new File(context.getCacheDir(), "other.pdf"), "secret");
        assertNull(provider.openFile(Uri.parse("content://" + AUTHORITY + outside.getAbsolutePath()), "r"));
        // This path begins with the files directory but leads out of it through "..", so a check
        // of the raw path prefix alone would accept it; openFile still has to return null.
        assertNull(provider.openFile(Uri.parse("content://" + AUTHORITY
                + context.getFilesDir().getAbsolutePath() + "/../cache/other.pdf"), "r"));
        assertNull(provider.openFile(Uri.parse("content://" + AUTHORITY + pdf.getAbsolutePath() + ".missing"), "r"));
    }
}
