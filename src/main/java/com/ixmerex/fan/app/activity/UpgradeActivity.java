/*
 * Shows a blocking screen, either for a required upgrade or for an OS that is no longer supported.
 * The views are found by id from activity_upgrade rather than through a binding. The app name, the
 * tagline and the required-versus-installed versions are filled in first. NoLongerSupportedUtils
 * then picks which message set applies. Only the upgrade case keeps a button, and that button
 * opens this package's store listing.
 */
package com.ixmerex.fan.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.utils.NoLongerSupportedUtils;

/**
 * Blocks the app until it is upgraded to the version in the extra "appVersion", or tells the user
 * that the device's OS is no longer supported.
 */
public class UpgradeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ActivityUpgradeBinding also binds the toolbar (ToolbarBinding: FanxToolbar, StaticAd),
        // which is not in the build yet, so the views are looked up here.
        setContentView(R.layout.activity_upgrade);
        // These three views change with the case below; the others are the same in both cases.
        TextView upgradeRequired = findViewById(R.id.upgradeRequired);
        TextView upgradeOrUnsupported = findViewById(R.id.upgradeOrUnsupported);
        TextView upgradeNow = findViewById(R.id.upgradeNow);

        ((TextView) findViewById(R.id.appName)).setText(R.string.app_name);
        ((TextView) findViewById(R.id.newAndImproved)).setText(getString(R.string.new_and_improved, getString(R.string.app_name)));
        ((TextView) findViewById(R.id.versions_info)).setText(getString(R.string.upgrade_versions_info, getIntent().getStringExtra("appVersion"), App.version()));

        // The unsupported case hides the button, so the screen offers no way onward.
        if (NoLongerSupportedUtils.isNoLongerSupported(this)) {
            upgradeRequired.setText(R.string.no_longer_supported_title);
            upgradeOrUnsupported.setText(R.string.no_longer_supported_message);
            upgradeNow.setVisibility(View.GONE);
        } else {
            upgradeRequired.setText(R.string.upgrade_required);
            upgradeOrUnsupported.setText(R.string.upgrade_message);
            upgradeNow.setText(R.string.upgrade_now);
            // The market scheme with this package's name opens its store listing.
            upgradeNow.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getPackageName()))));
        }
    }
}
