/*
 * Shows the payment page in a full-screen WebView and closes itself once a loaded URL signals
 * success or error. onCreate reads the transaction extras and finishes early with a toast if the
 * id or URL is missing. Otherwise it loads the URL, and the WebViewClient checks the URL of each
 * finished page. On a success match it returns RESULT_OK with the id, amount and unique id as
 * extras. On an error match it finishes without setting a result, so the caller gets
 * RESULT_CANCELED.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.paymentGateway

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

class SbiPaymentActivity : AppCompatActivity() {

    private lateinit var txnId: String

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras become empty strings, so the check below catches both absent and empty
        // values.
        txnId = intent.getStringExtra("txnId").orEmpty()
        val paymentUrl = intent.getStringExtra("paymentUrl").orEmpty()
        val txnAmount = intent.getStringExtra("amount").orEmpty()
        val txnDate = intent.getStringExtra("txnDate").orEmpty()
        val opCode = intent.getStringExtra("opCode").orEmpty()
        val uniqueId = intent.getStringExtra("uniqueId").orEmpty()

        Log.i("SBI_PAYMENT","Txn ID: $txnId")
        Log.i("SBI_PAYMENT","Payment URL: $paymentUrl")
        Log.i("SBI_PAYMENT","Txn Amount: $txnAmount")
        Log.i("SBI_PAYMENT","Txn Date: $txnDate")
        Log.i("SBI_PAYMENT","Op Code: $opCode")
        Log.i("SBI_PAYMENT","Unique ID: $uniqueId")

        if (txnId.isEmpty() || paymentUrl.isEmpty()) {
            Toast.makeText(this, "Invalid transaction data", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
        }
        setContentView(webView)

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                Log.i("SBI_page_status", "Page finished loading: $url")
                url?.let {
                    // The success check runs before the error check, so a URL matching both is
                    // treated as success. URLs matching neither leave the page open for further
                    // navigation.
                    if (it.contains("sucess", true)) {
                        Log.i("success_web", "Success detected in URL")
                        Toast.makeText(this@SbiPaymentActivity, "Payment Successful", Toast.LENGTH_SHORT).show()
                        val resultIntent = Intent().apply {
                            putExtra(SbiConstants.PARAM_TXN_ID, txnId)
                            putExtra(SbiConstants.PARAM_AMOUNT, txnAmount)
                            // The unique id from the launch intent is returned under the
                            // reference-number key. PaymentUtility passes neither amount nor
                            // uniqueId, so through that launcher both come back empty.
                            putExtra(SbiConstants.PARAM_REF_NO, uniqueId)
                        }
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    } else if (it.contains("Error", true)) {
                        Log.i("fail_web", "Failure detected in URL")
                        Toast.makeText(this@SbiPaymentActivity, "Payment Failed", Toast.LENGTH_SHORT).show()
                        finish()
                    }

                }
            }
        }

        Log.i("SBI_WEBVIEW", "Page finished loading: $paymentUrl")
        webView.loadUrl(paymentUrl)
    }
}
