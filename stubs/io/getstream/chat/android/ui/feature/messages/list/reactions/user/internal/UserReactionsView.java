// Stand-in for the chat UI library's UserReactionsView (the library is not available here): a plain view for the layouts.
package io.getstream.chat.android.ui.feature.messages.list.reactions.user.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UserReactionsView extends FrameLayout {
    /**
     * Lists no user reactions, unlike the library view.
     */
    public UserReactionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
