/*
 * Finds the hospital nearest to the device. It registers one listener with both the GPS and the
 * network provider, and the first non-null fix is posted as latitude and longitude to the
 * nearby-hospital service, which also ends further updates. The first entry of the returned JSON
 * array is written into ManagingSharedData, and the result goes back to the caller through
 * NearByHospitalCallBack.hospitalResultReceived; a disabled provider triggers
 * displayGPSSettingsDialog instead. The context must be an Activity, because it is cast to one to
 * get the LocationManager. The constructor starts the search at once, checkCurrentLocation starts
 * it again, stopChecking ends it, and isChecking records whether updates are registered.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.location;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.util.AppUtilityFunctions;
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData;
import com.lanrano.himachalpradeshhmis.util.MySingleton;
import com.lanrano.himachalpradeshhmis.util.ServiceUrl;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationService {

    /**
     * Receives every outcome. It must be non-null whenever a search can run, because only the
     * constructor's permission branch tests it for null.
     */
    private NearByHospitalCallBack main;
    /**
     * True only between registering the listener and stopChecking. It stays false when the
     * constructor returns early, which keeps stopChecking from touching a manager that was never
     * obtained.
     */
    private boolean isChecking;
    /**
     * Stays null until permission is present, either in the constructor or later in
     * checkCurrentLocation.
     */
    private LocationManager mlocManager;
    private LocationListener mlocListener;
    private Context mContext;

    /**
     * Starts listening for location updates if a location permission is granted,
     * otherwise reports a failed result to the callback.
     *
     * @param mContext context of the calling activity; must be an Activity
     * @param main     Nearby hospital call back instance
     */
    public LocationService(Context mContext, NearByHospitalCallBack main) {
        this.main = main;
        this.mContext = mContext;
        if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // no location permission: report that no hospital was found
            if (main != null) this.main.hospitalResultReceived(false);
            return;
        }
        // Get the locationManager
        mlocManager = (LocationManager) ((Activity) this.mContext).
                getSystemService(Context.LOCATION_SERVICE);
        mlocListener = new MyLocationListener();
        // request updates from both the GPS and the network provider
        mlocManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, mlocListener);
        mlocManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, mlocListener);
        isChecking = true;
    }

    public void stopChecking() {
        if (isChecking) {
            // One listener instance serves both providers, so this single call ends both
            // registrations.
            mlocManager.removeUpdates(mlocListener);
            // When stopChecking is called the isChecking flag is updated as false
            isChecking = false;
        }
    }

    public void checkCurrentLocation() {
        if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // no location permission: report that no hospital was found
            main.hospitalResultReceived(false);
            return;
        }
        // the constructor skips this setup when the permission was missing at that time
        if (mlocManager == null) {
            mlocManager = (LocationManager) ((Activity) mContext).getSystemService(Context.LOCATION_SERVICE);
            mlocListener = new MyLocationListener();
        }
        mlocManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, mlocListener);
        mlocManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, mlocListener);
        isChecking = true;
    }

    public boolean isChecking() {
        return isChecking;
    }

    /**
     * Offers the device location settings screen. Nothing here restarts the search afterwards; a
     * new one needs checkCurrentLocation.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);

        alertDialog.setTitle("Location permission");
        alertDialog.setMessage("Please grant Location permission for use this functionality");
        alertDialog.setPositiveButton("Grant Permission", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                mContext.startActivity(intent);
            }
        });

        alertDialog.setNegativeButton("Denied", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Sends the coordinates and interprets the reply. An empty array marks the selection as not
     * found and reports false, and a parse failure or a Volley error reports false. A null
     * response reports nothing.
     */
    private void getNearByHospital(final String lat, final String lng) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ServiceUrl.getNearByHospital,
                response -> {
                    Log.i("getNearByHospital", "onResponse: " + response);
                    if (response != null) {
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            ManagingSharedData ctt = new ManagingSharedData(mContext);
                            if (jsonArray.length() > 0) {
                                JSONObject jsonObject = jsonArray.getJSONObject(0);
                                String hospitalName = jsonObject.getString("hospName");
                                String hospitalId = jsonObject.getString("hospCode");
                                String lat_long = jsonObject.getString("lat_long");
                                // When getHospConfirm() is false, the found hospital is neither
                                // stored nor reported, so the callback is never called for this
                                // response.
                                if (ctt.getHospConfirm()) {
                                    ctt.setHospName(hospitalName);
                                    ctt.setHospCode(hospitalId);
                                    ctt.setLatLong(lat_long);
                                    ctt.setHospitalType("ALL");
                                    ctt.setHospSelectedType(mContext.getString(R.string.nearby_hospital));
                                    main.hospitalResultReceived(true);
                                }
                            } else {
                                ctt.setHospSelectedType(mContext.getString(R.string.nearby_hospital_not_found));
                                main.hospitalResultReceived(false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            main.hospitalResultReceived(false);
                        }
                    }
                },
                error -> {
                    main.hospitalResultReceived(false);
                    AppUtilityFunctions.handleExceptions(error, mContext);
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("lat", lat);
                params.put("long", lng);
                return params;
            }
        };
        // The request runs asynchronously on the shared queue, so its response arrives after
        // onLocationChanged has already called stopChecking.
        MySingleton.getInstance(mContext).addToRequestQueue(stringRequest);
    }

    /**
     * It is an inner, non-static class so that it can reach the enclosing service's callback,
     * request method and stopChecking.
     */
    public class MyLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location loc) {
            // The first non-null fix sends one request and then unregisters the listener from both
            // providers.
            if (loc != null) {
                getNearByHospital(String.valueOf(loc.getLatitude()), String.valueOf(loc.getLongitude()));
                stopChecking();
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            // This fires for whichever provider is turned off, GPS or network, so the caller may
            // be asked to show the dialog once for each.
            main.displayGPSSettingsDialog();
        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    }
}
