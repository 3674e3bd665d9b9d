// Stand-in for the chat UI library's SearchResultListView (the library is not available here): a plain view for the layouts.
package io.getstream.chat.android.ui.feature.search.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SearchResultListView extends FrameLayout {
    /**
     * Lists no search results, unlike the library view.
     */
    public SearchResultListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
