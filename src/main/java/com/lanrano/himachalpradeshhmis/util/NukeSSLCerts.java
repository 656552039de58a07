/*
 * Builds a TLS socket factory whose trust store holds only three certificates read from raw
 * resources, and installs it as the process-wide default for HttpsURLConnection. After nuke
 * succeeds, any later HttpsURLConnection without its own factory checks server chains against just
 * those three certificates instead of the platform store.
 */
package com.lanrano.himachalpradeshhmis.util;

import android.content.Context;

import com.lanrano.himachalpradeshhmis.R;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class NukeSSLCerts {
	public static void nuke(Context context) {
		try {
			// If getSocketFactory returns null, setDefaultSSLSocketFactory rejects it with
			// IllegalArgumentException, which is caught here, so the earlier default stays and the
			// failure only reaches the log.
			HttpsURLConnection.setDefaultSSLSocketFactory(getSocketFactory(context));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	
	public static SSLSocketFactory getSocketFactory(Context mContext) {

		SSLSocketFactory sf=null;
		try {
			// Load CAs from the raw resources
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			InputStream caInput1 = new BufferedInputStream(mContext.getResources().openRawResource(R.raw.prodssl));
			InputStream caInput2 = new BufferedInputStream(mContext.getResources().openRawResource(R.raw.uatssl));
			InputStream caInput3 = new BufferedInputStream(mContext.getResources().openRawResource(R.raw.rx_prd));
			Certificate ca1;
			Certificate ca2;
			Certificate ca3;
			try {
			    ca1 = cf.generateCertificate(caInput1);
			    ca2 = cf.generateCertificate(caInput2);
			    ca3 = cf.generateCertificate(caInput3);
			} finally {
			    caInput1.close();
			    caInput2.close();
			    caInput3.close();
			}

			// Create a KeyStore containing our trusted CAs
			String keyStoreType = KeyStore.getDefaultType();
			KeyStore keyStore;

			keyStore = KeyStore.getInstance(keyStoreType);
			// load(null, null) creates an empty store; without it, setCertificateEntry throws
			// KeyStoreException.
			keyStore.load(null, null);
			keyStore.setCertificateEntry("ca", ca1);
			keyStore.setCertificateEntry("ca2", ca2);
			keyStore.setCertificateEntry("ca3", ca3);


			// Create a TrustManager that trusts the CAs in our KeyStore
			String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
			tmf.init(keyStore);

			// Create an SSLContext that uses our TrustManager
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(null, tmf.getTrustManagers(), null);

			sf = context.getSocketFactory();


		} catch (Exception e) {
			e.printStackTrace();
		}

		// null if any step above threw.
		return sf;
	}




}
