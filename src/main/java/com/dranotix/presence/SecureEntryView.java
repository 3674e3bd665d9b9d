/*
 * Shows a rotating entry code. token and code are the state shared by setToken, rotate and the
 * attach callbacks. rotate computes the current code, re-encodes the barcode only when that code
 * changes, and reposts the single rotation Runnable to fire at the next step boundary. Every entry
 * point removes any pending rotation before calling rotate, so at most one is queued. Attaching
 * starts the cycle, and detaching or an empty token stops it.
 */
package com.dranotix.presence;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dranotix.presence.time.SecureEntryClock;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.PDF417Writer;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Shows a ticket's rotating entry code as a PDF417 barcode. The code is the ticket's token followed
 * by a one-time number (RFC 4226 HOTP keyed by the token) of the current 15-second step of the
 * synchronised {@link SecureEntryClock}; it is redrawn at each step while the view is attached. With
 * animation on, a {@link QrCodeView} border sweeps around the barcode.
 */
public class SecureEntryView extends LinearLayout {
    /**
     * Used both for the counter and for the delay to the next boundary, so the reposted rotation
     * lands exactly when the counter changes.
     */
    static final long STEP_MS = 15_000L;

    private final ImageView barcodeImage;
    private final QrCodeView animatedBorder;
    private final TextView subtitle;
    /**
     * Held as one instance so that removeCallbacks can match what postDelayed queued; a new method
     * reference would be a different object.
     */
    private final Runnable rotation = this::rotate;
    private String token;
    /**
     * Last encoded string, compared in rotate to skip rebuilding an unchanged barcode.
     */
    private String code;

    public SecureEntryView(Context context) {
        this(context, null);
    }

    public SecureEntryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        FrameLayout frame = new FrameLayout(context);
        barcodeImage = new ImageView(context);
        barcodeImage.setBackgroundColor(Color.WHITE);
        // 8 dp converted to pixels; at density 2.75 that is round(22.0), so 22 px.
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        barcodeImage.setPadding(pad, pad, pad, pad);
        frame.addView(barcodeImage, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        animatedBorder = new QrCodeView(context);
        // Starts hidden; only setToken with animate true or enableAnimation shows it.
        animatedBorder.setVisibility(GONE);
        // Added after the image and filling the frame, so it is drawn over the barcode's bounds.
        frame.addView(animatedBorder, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(frame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        subtitle = new TextView(context);
        subtitle.setGravity(Gravity.CENTER);
        subtitle.setVisibility(GONE);
        addView(subtitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setToken(@Nullable String token) {
        this.token = token;
        // Without this, the queued rotation and the new one would each repost themselves, running
        // the cycle twice.
        removeCallbacks(rotation);
        rotate();
    }

    public void setToken(@Nullable String token, boolean animate) {
        // Set before the token so the border's state is already right when the new code is drawn.
        animatedBorder.setVisibility(animate ? VISIBLE : GONE);
        setToken(token);
    }

    public void enableAnimation() {
        animatedBorder.setVisibility(VISIBLE);
    }

    public void setPdf417Subtitle(@Nullable String text) {
        subtitle.setText(text);
        // Null or empty text hides the row, so no blank line takes up space.
        subtitle.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    /** The code the barcode shows now, or null without a token. */
    @Nullable
    public String getCode() {
        return code;
    }

    /**
     * Called on the main thread from setToken, attach and its own posted Runnable.
     */
    private void rotate() {
        // Nothing is reposted here, so the cycle stays stopped until a new token is set or the
        // view is attached again.
        if (token == null || token.isEmpty()) {
            code = null;
            barcodeImage.setImageDrawable(null);
            barcodeImage.setVisibility(GONE);
            return;
        }
        // With now = 45,200 ms, the counter is 3 and the next run is posted 15,000 − 200 = 14,800
        // ms later, at 60,000, where step 4 begins.
        long now = SecureEntryClock.getInstance(getContext()).currentTimeMillis();
        String next = token + "::" + oneTimeNumber(token, now / STEP_MS);
        // A run early in the same step or a reattach mid-step yields the same string and keeps the
        // existing bitmap.
        if (!next.equals(code)) {
            code = next;
            barcodeImage.setImageBitmap(pdf417(next));
        }
        barcodeImage.setVisibility(VISIBLE);
        // While detached the code is drawn once and not rescheduled; onAttachedToWindow restarts
        // the cycle.
        if (isAttachedToWindow()) {
            postDelayed(rotation, STEP_MS - now % STEP_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(rotation);
        // Computing immediately makes the shown code reflect any steps that passed while detached.
        rotate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before super, so no rotation stays queued for a detached view.
        removeCallbacks(rotation);
        super.onDetachedFromWindow();
    }

    /**
     * HMAC-SHA1 keyed with the UTF-8 bytes of key. rotate only passes a non-empty token, and
     * SecretKeySpec rejects an empty key.
     */
    static String oneTimeNumber(String key, long counter) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            byte[] message = new byte[8];
            // Writes the counter big-endian, lowest byte at index 7; counter 3 gives seven zero
            // bytes followed by 3.
            for (int i = 7; i >= 0; i--) {
                message[i] = (byte) counter;
                counter >>= 8;
            }
            byte[] hash = mac.doFinal(message);
            // The low four bits pick an offset from 0 to 15, and at + 3 stays within the 20-byte
            // SHA-1 output.
            int at = hash[hash.length - 1] & 0xF;
            // & 0xFF undoes Java's byte sign extension, and 0x7F clears the top bit, so the result
            // is a non-negative 31-bit int.
            int binary = ((hash[at] & 0x7F) << 24) | ((hash[at + 1] & 0xFF) << 16)
                    | ((hash[at + 2] & 0xFF) << 8) | (hash[at + 3] & 0xFF);
            // Keeps the last six decimal digits and left-pads them, so 42 becomes 000042.
            return String.format("%06d", binary % 1_000_000);
        } catch (Exception e) {
            // Checked crypto exceptions become unchecked, so a failure surfaces from rotate rather
            // than being ignored.
            throw new IllegalStateException(e);
        }
    }

    private static Bitmap pdf417(String contents) {
        try {
            BitMatrix matrix = new PDF417Writer().encode(contents, BarcodeFormat.PDF_417, 0, 0,
                    Collections.singletonMap(EncodeHintType.MARGIN, 0));
            // The bitmap's size comes only from this factor: each matrix cell becomes a 3 by 3
            // pixel block.
            int scale = 3;
            int width = matrix.getWidth() * scale;
            int height = matrix.getHeight() * scale;
            // A 100 by 30 matrix gives a 300 by 90 bitmap, which needs 27,000 ints.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Integer division maps pixels 0 to 2 to cell 0 and pixels 3 to 5 to cell 1,
                    // which repeats each cell.
                    pixels[y * width + x] = matrix.get(x / scale, y / scale) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            // An encoding failure is rethrown unchecked from rotate.
            throw new IllegalStateException(e);
        }
    }
}
