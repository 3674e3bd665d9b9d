/*
 * Runs the launch sequence. onCreate inflates the layout, fills the three service fields through
 * the app component, readies both fetch services and starts the status request with a callback
 * bound to this activity. doVersionCheck, showNotInServiceMessage and startApp are public so the
 * callbacks handed this activity can move the sequence on. startApp loads the school's data and
 * then opens onboarding or the navigation shell.
 */
package com.ixmerex.fan.app.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.MainApplication;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.databinding.ActivitySplashBinding;
import com.ixmerex.fan.app.navigation.NavigationActivity;
import com.ixmerex.fan.service.FetchVersionCallback;
import com.ixmerex.fan.service.FetchVersionService;
import com.ixmerex.fan.service.aws.AwsCallManager;
import com.ixmerex.fan.service.status.FetchStatusCallback;
import com.ixmerex.fan.service.status.FetchStatusService;

/**
 * The launcher: asks the status server whether this school's app is in service, then the version
 * server whether an upgrade is required, then starts the app.
 */
public class SplashActivity extends AppCompatActivity {

    FetchVersionService fetchVersionService;

    SharedPreferences sharedPreferences;

    FetchStatusService fetchStatusService;

    private ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection has to come before the calls below; until it runs, all three service fields
        // are null.
        MainApplication.component().inject(this);

        // Both services are prepared before any request. Only the status request starts here; the
        // version request waits until doVersionCheck is called.
        fetchStatusService.injectDependencies();
        fetchVersionService.injectDependencies();
        fetchStatusService.getStatus(this, new FetchStatusCallback(this));
    }

    public void doVersionCheck() {
        // The callback receives this activity, so the version result can come back to it.
        fetchVersionService.getVersion(new FetchVersionCallback(this));
    }

    public void showNotInServiceMessage() {
        // Hides the spinner and shows the no-data view with the not-in-service text. Nothing in
        // this method moves on or closes the activity.
        binding.loadingProgressBar.setVisibility(View.GONE);
        binding.noData.setVisibility(View.VISIBLE);
        binding.progressMessages.setText(R.string.not_in_service_message);
    }

    /**
     * Opens onboarding until it has been finished (its welcome-viewed flag), else the navigation
     * shell.
     */
    public void startApp() {
        // The flag is read once, before the load, so the target chosen on success uses its value
        // at this moment. A missing flag counts as not onboarded.
        boolean onboarded = sharedPreferences.getBoolean(getString(R.string.welcome_viewed), false);
        // The school's data is loaded first (onboarding reads the school); a failed load still
        // starts the app when a school is stored, else the splash shows the failure and stays.
        AwsCallManager calls = new AwsCallManager(this);
        // A single call is queued, so the manager reports for that load alone.
        calls.addCall("school data");
        calls.doCalls(new AwsCallManager.CallManagerCallback() {
            @Override
            public void onUpdate(String msg) {
            }

            @Override
            public void onFailure(String msg) {
                // The failure shows only when no school is stored. With a stored school, the flow
                // goes on exactly as on success. For example, a failed load with a cached school
                // still opens the next screen.
                if (App.dataService().fetchSchool() == null) {
                    binding.loadingProgressBar.setVisibility(View.GONE);
                    binding.noData.setVisibility(View.VISIBLE);
                    binding.progressMessages.setText(msg);
                    return;
                }
                onSuccess();
            }

            @Override
            public void onSuccess() {
                // A true flag leads to NavigationActivity, and a false or missing one to
                // SnapMobileAppOnboardingActivity.
                startActivity(new Intent(SplashActivity.this, onboarded ? NavigationActivity.class : SnapMobileAppOnboardingActivity.class));
                // finish removes the splash so that Back from the next screen does not return
                // here.
                finish();
            }
        });
    }
}
