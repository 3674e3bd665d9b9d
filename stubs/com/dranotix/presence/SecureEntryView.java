// Stand-in for the presence SDK's rotating secure-entry barcode view (not served): a plain view in its place.
package com.dranotix.presence;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SecureEntryView extends FrameLayout {
    public SecureEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
