// Stand-in for the chat UI library's MessagePreviewView (the library is not available here): a plain view for the layouts.
package io.getstream.chat.android.ui.feature.messages.preview.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MessagePreviewView extends FrameLayout {
    /**
     * Renders no message, unlike the library's preview view.
     */
    public MessagePreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
