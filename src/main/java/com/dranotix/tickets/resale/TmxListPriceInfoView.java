/*
 * Activity that shows the explanation screen for resale list prices. It sets its layout and
 * toolbar, then places a notification-info fragment, configured for the list-price-info state,
 * into a container. Both the toolbar home button and the back button simply close the activity.
 */
package com.dranotix.tickets.resale;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.MaterialToolbar;
import com.dranotix.tickets.R;
import com.dranotix.tickets.base.TmxBaseActivity;
import com.dranotix.tickets.common.TmxNotificationInfoView;

public class TmxListPriceInfoView extends TmxBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so getToolbar can already find its view if the
        // base class asks for it during onCreate.
        setContentView(R.layout.tickets_activity_list_price_info);
        super.onCreate(savedInstanceState);
        loadListPriceInfoFragment();
    }

    @Override
    protected MaterialToolbar getToolbar()
    {
        return findViewById(R.id.tickets_tb_list_price_info);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar home button closes the screen instead of navigating up. Other items go to
        // the base handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Finishing directly skips the default back handling. That default would first pop the
     * fragment added to the back stack below and leave the container empty.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The bundle tells TmxNotificationInfoView which state and error type to show. The replace is
     * tagged "list_price_info_explanation" so the fragment can be found again by that tag.
     */
    void loadListPriceInfoFragment() {
        Bundle dataBundle = new Bundle();
        dataBundle.putSerializable("notification_info_state_key", TmxNotificationInfoView.NotificationInfoState.RESALE_LIST_PRICE_INFO);
        dataBundle.putString("error_type_key", "tickets_list_error");

        TmxNotificationInfoView fragment = TmxNotificationInfoView.newInstance(dataBundle);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.tickets_fl_list_price_info,
                        fragment,
                        "list_price_info_explanation")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null)
                .commit();
    }
}
