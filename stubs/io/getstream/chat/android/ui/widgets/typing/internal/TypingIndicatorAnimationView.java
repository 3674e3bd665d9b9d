// Stand-in for the chat UI library's TypingIndicatorAnimationView (the library is not available here): a plain view for the layouts.
package io.getstream.chat.android.ui.widgets.typing.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TypingIndicatorAnimationView extends View {
    /**
     * Draws and animates nothing, unlike the library view.
     */
    public TypingIndicatorAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
