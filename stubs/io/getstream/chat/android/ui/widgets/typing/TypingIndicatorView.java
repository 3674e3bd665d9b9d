// Stand-in for the chat UI library's TypingIndicatorView (the library is not available here): a plain view for the layouts.
package io.getstream.chat.android.ui.widgets.typing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TypingIndicatorView extends FrameLayout {
    /**
     * Shows no typing text, unlike the library view.
     */
    public TypingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
