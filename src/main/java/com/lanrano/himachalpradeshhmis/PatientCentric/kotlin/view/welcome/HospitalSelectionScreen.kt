/*
 * Lets a patient pick a hospital, either through a nearby-hospital lookup when location
 * permissions are granted or by hand through a district-then-hospital dialog, and then moves on to
 * the dashboard. The selection and the screen's status flags are read from and written to a
 * ManagingSharedData instance. The select button calls getDistricts and opens the dialog. Choosing
 * a district in the dialog calls getHospitalList. Both requests run through Volley and return
 * nothing: each parsed list is handed to setDistrictList or setHospitalList when the response
 * arrives. Confirm and Proceed both end in gotoDashboard, which marks the screen visited so the
 * nearby lookup is not started again.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.core.content.ContextCompat
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanrano.himachalpradeshhmis.PatientCentric.Login.DistrictDetails
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.MainActions
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.theme.blue
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.theme.white
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard.setDistrictList
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard.setHospitalList
import com.lanrano.himachalpradeshhmis.PatientCentric.location.NearByHospitalCallBack
import com.lanrano.himachalpradeshhmis.R
import com.lanrano.himachalpradeshhmis.StaffCentric.model.HospitalDetails
import com.lanrano.himachalpradeshhmis.util.AppUtilityFunctions
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData
import com.lanrano.himachalpradeshhmis.util.MySingleton
import com.lanrano.himachalpradeshhmis.util.ServiceUrl
import org.json.JSONArray

/**
 * Reads the stored hospital code, name and status text from msd on every recomposition, because
 * msd is built anew each time and is not remembered; c is the context used for storage, permission
 * checks and network calls.
 */
