// Stand-in for the chat UI library's MessageReplyView (the library is not available here): a plain view for the layouts.
package io.getstream.chat.android.ui.feature.messages.list.adapter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MessageReplyView extends FrameLayout {
    public MessageReplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
