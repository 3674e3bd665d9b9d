/*
 * Loads the URL given in the "url" argument with JavaScript on and watches every navigation the
 * page starts. The first navigation to a host other than the starting one is blocked and advances
 * the onboarding. Navigations on the same host load in place as usual.
 */
package com.ixmerex.fan.app.fragment.snap_mobile_app;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.activity.SnapMobileAppOnboardingActivity;

/**
 * An account or fundraiser web page (argument "url"). When the page sends the user on to another
 * host (its redirect once done), the onboarding goes on to its next step.
 */
public class SnapMobileAppOnboardingWebView extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.snap_mobile_app_web_view, container, false);
        // requireArguments throws if the fragment was created without arguments.
        String url = requireArguments().getString("url");
        // If the URL has no host, this is null and no navigation ever advances the step.
        String host = Uri.parse(url).getHost();
        WebView webView = view.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The host is compared ignoring case. Starting on host "a", a link to "A" loads in
                // place; a link to host "b" advances, and returning true keeps the WebView from
                // loading it.
                if (host != null && !host.equalsIgnoreCase(request.getUrl().getHost())) {
                    ((SnapMobileAppOnboardingActivity) requireActivity()).doNextStage();
                    return true;
                }
                return false;
            }
        });
        webView.loadUrl(url);
        return view;
    }
}