@Composable
fun HospitalSelectionScreen(
    actions: MainActions,
    c: Context,
    main: NearByHospitalCallBack
) {
    val context = LocalContext.current
    val msd= ManagingSharedData(c)
    // Remembered across recompositions, so the dialog stays open until one of its callbacks sets
    // this back to false.
    val openHospDialog = remember {
        mutableStateOf(false)
    }


    // A stored code, for example any non-empty string, labels the first button "change"; a null or
    // empty code labels it "select".
    val selectBtnTitle= if(!msd.hospCode.isNullOrEmpty()){
        context.getString(R.string.change)
    }else{
        context.getString(R.string.select)
    }


    // The nearby lookup path needs both fine and coarse location granted; if either is missing,
    // only the status text is set below.
    if (ContextCompat.checkSelfPermission(
            c, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(
            c,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    ) {
            // The lookup starts only when no hospital is stored, gotoDashboard has not marked the
            // screen visited, and no lookup has been flagged yet.
            if(msd.hospCode.isNullOrEmpty() && !msd.hospScreenVisited && !msd.nearByHospApiCall){


                msd.hospSelectedType="Searching Nearby hospital"
                // Set before the effect is launched, so later recompositions fail the check above
                // and do not start a second lookup.
                msd.nearByHospApiCall=true

                // Keyed on Unit, so it runs once while this branch stays in the composition; main
                // is passed on as the callback for the lookup result.
                LaunchedEffect(key1 = Unit) {
                    actions.getNearByHospital(c, main)
                }

            }
    }
    else{
        // Without permissions, the status shows the selected-hospital label when a code is stored,
        // and the permission-failed message otherwise.
        msd.hospSelectedType=context.getString(if(!msd.hospCode.isNullOrEmpty())R.string.selected_hospital else R.string.location_permission_failed )
    }








    Surface(modifier = Modifier
        .fillMaxSize()
        .padding(16.dp)) {

        Column(modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(painter = painterResource(id = R.drawable.hospital), contentDescription = "Logo", modifier=Modifier.size(128.dp), )
            Spacer(modifier = Modifier.height(24.dp))
            // Shows whatever status text msd holds, whether set above or by code elsewhere.
            Text(text = msd.hospSelectedType, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, fontSize = 15.sp)
            Spacer(modifier = Modifier.height(16.dp))
            Text(text = msd.hospName, color = Color.Gray, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, fontSize = 20.sp)


            Spacer(modifier = Modifier.height(24.dp))

            Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {

                // Holds the select/change and confirm buttons, plus the dialog when openHospDialog
                // is true.
                Row(modifier = Modifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {

                    // Loads the district list, then opens the hospital selection dialog
                    Button(onClick = {
                        getDistricts("17", c)
                        openHospDialog.value = true
                    }, shape = RoundedCornerShape(24.dp), colors = ButtonDefaults.buttonColors(backgroundColor = blue)) {
                        Text(
                            text = selectBtnTitle, fontSize = 20.sp,
                            color = Color.White
                        )
                    }


                    Spacer(modifier = Modifier.width(24.dp))

                    // Clears the patient-selected hospital, saves the current code and name as the
                    // selected detail, then navigates. It stays disabled while the stored code
                    // equals the empty string.
                    Button(onClick = {
                        msd.savePatientSelectedHosp("")
                        msd.saveSelectedHospDetail(msd.hospCode, msd.hospName)
                        gotoDashboard(actions, msd)
                    }, enabled = msd.hospCode!="",  shape = RoundedCornerShape(24.dp), colors = ButtonDefaults.buttonColors(backgroundColor = blue)) {
                        Text(
                            text = context.getString(R.string.confirm), fontSize = 20.sp,
                            color = Color.White
                        )
                    }

                    // onConfirmation stores the chosen name and closes the dialog. onConfirmation2
                    // stores the chosen code, or shows a toast when the code is empty.
                    // onDistrictSelection requests the hospitals of the district passed in.
                    if (openHospDialog.value) {
                        DialogHospitalSelection(
                            onDismissRequest = {
                                openHospDialog.value = false
                            },
                            onConfirmation = {
                                msd.hospName = it
                                openHospDialog.value = false
                            },
                            onConfirmation2 = {
                                Log.d("Check22", "Check22 ->" + it)
                                if (it != "") {
                                    msd.savePatientSelectedHosp(it)
                                    // Saves the code with an empty name, because the name arrives
                                    // separately through onConfirmation.
                                    msd.saveSelectedHospDetail(it, "")
                                } else {
                                    Toast.makeText(context,"No hospital found", Toast.LENGTH_SHORT).show()
                                }
                            },
                            onDistrictSelection ={
                                getHospitalList(it, c)
                            }
                        )

                    }
                }
            }




            // Navigates without saving anything, so whatever selection is already stored is kept.
            Button(onClick = { gotoDashboard(actions, msd) }, shape = RoundedCornerShape(24.dp), colors = ButtonDefaults.buttonColors(backgroundColor = white)) {
                Text(
                    text = context.getString(R.string.proceed), fontSize = 20.sp,
                    color = Color.Black
                )
            }

        }
    }



}

/**
 * Navigates only when whichModuleToLogin is "patientlogin", compared ignoring case; it first sets
 * hospScreenVisited so the nearby lookup is skipped on later visits. For other modules it only
 * logs when username is non-null, and it does nothing when username is null.
 */
internal fun gotoDashboard(actions: MainActions, msd: ManagingSharedData) {

    if (msd.whichModuleToLogin.equals("patientlogin", ignoreCase = true)) {
        Log.d("Step21", "Step21")
        msd.hospScreenVisited = true
        actions.gotoOnDashboard()
    } else if (msd.username != null) {
        Log.d("Step13", "Step13")
        // start your doctor nurse dashboard
    }
}

/**
 * Holds remembered state for dropdown expansion, the selected district text and id, and the
 * selected hospital text and code, and shows DialogHospitalSelectionContent inside a card 350 dp
 * tall. The state is remembered inside the dialog, so it is discarded when the caller removes the
 * dialog, and reopening starts with empty selections. The callbacks are only forwarded here.
 */
@Composable
fun DialogHospitalSelection(
    onDismissRequest: () -> Unit,
    onConfirmation: (String) -> Unit,
    onConfirmation2: (String) -> Unit,
    onDistrictSelection: (String) -> Unit
) {

    val expandedDistrict = remember {
        mutableStateOf(false)
    }
    val selectedTextDistrict = remember {
        mutableStateOf("")
    }

    val selectedIDDistrict = remember {
        mutableStateOf("")
    }

    val expandedHospital = remember {
        mutableStateOf(false)
    }
    val selectedTextHospital = remember {
        mutableStateOf("")
    }
    val selectedCodeHospital = remember {
        mutableStateOf("")
    }

    val context= LocalContext.current


    Dialog(onDismissRequest = { onDismissRequest() }) {

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(350.dp)
                .padding(0.dp),
            shape = RoundedCornerShape(16.dp),
        ) {
           // The state holders are passed by position after context, so their order must match the
           // parameter order of DialogHospitalSelectionContent.
           DialogHospitalSelectionContent (
                context = context,
                expandedDistrict,
                selectedTextDistrict,
                onDistrictSelection,
                selectedIDDistrict,
                expandedHospital,
                selectedTextHospital,
                selectedCodeHospital,
                onDismissRequest = {
                    onDismissRequest()
                },
                onConfirmation = {
                   onConfirmation(it)
                },
               onConfirmation2 = {
                   onConfirmation2(it)
               }
            )

        }
    }

}

/**
 * Sends a GET to the district URL with stateid appended and parses the reply as a JSON array of
 * objects with ID and NAME. The resulting list goes to setDistrictList. Nothing is returned: the
 * list arrives later through the listener. An object missing a key throws, so no list is published
 * at all, not even the entries parsed before it. Network errors go to
 * AppUtilityFunctions.handleExceptions.
 */
private fun getDistricts(stateid: String, c: Context) {
    // Created once per call, so each response publishes its own list and never adds to an earlier
    // one.
    val districtlist = java.util.ArrayList<DistrictDetails>()
    val stringRequest = StringRequest(
        Request.Method.GET,
        ServiceUrl.getPatDistrictList + stateid,
        Response.Listener { response ->
            Log.i("getDistricts", "onResponse: $response")
            try {
                val jsonArray = JSONArray(response)
                for (i in 0 until jsonArray.length()) {
                    val jresponse = jsonArray.getJSONObject(i)
                    val districtid = jresponse.getString("ID")
                    val districtName = jresponse.getString("NAME")
                    districtlist.add(DistrictDetails(districtid, districtName))
                }

                setDistrictList(districtlist)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        },
        Response.ErrorListener { error -> AppUtilityFunctions.handleExceptions(error, c) }
    )
    // Gives each attempt a timeout of 50 * 1000 = 50000 ms, using Volley's default retry count and
    // backoff multiplier.
    stringRequest.retryPolicy = DefaultRetryPolicy(
        50 * 1000,
        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
    )
    MySingleton.getInstance(c).addToRequestQueue(stringRequest)
}


/**
 * Posts the district id as a form parameter and parses a JSON array of objects with hospCode and
 * hospName into HospitalDetails, which goes to setHospitalList. As in getDistricts, a missing key
 * drops the whole list, and network errors go to handleExceptions.
 */
internal fun getHospitalList(districtid:String, c: Context) {
    val hospitallist = java.util.ArrayList<HospitalDetails>()
    Log.i("getHospitalList", "onResponse: $districtid")
    val stringRequest: StringRequest = object : StringRequest(
        Method.POST,
        ServiceUrl.getHospitalList,
        Response.Listener { response ->
            Log.i("getHospitalList", "onResponse: $response")
            try {
                val jsonArray = JSONArray(response)
                for (i in 0 until jsonArray.length()) {
                    val jresponse = jsonArray.getJSONObject(i)
                    val hospCode = jresponse.getString("hospCode")
                    val hospName = jresponse.getString("hospName")
                    hospitallist.add(HospitalDetails(hospCode, hospName))
                }

                setHospitalList(hospitallist)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        },
        Response.ErrorListener { error -> AppUtilityFunctions.handleExceptions(error, c) }
    ) {
        // Volley form-encodes this map as the POST body; hosptype is always sent empty.
        override fun getParams(): MutableMap<String, String> {
            val params = HashMap<String, String>()
            params["distcode"] = districtid
            params["hosptype"] = ""
            return params
        }
    }
    stringRequest.retryPolicy = DefaultRetryPolicy(
        50 * 1000,
        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
    )
    // Queued on the shared queue from MySingleton, so the call returns at once and the listeners
    // run when the response arrives, on the main thread by Volley's default.
    MySingleton.getInstance(c).addToRequestQueue(stringRequest)
}
