// Stand-in for the chat UI library's AttachmentGalleryOptionsView (the library is not available here): a plain view for the layouts.
package io.getstream.chat.android.ui.feature.gallery.options.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AttachmentGalleryOptionsView extends FrameLayout {
    public AttachmentGalleryOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
