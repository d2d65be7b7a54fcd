// Stand-in for com.tencent.map.geolocation.TencentLocationManager (Tencent location SDK not
// served). Fixes come from Android's LocationManager (GPS if allowed, and network): a request
// gets the newest last-known fix at once (unless that listener was already given it) and then
// every new fix the providers report; the address is the Geocoder's for the fix (its coordinates
// as text where the Geocoder has none). Refusals (no privacy consent, no location permission) are
// reported through onStatusUpdate.
package com.tencent.map.geolocation;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * One manager per process keeps a single Registration per listener, and a new request first drops
 * that listener's earlier one. Each Registration passes a fix on only while the map still holds
 * it, so late fixes from a replaced or removed request are dropped. The delivered map remembers
 * the last fix each listener got, so repeating a request does not hand the same last-known fix
 * over again. Geocoding and the listener call run outside the lock, on the thread of the request's
 * looper.
 */
public class TencentLocationManager {

    private static final int STATUS_DENIED = 2;

    private static volatile boolean userAgreePrivacy;
    private static TencentLocationManager instance;

    private final Context context;
    private final LocationManager locationManager;
    private final Map<TencentLocationListener, Registration> registrations = new HashMap<>();
    private final Map<TencentLocationListener, Location> delivered = new WeakHashMap<>();
    private int foregroundNotificationId = -1;

    private TencentLocationManager(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager(context.getApplicationContext());
        }
        return instance;
    }

    /** A request with the default settings for the given use case. */
    public void requestLocationWithScene(int scene, TencentLocationListener listener) {
        requestLocationUpdates(TencentLocationRequest.create(), listener);
    }

    public void requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        Looper looper = Looper.myLooper();
        requestLocationUpdates(request, listener, looper != null ? looper : Looper.getMainLooper());
    }

    /** Replaces any earlier request of the same listener. */
    public synchronized void requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        Handler handler = new Handler(looper);
        removeUpdates(listener);
        if (!userAgreePrivacy) {
            handler.post(() -> listener.onStatusUpdate("privacy", STATUS_DENIED, "privacy policy not agreed"));
            return;
        }
        List<String> providers = new ArrayList<>();
        List<String> all = locationManager.getAllProviders();
        if (request.allowGps && all.contains(LocationManager.GPS_PROVIDER)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (all.contains(LocationManager.NETWORK_PROVIDER)) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        Registration registration = new Registration(listener);
        try {
            Location newest = null;
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, request.interval, 0f, registration, looper);
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                    newest = last;
                }
            }
            registrations.put(listener, registration);
            if (newest != null && !sameFix(newest, delivered.get(listener))) {
                final Location fix = newest;
                handler.post(() -> registration.onLocationChanged(fix));
            }
        } catch (SecurityException e) {
            locationManager.removeUpdates(registration);
            handler.post(() -> listener.onStatusUpdate("permission", STATUS_DENIED, String.valueOf(e.getMessage())));
        }
    }

    public synchronized void removeUpdates(TencentLocationListener listener) {
        Registration registration = registrations.remove(listener);
        if (registration != null) {
            locationManager.removeUpdates(registration);
        }
    }

    /** Shows the notification that marks location running in the background. */
    public void enableForegroundLocation(int notificationId, Notification notification) {
        foregroundNotificationId = notificationId;
        notificationManager().notify(notificationId, notification);
    }

    public void disableForegroundLocation(boolean removeNotification) {
        if (removeNotification && foregroundNotificationId != -1) {
            notificationManager().cancel(foregroundNotificationId);
        }
        foregroundNotificationId = -1;
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static boolean sameFix(Location a, Location b) {
        return b != null && a.getTime() == b.getTime() && a.getLatitude() == b.getLatitude()
                && a.getLongitude() == b.getLongitude();
    }

    /**
     * The Geocoder's address for the fix; where the device has no Geocoder answer, the fix's
     * coordinates as text, so that a fix always comes with a place description.
     */
    private String addressOf(Location location) {
        try {
            List<Address> found = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                Address address = found.get(0);
                if (address.getMaxAddressLineIndex() >= 0) {
                    return address.getAddressLine(0);
                }
                StringBuilder text = new StringBuilder();
                for (String part : new String[]{address.getAdminArea(), address.getLocality(),
                        address.getSubLocality(), address.getThoroughfare(), address.getFeatureName()}) {
                    if (part != null) {
                        text.append(part);
                    }
                }
                if (text.length() > 0) {
                    return text.toString();
                }
            }
        } catch (Exception ignored) {
            // no Geocoder service on this device
        }
        return String.format(Locale.US, "%.6f,%.6f", location.getLatitude(), location.getLongitude());
    }

    private final class Registration implements LocationListener {
        private final TencentLocationListener listener;

        Registration(TencentLocationListener listener) {
            this.listener = listener;
        }

        @Override
        public void onLocationChanged(Location location) {
            synchronized (TencentLocationManager.this) {
                if (registrations.get(listener) != this) {
                    return;
                }
                delivered.put(listener, location);
            }
            listener.onLocationChanged(new TencentLocation(location, addressOf(location)), 0, "");
        }
    }
}
