// Stand-in for the chat UI library's ScrollButtonView (the library is not available here): a plain view for the layouts.
package io.getstream.chat.android.ui.feature.messages.list.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScrollButtonView extends FrameLayout {
    /**
     * Inflates nothing, unlike the library's scroll button.
     */
    public ScrollButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
