/*
 * Feeds a ViewPager one image page per attachment given to setData. instantiateItem inflates an
 * item layout, loads that position's attachment into its image with center-inside scaling, adds
 * the view to the container and returns the view itself as the page key, which isViewFromObject
 * compares by identity and destroyItem removes.
 */
package com.ixmerex.fan.app.adapter.trivia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.service.ImageLoadingStrategy;
import com.ixmerex.fan.app.service.ImageUriLoaderFactory;
import com.ixmerex.fan.model.realm.Attachment;

import java.util.ArrayList;

public class TriviaImageAdapter extends PagerAdapter {

    private Context context;
    /**
     * Held by reference, not copied; until setData runs it is null, which getCount reports as zero
     * pages.
     */
    private ArrayList<Attachment> data;

    public TriviaImageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return o == view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_trivia_media_item, null);
        ImageView imageView = view.findViewById(R.id.image);

        // The loader's source takes an array, so the single attachment at this position is wrapped
        // in a one-element array.
        Attachment[] attachments = new Attachment[1];
        attachments[0] = data.get(position);

        ImageUriLoaderFactory.configure()
                .strategy(ImageLoadingStrategy.CENTER_INSIDE)
                .source(attachments)
                .placeholder(R.drawable.ph_rewards)
                .load(imageView);

        container.addView(view);
        return view;
    }

    /**
     * Only swaps the list reference; the pager learns of a changed count once the caller invokes
     * notifyDataSetChanged.
     */
    public void setData(ArrayList<Attachment> items) {
        this.data = items;
    }
}
