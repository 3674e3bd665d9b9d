// Stand-in for the chat UI library's EditReactionsView (the library is not available here): a plain view for the layouts.
package io.getstream.chat.android.ui.feature.messages.list.reactions.edit.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class EditReactionsView extends FrameLayout {
    /**
     * Shows no reactions, unlike the library's edit view.
     */
    public EditReactionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
