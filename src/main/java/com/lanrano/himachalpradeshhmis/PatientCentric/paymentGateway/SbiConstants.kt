/*
 * Holds the request code, the success status text and the intent extra keys used by the payment
 * launcher, the payment screen and the code that reads its result.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.paymentGateway

object SbiConstants {
    const val PAYMENT_REQUEST_CODE = 101
    const val STATUS_SUCCESS = "SUCCESS"

    const val PARAM_TXN_ID = "txnId"
    const val PARAM_PAYMENT_URL = "paymentUrl"
    const val PARAM_HOSP_CODE = "hospCode"
    const val PARAM_AMOUNT = "amount"
    const val PARAM_TXN_DATE = "txnDate"

    const val PARAM_REF_NO = "refNo"

    const val OP_CODE = "opCode"
    const val UNIQUE_ID = "uniqueId"
}
