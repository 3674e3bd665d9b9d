/*
 * A FrameLayout that inflates one voucher page and fills in its title text and its SecureEntryView
 * token. Each constructor passes on to the three-argument one, so the layout is inflated once per
 * instance.
 */
package com.dranotix.tickets.event_tickets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranotix.presence.SecureEntryView;
import com.dranotix.tickets.R;

public class TmxVoucherView extends FrameLayout {

    public TmxVoucherView(@NonNull Context context) {
        this(context, null);
    }

    public TmxVoucherView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TmxVoucherView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull Context context) {
        // Inflating with this view as the root attaches the layout's children to this FrameLayout,
        // which is what lets the setters find them with findViewById.
        inflate(context, R.layout.tickets_voucher_view, this);
    }

    /**
     * The child views are looked up on every call instead of being cached. Both setters pass a
     * null argument straight to the child view.
     */
    public void setBarcode(@Nullable String barcode) {
        SecureEntryView secureEntryView = findViewById(R.id.tickets_voucher_view);
        secureEntryView.setToken(barcode);
    }

    public void setTitle(@Nullable String title) {
        TextView titleTextView = findViewById(R.id.tickets_voucher_title);
        titleTextView.setText(title);
    }
}
