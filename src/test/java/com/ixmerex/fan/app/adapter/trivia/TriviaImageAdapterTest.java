/*
 * Checks that the trivia image adapter starts with no pages. Once given two attachments parsed by
 * Gson, it serves one page per attachment in a real ViewPager, and each page holds the image view.
 */
package com.ixmerex.fan.app.adapter.trivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.model.realm.Attachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** A trivia question's images, one page each. */
@RunWith(RobolectricTestRunner.class)
public class TriviaImageAdapterTest {

    @Test
    public void pagesOneImagePerAttachment() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        activity.setContentView(pager);
        TriviaImageAdapter adapter = new TriviaImageAdapter(activity);
        assertEquals(0, adapter.getCount());

        Attachment[] images = new Gson().fromJson("[{\"url\": \"http://127.0.0.1:9/q1.png\"}, {\"url\": \"http://127.0.0.1:9/q2.png\"}]", Attachment[].class);
        adapter.setData(new ArrayList<>(Arrays.asList(images)));
        pager.setAdapter(adapter);
        // A measure and layout pass at a fixed 480 by 320 makes the pager create its page views;
        // without it getChildAt(0) would find no child.
        pager.measure(0, 0);
        pager.layout(0, 0, 480, 320);

        assertEquals(2, adapter.getCount());
        assertNotNull(pager.getChildAt(0).findViewById(R.id.image));
        pager.setCurrentItem(1, false);
        // ViewPager keeps one page on each side of the current one by default, so after moving to
        // page 1 both pages stay attached.
        assertEquals(2, pager.getChildCount());
    }
}
