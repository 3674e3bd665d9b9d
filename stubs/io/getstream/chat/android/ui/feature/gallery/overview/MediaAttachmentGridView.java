// Stand-in for the chat UI library's MediaAttachmentGridView (the library is not available here): a plain view for the layouts.
package io.getstream.chat.android.ui.feature.gallery.overview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaAttachmentGridView extends FrameLayout {
    public MediaAttachmentGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
