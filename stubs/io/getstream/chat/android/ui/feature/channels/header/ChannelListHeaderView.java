// Stand-in for the chat UI library's ChannelListHeaderView (the library is not available here): a plain view for the layouts.
package io.getstream.chat.android.ui.feature.channels.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ChannelListHeaderView extends FrameLayout {
    public ChannelListHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
