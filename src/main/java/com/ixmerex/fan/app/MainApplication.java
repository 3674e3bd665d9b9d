/*
 * Holds the app-wide Dagger component and the application instance for static callers, sets up the
 * analytics and push libraries, and tracks which of the school's arenas the device is in. Location
 * updates keep the latest fix in lastLocation. startGeofencing adds one proximity alert per arena,
 * and its broadcasts reach geofenceReceiver. checkInsideOfExistingGeofences computes the same
 * answer from the newest known fix. Both paths go through setInsideArena, which keeps the ids of
 * the arenas the device is inside as a string set under INSIDE_ARENAS in the default shared
 * preferences.
 */
package com.ixmerex.fan.app;

import android.Manifest;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.core.content.ContextCompat;

import com.google.firebase.FirebaseApp;
import com.ixmerex.fan.app.dagger.AppComponent;
import com.ixmerex.fan.app.dagger.AppModule;
import com.ixmerex.fan.app.dagger.DaggerAppComponent;
import com.ixmerex.fan.app.dagger.DataModule;
import com.ixmerex.fan.app.dagger.FetchVersionModule;
import com.ixmerex.fan.app.service.AnalyticsService;
import com.ixmerex.fan.model.realm.Arena;
import com.onesignal.OneSignal;
import com.ixmerex.fan.service.status.FetchStatusModule;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.realm.Sort;

/**
 * The Application: builds the app-wide Dagger component with its four modules and keeps the
 * application context for the static callers.
 */
public class MainApplication extends Application {

    private static MainApplication instance;

    private static AppComponent component;

    private static boolean dontDoDataCalls = false;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // This is built first because App.dataService and the screens inject from component(),
        // which returns null before this assignment.
        component = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .dataModule(new DataModule())
                .fetchVersionModule(new FetchVersionModule(this))
                .fetchStatusModule(new FetchStatusModule(this))
                .build();
        // the analytics library's app, from the google-services values (the installation id of the rewards sign-in)
        FirebaseApp.initializeApp(this);
        // events logged before this point were queued; they are sent now
        AnalyticsService.initialize(this);
        OneSignal.initWithContext(this, getString(R.string.onesignal_app_id));
    }

    public static AppComponent component() {
        return component;
    }

    public static Context getAppContext() {
        // instance is assigned in onCreate, so calling this any earlier throws a
        // NullPointerException.
        return instance.getApplicationContext();
    }

    /**
     * Set when the user is blocked by a required upgrade, so that no data is fetched.
     */
    public static void setDontDoDataCalls(boolean value) {
        dontDoDataCalls = value;
    }

    private static final String GEOFENCE_ACTION = "com.ixmerex.fan.app.GEOFENCE";

    /** The ids of the arenas whose geofence the device is inside. */
    public static final String INSIDE_ARENAS = "inside_arenas";

    /**
     * Only stores the newest fix; checkInsideOfExistingGeofences uses it as its first candidate.
     */
    private final LocationListener locationListener = location -> lastLocation = location;

    private Location lastLocation;

    private final List<PendingIntent> geofences = new ArrayList<>();

    private final BroadcastReceiver geofenceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the entering extra counts as leaving the arena.
            setInsideArena(intent.getStringExtra("arena_id"),
                    intent.getBooleanExtra(LocationManager.KEY_PROXIMITY_ENTERING, false));
        }
    };

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private LocationManager locationManager() {
        return (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    /** Follows the device's location with the enabled providers (needs the location permission). */
    public void startLocationUpdates() {
        if (!hasLocationPermission()) {
            return;
        }
        for (String provider : locationManager().getProviders(true)) {
            // Asks each enabled provider for a fix at most every 60000 ms or every 50 m of
            // movement, delivered on the main thread.
            locationManager().requestLocationUpdates(provider, 60000L, 50f, locationListener, Looper.getMainLooper());
        }
    }

    public void stopLocationUpdates() {
        locationManager().removeUpdates(locationListener);
    }

    /** Watches the circle around each of the school's arenas for the device entering or leaving it. */
    public void startGeofencing() {
        // A non-empty alert list means the alerts are already in place, so a repeat call returns
        // before registering the receiver again.
        if (!hasLocationPermission() || !geofences.isEmpty()) {
            return;
        }
        // The receiver is not exported, so only broadcasts from this app reach it.
        ContextCompat.registerReceiver(this, geofenceReceiver, new IntentFilter(GEOFENCE_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
        // From Android 12 a PendingIntent must state its mutability. It has to be mutable here so
        // the location manager can add the entering extra when the alert fires.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
        for (Arena arena : geofencedArenas()) {
            Intent intent = new Intent(GEOFENCE_ACTION).setPackage(getPackageName()).putExtra("arena_id", arena.getId());
            // The request code is the alert's index: 0, 1 and 2 for three arenas. Intents that
            // differ only in their extras would otherwise share one PendingIntent, and
            // FLAG_UPDATE_CURRENT would overwrite the arena id.
            PendingIntent alert = PendingIntent.getBroadcast(this, geofences.size(), intent, flags);
            locationManager().addProximityAlert(arena.getLatitude(), arena.getLongitude(), arena.getRadius(), -1, alert);
            geofences.add(alert);
        }
    }

    public void stopGeofencing() {
        if (geofences.isEmpty()) {
            return;
        }
        for (PendingIntent alert : geofences) {
            locationManager().removeProximityAlert(alert);
        }
        geofences.clear();
        unregisterReceiver(geofenceReceiver);
    }

    /** Records which arenas' circles the device's last known location is inside. */
    public void checkInsideOfExistingGeofences() {
        if (!hasLocationPermission()) {
            return;
        }
        Location location = lastLocation;
        for (String provider : locationManager().getProviders(true)) {
            Location known = locationManager().getLastKnownLocation(provider);
            // Keeps the newest fix. For example, a stored fix from time 1000 gives way to a
            // provider's known fix from time 2000. Providers with no known fix are skipped.
            if (location == null || (known != null && known.getTime() > location.getTime())) {
                location = known;
            }
        }
        if (location == null) {
            // With no fix at all, the stored set of arenas is left as it was.
            return;
        }
        for (Arena arena : geofencedArenas()) {
            float[] distance = new float[1];
            Location.distanceBetween(location.getLatitude(), location.getLongitude(), arena.getLatitude(), arena.getLongitude(), distance);
            // The distance in metres is compared with the radius: with a 200 m radius, 150 m marks
            // the arena as inside and 250 m removes it.
            setInsideArena(arena.getId(), distance[0] <= arena.getRadius());
        }
    }

    private static List<Arena> geofencedArenas() {
        List<Arena> arenas = new ArrayList<>();
        for (Arena arena : App.dataService().fetchAllArenas("name", Sort.ASCENDING)) {
            // The coordinates and radius are boxed and are unboxed later for the distance and
            // alert calls, so arenas missing any of them are left out; the rest stay in name
            // order.
            if (arena.getLatitude() != null && arena.getLongitude() != null && arena.getRadius() != null) {
                arenas.add(arena);
            }
        }
        return arenas;
    }

    private void setInsideArena(String arenaId, boolean inside) {
        // The set returned by getStringSet must not be modified, so it is copied, changed, and the
        // copy is written back.
        Set<String> ids = new HashSet<>(PreferenceManager.getDefaultSharedPreferences(this).getStringSet(INSIDE_ARENAS, new HashSet<>()));
        if (inside) {
            ids.add(arenaId);
        } else {
            ids.remove(arenaId);
        }
        PreferenceManager.getDefaultSharedPreferences(this).edit().putStringSet(INSIDE_ARENAS, ids).apply();
    }
}
