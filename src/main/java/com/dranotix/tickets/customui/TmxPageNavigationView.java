/*
 * Keeps a pair of left and right chevron buttons and an "x of y" label in step with a ViewPager.
 * setViewPager wires everything: it stores the pager, reads the page count from its adapter and
 * registers both the internal page listener and one supplied by the caller. Page changes travel
 * two ways. A chevron click adjusts mPosition and calls pageChanged, which moves the pager. The
 * pager then fires onPageSelected, which refreshes the label and the chevron states. mPosition and
 * totalPages are the state both paths share.
 */
package com.dranotix.tickets.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dranotix.tickets.R;

public class TmxPageNavigationView extends ConstraintLayout implements View.OnClickListener
{
    private ViewPager viewPager;
    private int totalPages;
    private int mPosition;
    private TextView xOfYTextView;
    private ImageButton leftChevronButton;
    private ImageButton rightChevronButton;

    /**
     * Runs for every page selection the pager reports, whether from a swipe or a chevron click,
     * and is the only place after setup where the label text changes.
     */
    private final ViewPager.SimpleOnPageChangeListener simpleOnPageChangeListener = new ViewPager.SimpleOnPageChangeListener()
    {
        @Override
        public void onPageSelected(int position)
        {
            super.onPageSelected(position);
            mPosition = position;
            updateText(position);
            enableButtons(position);
        }
    };

    public TmxPageNavigationView(Context context) {
        this(context, null);
    }

    public TmxPageNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TmxPageNavigationView(Context context, AttributeSet attrs,
            int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this view, so the
     * following findViewById calls find the chevrons and the label.
     */
    private void init(Context context)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.tickets_page_navigation, this, true);
        leftChevronButton = findViewById(R.id.left_chevron_btn);
        rightChevronButton = findViewById(R.id.right_chevron_btn);
        xOfYTextView = findViewById(R.id.xOfyText);
    }

    /**
     * At each end the chevron is disabled and its click listener is removed. Example: with
     * totalPages 3, position 0 disables left and enables right, and position 2 disables right.
     * With totalPages 0 the right test compares against -1, so right stays enabled at position 0.
     */
    private void enableButtons(int position)
    {
        if(position <= 0)
        {
            //disable left
            leftChevronButton.setEnabled(false);
            leftChevronButton.setOnClickListener(null);
        }
        else
        {
            //enable left
            leftChevronButton.setEnabled(true);
            leftChevronButton.setOnClickListener(TmxPageNavigationView.this);
        }

        if(position == totalPages - 1)
        {
            //disable right
            rightChevronButton.setEnabled(false);
            rightChevronButton.setOnClickListener(null);
        }
        else
        {
            //enable right
            rightChevronButton.setEnabled(true);
            rightChevronButton.setOnClickListener(TmxPageNavigationView.this);
        }
    }

    /**
     * The position is recorded first so the next chevron click counts from it. enableButtons runs
     * here as well as in onPageSelected, so the chevrons match the position even when no selection
     * callback arrives.
     */
    private void pageChanged(int position)
    {
        mPosition = position;
        viewPager.setCurrentItem(position);
        enableButtons(position);
    }

    /**
     * Formats the one-based page number and the total, so position 0 of 3 pages passes 1 and 3,
     * then announces the result for accessibility.
     */
    private void updateText(int position)
    {
        String xOfYString = getResources().getString(R.string.tickets_ticket_number, position + 1,
                totalPages);
        xOfYTextView.setText(xOfYString);
        xOfYTextView.announceForAccessibility(xOfYString);
    }

    public View getPageNavigationView()
    {
        return findViewById(R.id.tickets_page_navigation_view_layout);
    }

    @Override
    public void onClick(View v)
    {
        // Moves one page. enableButtons detaches the listener from a disabled chevron at each end,
        // which keeps mPosition from going below 0 or past the last page.
        if(v.getId() == R.id.left_chevron_btn)
        {
            mPosition -= 1;
        }
        else if(v.getId() == R.id.right_chevron_btn)
        {
            mPosition += 1;
        }

        pageChanged(mPosition);
    }

    /**
     * The internal listener keeps this view in step, and the parameter lets the caller observe the
     * same page events.
     */
    public void setViewPager(ViewPager viewPager, int currentPosition,
            ViewPager.SimpleOnPageChangeListener simpleOnPageChangeListener)
    {
        this.viewPager = viewPager;
        this.viewPager.addOnPageChangeListener(this.simpleOnPageChangeListener);
        this.viewPager.addOnPageChangeListener(simpleOnPageChangeListener);
        rightChevronButton.setOnClickListener(this);
        PagerAdapter pagerAdapter = this.viewPager.getAdapter();

        // Without an adapter, totalPages keeps its previous value, which is 0 on a fresh view.
        if(pagerAdapter != null)
        {
            totalPages = pagerAdapter.getCount();
        }

        // The label is set here directly because pageChanged never updates the text.
        updateText(currentPosition);
        pageChanged(currentPosition);
    }
}
