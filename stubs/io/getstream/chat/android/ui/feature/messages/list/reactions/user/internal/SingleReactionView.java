// Stand-in for the chat UI library's SingleReactionView (the library is not available here): a plain view for the layouts.
package io.getstream.chat.android.ui.feature.messages.list.reactions.user.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SingleReactionView extends FrameLayout {
    /**
     * Draws no reaction, unlike the library's view.
     */
    public SingleReactionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
