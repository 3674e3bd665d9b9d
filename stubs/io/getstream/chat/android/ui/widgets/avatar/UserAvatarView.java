// Stand-in for the chat UI library's UserAvatarView (the library is not available here): a plain view for the layouts.
package io.getstream.chat.android.ui.widgets.avatar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UserAvatarView extends FrameLayout {
    /**
     * Draws no avatar, unlike the library view.
     */
    public UserAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
