/*
 * LaunchTicketmaster starts TicketmasterIgniteActivity with the configuration's Android consumer
 * key, title and web URL as extras under fixed string keys, which the receiving activity must read
 * under the same names. IsTicketMasterEnabled returns true unconditionally.
 */
package com.ixmerex.fan.thirdpartysdks;

import android.content.Context;
import android.content.Intent;

import com.ixmerex.fan.model.realm.TicketmasterPresenceConfiguration;

public class TicketmasterHelper {

    public static boolean IsTicketMasterEnabled() {
        return true;
    }

    public static void LaunchTicketmaster(Context context, TicketmasterPresenceConfiguration configuration) {
        Intent intent = new Intent(context, TicketmasterIgniteActivity.class);
        intent.putExtra("ticketmaster_consumer_key", configuration.getAndroid().getConsumerKey());
        intent.putExtra("ticketmaster_name", configuration.getTitle());
        intent.putExtra("ticketmaster_web_url", configuration.getUrl());
        context.startActivity(intent);
    }

}
