/*
 * A TabLayout that builds its tabs from plain strings as custom TextViews and shows the selected
 * tab in bold and the rest in regular weight. It listens to its own selection events, switching
 * the typeface on select and unselect. It also passes selections and reselections on to an
 * optional NavigationListener. Both typefaces are created once in the constructor and shared by
 * every tab.
 */
package com.dranotix.tickets.customui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.fullstory.FS;
import com.google.android.material.tabs.TabLayout;
import com.dranotix.tickets.R;

public final class TmxTabNavigationView extends TabLayout implements TabLayout.OnTabSelectedListener
{
    Typeface boldTypeFace;
    Typeface regularTypeFace;
    NavigationListener tabNavigationListener;

    public TmxTabNavigationView(Context context)
    {
        this(context, null);
    }

    public TmxTabNavigationView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public TmxTabNavigationView(Context context, AttributeSet attrs,
            int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        boldTypeFace = FS.typefaceCreateDerived(Typeface.DEFAULT, Typeface.BOLD);
        regularTypeFace = FS.typefaceCreateDerived(Typeface.DEFAULT, Typeface.NORMAL);
        addOnTabSelectedListener(this);
    }

    /**
     * Each title becomes a white, centred, 16sp TextView that uses the title as its content
     * description. Tabs are appended in array order, and an empty array adds nothing. Each tab
     * starts in the regular typeface until onTabSelected switches it to bold.
     */
    public void createTabs(String[] listOfTabs)
    {
        for(String tabTitle : listOfTabs)
        {
            TextView tabTextView = new TextView(getContext());
            tabTextView.setTextColor(getResources().getColor(R.color.tickets_white));
            tabTextView.setTypeface(regularTypeFace);
            tabTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tabTextView.setContentDescription(tabTitle);
            tabTextView.setText(tabTitle);
            addTab(newTab().setCustomView(tabTextView));
        }
    }

    /**
     * Reselecting the current tab is reported exactly like a new selection, so the listener cannot
     * tell the two apart.
     */
    @Override
    public void onTabReselected(Tab tab)
    {
        if(tabNavigationListener != null)
        {
            tabNavigationListener.onTabChanged(tab);
        }
    }

    @Override
    public void onTabSelected(Tab tab)
    {
        // The instanceof check skips tabs whose custom view is missing or is not a TextView.
        if(tab.getCustomView() instanceof TextView)
        {
            ((TextView) tab.getCustomView()).setTypeface(boldTypeFace);
        }
        if(tabNavigationListener != null)
        {
            tabNavigationListener.onTabChanged(tab);
        }
    }

    @Override
    public void onTabUnselected(Tab tab)
    {
        if(tab.getCustomView() instanceof TextView)
        {
            ((TextView) tab.getCustomView()).setTypeface(regularTypeFace);
        }
    }

    public void setTabNavigationListener(NavigationListener tabNavigationListener)
    {
        this.tabNavigationListener = tabNavigationListener;
    }

    /**
     * Callback for consumers, set through setTabNavigationListener. While it is null, nothing is
     * told of tab changes.
     */
    public interface NavigationListener
    {
        void onTabChanged(Tab tab);
    }
}
