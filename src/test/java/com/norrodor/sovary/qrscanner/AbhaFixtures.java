/*
 * Creates test data directly in the shared HospitalServer's JSON store and reads results back from
 * it. patient and holder add records built around unique numbers. otp reads the codes the server
 * stored on its ABHA transactions, and linkedAbha reads what got linked to a CR number. Every read
 * and write of the data holds the server object's monitor.
 */
package com.norrodor.sovary.qrscanner;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanrano.himachalpradeshhmis.StubServer;

import hmis.stub.HospitalServer;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/** Own patients and ABHA holders in the shared stand-in, and the OTPs it sent. */
final class AbhaFixtures {
    /**
     * Seeded from the clock so the numbers differ between runs; the counter is shared by all test
     * classes in the JVM.
     */
    private static final AtomicLong NEXT = new AtomicLong(System.nanoTime() % 1_000_000);

    static HospitalServer server() {
        HospitalServer s = StubServer.start();
        // Set on each call, to the same base address that StubServer gives the other service
        // properties.
        System.setProperty("hmis.phrip", s.base());
        return s;
    }

    static String unique() {
        // Returns six zero-padded digits that wrap at a million; a counter at 999999 gives 000000
        // next.
        return String.format("%06d", NEXT.incrementAndGet() % 1_000_000);
    }

    /** A new patient (CR number) with no ABHA linked. */
    static String patient() {
        HospitalServer s = server();
        JsonObject p = new JsonObject();
        // Fifteen digits in all: a fixed six-digit prefix, the unique part, then 000.
        String crno = "921029" + unique() + "000";
        p.addProperty("crno", crno);
        p.addProperty("mobileNo", "9111111111");
        // An empty value means no ABHA is linked. linkedAbha returns this field, and the link
        // tests expect the empty string before linking.
        p.addProperty("ndhmHealthId", "");
        synchronized (s) {
            s.data.getAsJsonArray("patients").add(p);
        }
        return crno;
    }

    /** A new ABHA holder with its Aadhaar number and the given ABHA addresses. */
    static String holder(String... addresses) {
        HospitalServer s = server();
        // Twelve digits in all.
        String aadhaar = "700" + unique() + "000";
        JsonObject u = new JsonObject();
        for (String k : new String[] {"healthIdNumber", "middleName", "countryName", "pinCode"}) u.addProperty(k, "");
        u.addProperty("aadhaarNo", aadhaar);
        u.addProperty("firstName", "Asha");
        u.addProperty("lastName", "Thakur");
        u.addProperty("gender", "F");
        u.addProperty("dayOfBirth", "5");
        u.addProperty("monthOfBirth", "7");
        u.addProperty("yearOfBirth", "1990");
        u.addProperty("mobile", "9111111111");
        u.addProperty("stateName", "HIMACHAL PRADESH");
        u.addProperty("districtName", "SHIMLA");
        u.addProperty("addressLine", "Mall Road Shimla");
        JsonArray a = new JsonArray();
        // With no arguments the holder gets an empty address list, which sends creation straight
        // to the new-address screen.
        for (String address : addresses) a.add(address);
        u.add("phrAddresses", a);
        synchronized (s) {
            s.data.getAsJsonArray("abhaUsers").add(u);
        }
        return aadhaar;
    }

    /** The OTP of the given kind last sent in a transaction whose field equals value, or null. */
    static String otp(String field, String value, String kind) {
        HospitalServer s = server();
        synchronized (s) {
            String otp = null;
            // Returns null before any transaction has been recorded.
            if (!s.data.has("abhaTxns")) return null;
            for (Map.Entry<String, JsonElement> e : s.data.getAsJsonObject("abhaTxns").entrySet()) {
                JsonObject t = e.getValue().getAsJsonObject();
                // Later matches overwrite earlier ones. Gson keeps object keys in insertion order,
                // so the last recorded transaction wins.
                if (t.has(kind) && HospitalServer.str(t, field).equals(value)) otp = t.get(kind).getAsString();
            }
            return otp;
        }
    }

    static String wrong(String otp) {
        // Returns 222222 only when the real code is 111111, so the result always differs from the
        // real code.
        return otp.equals("111111") ? "222222" : "111111";
    }

    static String linkedAbha(String crno) {
        HospitalServer s = server();
        synchronized (s) {
            // Reads the ndhmHealthId of the patient with that CR number.
            return HospitalServer.str(s.find("patients", "crno", crno), "ndhmHealthId");
        }
    }
}
