/*
 * Shows the patient profile screen and, once per entry into composition, fetches hospital details
 * from the server. PatientProfileView builds a fixed list of service entries and hands them, with
 * the shared-data helper, a dialog flag and the navigation actions, to PatientProfileListContent,
 * which supplies the LazyColumn's content. getHospitalInfo first makes sure a hospital code is
 * stored, then posts it through the shared Volley queue and writes the returned latitude/longitude
 * back into ManagingSharedData. showHelpBottomSheet turns a paired question/answer string array
 * into one block of text and shows it in a bottom sheet that stays expanded.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.model.Services
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.MainActions
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.theme.aliceBlue
import com.lanrano.himachalpradeshhmis.R
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData
import com.lanrano.himachalpradeshhmis.util.MySingleton
import com.lanrano.himachalpradeshhmis.util.ServiceUrl
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONArray
import org.json.JSONException

@Composable
fun PatientProfileView(actions: MainActions,c: Context) {
    val managingSD = ManagingSharedData(c)

    val context = LocalContext.current
    val openDialog = remember { mutableStateOf(false) }
    // Held in remember so its value survives recomposition; it is passed to
    // PatientProfileListContent, which can read or change it.
    val openDialogHospitalSelectAlert = remember { mutableStateOf(false) }
    // Keying on Unit makes the effect run once when the composable enters composition, not on each
    // recomposition, so only one hospital request goes out per visit.
    LaunchedEffect(Unit) { getHospitalInfo(c) }

    // Order here is the order shown on screen; the list is rebuilt on each recomposition.
    val items = listOf(
        Services(R.drawable.hospital_info, context.getString(R.string.service_hospital_info), context.getString(R.string.service_hospital_info_desc), "", aliceBlue),
        Services(R.drawable.location, context.getString(R.string.service_navigate_to_hospital), context.getString(R.string.service_navigate_to_hospital_desc), "", aliceBlue),
        Services(R.drawable.about, context.getString(R.string.service_about_us), context.getString(R.string.service_about_us_desc), "", aliceBlue),
        Services(R.drawable.help, "Help / सहायता", "How to use Sugam Swasthya App", "", aliceBlue),
    Services(R.drawable.logout, context.getString(R.string.service_logout), context.getString(R.string.service_logout_desc), "", aliceBlue))

    Surface(
        modifier = Modifier
            .fillMaxSize()
            .padding(4.dp) // Padding inside the container
    ) {
        LazyColumn(
            content = PatientProfileListContent(items, context,managingSD,openDialogHospitalSelectAlert,actions)

        )
    }
}




@SuppressLint("InflateParams")
internal fun showHelpBottomSheet(context: Context) {
    val dialog = BottomSheetDialog(context)
    // Inflated with a null parent because the dialog supplies the container in setContentView,
    // hence the InflateParams suppression.
    val view = LayoutInflater.from(context).inflate(R.layout.help_bottom_sheet, null)

    // Use 'findViewById' with 'view' to get references
    val titleHelp = view.findViewById<TextView>(R.id.titleHelp)!!
    val helpContent = view.findViewById<TextView>(R.id.help_content)!!
    val closeButton = view.findViewById<Button>(R.id.closeHelpButton)!!

// Get the array of strings from the resources
    val pairedList = context.resources.getStringArray(R.array.help_content)
    val helpItems = mutableListOf<String>()

// Walk the array in pairs and add both entries to the list
    for (i in pairedList.indices step 2) {
        val question = pairedList[i]
        val answer = pairedList.getOrNull(i + 1) ?: ""
        helpItems.add(question)
        helpItems.add(answer)
    }

// Set the text to the UI components
    titleHelp.text = context.getString(R.string.help_title)
    // A blank line separates every entry, so the layout is Q1, A1, Q2, A2 and so on.
    helpContent.text = helpItems.joinToString("\n\n")
    closeButton.text = context.getString(R.string.help_close_button)

// Set up button click to dismiss the dialog
    closeButton.setOnClickListener {
        dialog.dismiss()
    }
// Set the content view of the BottomSheetDialog
    dialog.setContentView(view)

// Disable outside touch to dismiss
    dialog.setCanceledOnTouchOutside(false)

// Keep the BottomSheetDialog expanded and not draggable
    val bottomSheet = view.parent as View
    val behavior = BottomSheetBehavior.from(bottomSheet).apply {
        isDraggable = false
        isHideable = false
        // With dragging and hiding off and outside taps ignored, the sheet stays fully open until
        // the close button dismisses it.
        state = BottomSheetBehavior.STATE_EXPANDED
    }

// Show the dialog
    dialog.show()
}


private fun getHospitalInfo(c: Context){
    var msd = ManagingSharedData(c)
    // A missing or empty code falls back to ServiceUrl.hospId and is saved, so getParams below and
    // later readers see it.
    if (msd.hospCode == null || msd.hospCode == ""){
        msd.hospCode = ServiceUrl.hospId
    }
    val url = ServiceUrl.getHospitalInfo
    val stringRequest: StringRequest = object : StringRequest(
        Method.POST, url,
        Response.Listener { response ->
            Log.i("getHospitalInfo", "onResponse: $response")
            try {
                // The body must be a JSON array; each object overwrites msd.latLong, so with two
                // objects the second one's value is kept.
                val jsonArray = JSONArray(response)
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val hospLatLong = try {
                        // getString throws when the key is absent, so a missing field becomes "NA"
                        // and that is what gets stored.
                        jsonObject.getString("hospLatLong")
                    } catch (e:Exception){
                        "NA"
                    }
                    msd.latLong = hospLatLong
                    val hospName = try {
                        jsonObject.getString("hospName")
                    } catch (e:Exception){
                       "NA"
                    }
                    val hospAdd = try {
                        jsonObject.getString("hospAddr")
                    } catch (e:Exception){
                        "NA"
                    }
                    val hospPhone = try {
                        jsonObject.getString("hospPhone")
                    } catch (e:Exception){
                        "NA"
                    }
                    val hospEmail = try {
                        jsonObject.getString("hospEmail")
                    } catch (e:Exception){
                        "NA"
                    }
                   }
            } catch (e: JSONException) {
                // A body that is not a JSON array lands here and leaves the stored latLong
                // unchanged.
                e.printStackTrace()
            }
        },
        Response.ErrorListener { error ->
            Log.i("error", "onErrorResponse: $error")

        }) {

        // Volley calls this while building the POST body, so it reads msd.hospCode as it is when
        // the request is sent.
        override fun getParams(): Map<String, String> {
            val params: MutableMap<String, String> = HashMap()
            params["hospcode"] = msd.hospCode
            return params
        }
    }
    // Allows 50000 ms before the first timeout, with the library's default retry count and backoff
    // multiplier.
    stringRequest.retryPolicy = DefaultRetryPolicy(
        50000,
        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
    )

 // Added to the app-wide queue; Volley delivers the listeners above on the main thread.
 MySingleton.getInstance(c).addToRequestQueue(stringRequest)

}
