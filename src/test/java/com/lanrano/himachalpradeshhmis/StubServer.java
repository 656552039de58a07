package com.lanrano.himachalpradeshhmis;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import hmis.stub.HospitalServer;

import java.util.function.BooleanSupplier;

/** Starts the stand-in hospital server once and points the app's addresses at it. */
public final class StubServer {
    private StubServer() {
    }

    /** The running stand-in; call before the app's ServiceUrl is first used. */
    public static synchronized HospitalServer start() {
        try {
            if (HospitalServer.current() == null) {
                String base = HospitalServer.start(0).base();
                for (String key : new String[] {"hmis.ip", "hmis.walletip", "hmis.abdmip", "hmis.ndhmip"}) {
                    System.setProperty(key, base);
                }
            }
            return HospitalServer.current();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (server replies arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
