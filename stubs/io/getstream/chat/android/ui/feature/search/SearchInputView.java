// Stand-in for the chat UI library's SearchInputView (the library is not available here): a plain view for the layouts.
package io.getstream.chat.android.ui.feature.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SearchInputView extends FrameLayout {
    /**
     * Has no text field, unlike the library view.
     */
    public SearchInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
