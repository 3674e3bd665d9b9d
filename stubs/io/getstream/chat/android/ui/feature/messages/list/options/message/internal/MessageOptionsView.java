// Stand-in for the chat UI library's MessageOptionsView (the library is not available here): a plain view for the layouts.
package io.getstream.chat.android.ui.feature.messages.list.options.message.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MessageOptionsView extends FrameLayout {
    /**
     * Shows no option items, unlike the library view.
     */
    public MessageOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
