// Stand-in for the chat UI library's MessageListHeaderView (the library is not available here): a plain view for the layouts.
package io.getstream.chat.android.ui.feature.messages.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MessageListHeaderView extends FrameLayout {
    public MessageListHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
