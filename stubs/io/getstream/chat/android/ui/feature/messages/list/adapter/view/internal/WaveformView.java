// Stand-in for the chat UI library's WaveformView (the library is not available here): a plain view for the layouts.
package io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WaveformView extends View {
    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
