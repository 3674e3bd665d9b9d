// Stand-in for the chat UI library's MessageListView (the library is not available here): a plain view for the layouts.
package io.getstream.chat.android.ui.feature.messages.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MessageListView extends FrameLayout {
    public MessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
