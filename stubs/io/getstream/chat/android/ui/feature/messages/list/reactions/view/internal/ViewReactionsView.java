// Stand-in for the chat UI library's ViewReactionsView (the library is not available here): a plain view for the layouts.
package io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewReactionsView extends FrameLayout {
    /**
     * Shows no reactions, unlike the library's view.
     */
    public ViewReactionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
