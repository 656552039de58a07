/*
 * Holds one Volley RequestQueue per application context. Callers hand their requests to it through
 * getInstance(context).addToRequestQueue.
 */
package com.lanrano.himachalpradeshhmis.util;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley request queue, bound to the application context.
 */
public class MySingleton {
    private static MySingleton instance;
    private final Context appContext;
    private final RequestQueue requestQueue;

    private MySingleton(Context context) {
        // Keeps the application context rather than the caller's activity, so the queue does not
        // hold on to a screen.
        appContext = context.getApplicationContext();
        requestQueue = Volley.newRequestQueue(appContext);
    }

    public static synchronized MySingleton getInstance(Context context) {
        // A new queue is built on first use, or when the caller's application context differs from
        // the stored one. Because the method is synchronized, two threads cannot build the queue
        // at once.
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new MySingleton(context);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
