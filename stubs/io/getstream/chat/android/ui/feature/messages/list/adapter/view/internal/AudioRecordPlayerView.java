// Stand-in for the chat UI library's AudioRecordPlayerView (the library is not available here): a plain view for the layouts.
package io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AudioRecordPlayerView extends FrameLayout {
    public AudioRecordPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
