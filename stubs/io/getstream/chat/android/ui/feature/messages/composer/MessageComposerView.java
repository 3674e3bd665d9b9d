// Stand-in for the chat UI library's MessageComposerView (the library is not available here): a plain view for the layouts.
package io.getstream.chat.android.ui.feature.messages.composer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MessageComposerView extends FrameLayout {
    public MessageComposerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
