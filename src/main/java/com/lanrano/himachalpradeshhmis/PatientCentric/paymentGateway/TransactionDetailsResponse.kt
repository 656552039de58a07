/*
 * Holds a transaction's status, reference number and amount, each of which may be null.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.paymentGateway

data class TransactionDetailsResponse(
    val status: String?,
    val refNo: String?,
    val amount: String?
)
