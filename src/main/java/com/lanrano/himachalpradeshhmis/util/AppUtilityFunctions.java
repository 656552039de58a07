/*
 * Two static helpers: one turns a Volley failure into a short toast, the other capitalises the
 * first letter of each word.
 */
package com.lanrano.himachalpradeshhmis.util;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.util.Locale;

public class AppUtilityFunctions {

    /** Tells the user why a server call failed. */
    public static void handleExceptions(VolleyError error, Context context) {
        String message;
        // Connection and timeout errors are checked first. Any other error that carries a response
        // shows its HTTP status, so 500 gives "Server error 500". A null error, or one without a
        // response, gets the generic message.
        if (error instanceof NoConnectionError) {
            message = "No internet connection";
        } else if (error instanceof TimeoutError) {
            message = "The server took too long to answer, please try again";
        } else if (error != null && error.networkResponse != null) {
            message = "Server error " + error.networkResponse.statusCode;
        } else {
            message = "Something went wrong, please try again";
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** "RAM kumar  sharma" becomes "Ram Kumar  Sharma". */
    public static String capitalizeString(String text) {
        if (text == null) return "";
        StringBuilder out = new StringBuilder(text.length());
        boolean start = true;
        // Lowercases with Locale.ROOT so the result does not depend on the device language, then
        // uppercases only the first character and each character that follows whitespace.
        for (char c : text.toLowerCase(Locale.ROOT).toCharArray()) {
            out.append(start ? Character.toUpperCase(c) : c);
            // Runs of spaces are kept, and every whitespace character re-arms the flag, so "  ab"
            // gives "  Ab". Null or empty input gives "".
            start = Character.isWhitespace(c);
        }
        return out.toString();
    }
}
