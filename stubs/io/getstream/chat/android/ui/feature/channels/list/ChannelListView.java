// Stand-in for the chat UI library's ChannelListView (the library is not available here): a plain view for the layouts.
package io.getstream.chat.android.ui.feature.channels.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ChannelListView extends FrameLayout {
    public ChannelListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
