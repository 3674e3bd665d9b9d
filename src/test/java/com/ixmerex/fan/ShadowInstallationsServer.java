/*
 * Replaces the installations service client in Robolectric runs so that opening any connection
 * fails with an UNAVAILABLE status, while the library still creates its installation id on the
 * device.
 */
package com.ixmerex.fan;

import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.remote.FirebaseInstallationServiceClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The analytics library's installations server can't be had here: no connection to it opens, as
 * when the device is offline (set for every run in robolectric.properties). The library still makes
 * the installation id on the device.
 */
@Implements(FirebaseInstallationServiceClient.class)
public class ShadowInstallationsServer {

    @Implementation
    protected HttpURLConnection openHttpURLConnection(URL url, String apiKey) throws FirebaseInstallationsException {
        // Throwing before any URL is opened means no request leaves the test run, whatever the url
        // or apiKey.
        throw new FirebaseInstallationsException("the installations server is not to be had here",
                FirebaseInstallationsException.Status.UNAVAILABLE);
    }
}
