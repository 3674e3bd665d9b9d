package com.ixmerex.fan.app.account;

import android.content.Context;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.model.snapsso.SnapSSOUser;

/**
 * The user's account: signed in when the data service holds the account's data.
 */
public class SnapAccountManager {

    private static SnapAccountManager instance;

    public static SnapAccountManager getInstance(Context context) {
        if (instance == null) {
            instance = new SnapAccountManager();
        }
        return instance;
    }

    public boolean isSignedIn() {
        return getUserData() != null;
    }

    public SnapSSOUser getUserData() {
        return App.dataService().fetchSSOUserData();
    }
}
