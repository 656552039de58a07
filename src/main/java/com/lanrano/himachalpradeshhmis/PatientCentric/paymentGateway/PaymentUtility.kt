/*
 * Starts the SBI payment screen for one transaction. It passes the transaction id, hospital code
 * and payment URL as extras, then waits for a result under the shared request code.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.paymentGateway

import android.app.Activity
import android.content.Intent

object PaymentUtility {

    fun launchSbiPayment(
        activity: Activity,
        txnId: String,
        hospCode: String,
        paymentUrl: String
    ) {
        val intent = Intent(activity, SbiPaymentActivity::class.java).apply {
            putExtra("txnId", txnId)
            putExtra("hospCode", hospCode)
            putExtra("paymentUrl", paymentUrl)
        }
        activity.startActivityForResult(intent, SbiConstants.PAYMENT_REQUEST_CODE)
    }
}
