// Stand-in for the chat UI library's TouchInterceptingFrameLayout (the library is not available here): a plain view for the layouts.
package io.getstream.chat.android.ui.widgets.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TouchInterceptingFrameLayout extends FrameLayout {
    /**
     * Intercepts no touches, unlike the library's layout.
     */
    public TouchInterceptingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
