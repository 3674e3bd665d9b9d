// Stand-in for the chat UI library's MediaAttachmentsGroupView (the library is not available here): a plain view for the layouts.
package io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaAttachmentsGroupView extends FrameLayout {
    public MediaAttachmentsGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
