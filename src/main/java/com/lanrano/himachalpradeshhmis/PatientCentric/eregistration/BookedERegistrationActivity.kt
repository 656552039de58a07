/*
 * Shows the booked e-registration appointments for the stored hospital and CR number, fetched with
 * Volley and listed in a RecyclerView. onCreate and onResume both read shared preferences and
 * rebuild the adapter. When a hospital name is stored, they also send the request. The response is
 * parsed into Appointments, handed to the adapter, and the list, empty text and spinner are
 * switched to match. Tapping an item either opens the detail screen or checks camera permission
 * and opens EstampingActivity, with appointmentData keeping the tapped item across the permission
 * dialog. Back leaves for MainActivity's dashboard in a fresh task, and the stored language is
 * applied in attachBaseContext before any resource loads.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.eregistration

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.lanrano.himachalpradeshhmis.R
import com.lanrano.himachalpradeshhmis.PatientCentric.Estamping.EstampingActivity
import com.lanrano.himachalpradeshhmis.PatientCentric.adapter.ERegistrationAdapter
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.Screen
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.MainActivity
import com.lanrano.himachalpradeshhmis.PatientCentric.model.Appointments
import com.lanrano.himachalpradeshhmis.databinding.ActivityBookedEregistrationBinding
import com.lanrano.himachalpradeshhmis.util.AppUtilityFunctions
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData
import com.lanrano.himachalpradeshhmis.util.MySingleton
import com.lanrano.himachalpradeshhmis.util.ObjectHelper
import com.lanrano.himachalpradeshhmis.util.ServiceUrl
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.TYPE
import org.json.JSONObject

class BookedERegistrationActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBookedEregistrationBinding
    private lateinit var adapter: ERegistrationAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Set by the adapter callback before scanQr runs and read in onRequestPermissionsResult,
     * because the permission result carries no appointment. If it is still null there, a grant
     * starts nothing.
     */
    var appointmentData: Appointments? = null
    private var msd: ManagingSharedData? = null
    var hospCode: String? = null
    var patcrn: String? = null
    /**
     * Only compared for equality in onRequestPermissionsResult, so any value works as long as both
     * places use this field.
     */
    val CAMERA_PERMISSION_REQUEST_CODE = 100
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)

        // Set the status bar icons to dark color (so they are visible on light background)
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = true

        // The binding must exist before getSharedPreferencesdata, because that path writes
        // binding.nodata and binding.progressView.
        binding = ActivityBookedEregistrationBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // The adapter is assigned just after the request is sent. This still works because Volley
        // delivers responses on the main thread after onCreate returns, and the listener reads the
        // adapter field only then.
        getSharedPreferencesdata()
        setAdapter()
        binding.progressView.setType(TYPE.KITE)
        binding.progressView.setNumberOfAngles(10)
        binding.progressView.setColor(Color.parseColor("#FF9F00"))
        initListener()
    }

    /**
     * On first launch this runs right after onCreate, so two requests go out. Each return to the
     * screen, for example from the detail or estamping screen, reloads the list into a fresh,
     * empty adapter.
     */
    override fun onResume(){
        super.onResume()
        getSharedPreferencesdata()
        setAdapter()
    }

    private fun initListener() {}

    /**
     * When permission is missing, this only asks for it and returns. Scanning then resumes in
     * onRequestPermissionsResult from appointmentData, not from this data argument.
     */
    fun scanQr(data: Appointments) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                CAMERA_PERMISSION_REQUEST_CODE
            )
        } else {
            startScanning(data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // An interrupted request can deliver an empty array, so the emptiness check comes
            // before index 0. Only the first entry matters because a single permission was
            // requested.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                appointmentData?.let { startScanning(it) }
            } else {
                Toast.makeText(
                    this,
                    "Camera permission required for scanning",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun startScanning(data: Appointments) {
        val intent = Intent(this,  EstampingActivity::class.java)
        Log.d("dattaaa111",data.PATCRNO+data.APPOINTMENTNO)
        // Uses the same extra key as the detail screen in setAdapter.
        intent.putExtra("AppointmentDetail", data)
        startActivity(intent)
    }

    private fun getSharedPreferencesdata() {
        msd = ManagingSharedData(this)
        // A stored hospital name gates everything. Without it, no request is sent, the spinner is
        // left alone and only the prompt text is shown.
        if (!msd?.hospName.isNullOrEmpty()) {
            patcrn = msd?.crNo
            hospCode = msd?.hospCode
            Log.d("hosp12345689",hospCode.toString())
            if (!hospCode.isNullOrEmpty()){
                getBookedAppointmentList()
            } else {
                // An empty stored hospital code falls back to ServiceUrl.hospId, so the request
                // still goes out.
                hospCode = ServiceUrl.hospId
                getBookedAppointmentList()
                Log.d("hosp123456890",hospCode.toString())

            }
        } else {
            binding.nodata.visibility = View.VISIBLE
            binding.nodata.text = getString(R.string.kindly_select_hospital)
        }
    }

    private fun setAdapter() {
        // The Boolean from the adapter selects the branch: true stores the item and goes through
        // the permission check, false opens ERegistrationDetailActivity directly.
        adapter = ERegistrationAdapter { data: Appointments, isScan: Boolean ->
            if (isScan) {
                Log.d("dattaaa111111111111111111111", data.PATCRNO + data.APPOINTMENTNO)
                appointmentData = data
                scanQr(data)   // Trigger QR scanner
            } else {
                val intent = Intent(this, ERegistrationDetailActivity::class.java)
                intent.putExtra("AppointmentDetail", data)
                startActivity(intent)
            }
        }

        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.slotList.layoutManager = layoutManager
        binding.slotList.adapter = adapter
    }

    /**
     * Builds the query by plain string concatenation, so a null hospCode or patcrn is sent as the
     * text "null". The list is local, so each call starts from zero items.
     */
    fun getBookedAppointmentList() {
        binding.progressView.visibility = View.VISIBLE
        val bookedAppointments: ArrayList<Appointments> = ArrayList()
        val url: String =
            ServiceUrl.getPreviousAppointmentsByCRNoUrl + "?hospCode=" + hospCode + "&patCRNo=" + patcrn + "&appointmentMode=15"
        Log.i("getDistricts11", "onResponse: $url")
        val stringRequest = StringRequest(
            Request.Method.GET, url,
            Response.Listener { response: String ->
                Log.i("getDistricts", "onResponse: $response")
                try {
                    val jsonResponse = JSONObject(response)
                    // A missing or JSON-null appointments_list takes the else branch without
                    // touching the adapter, so it keeps whatever it held before.
                    if (jsonResponse.has("appointments_list") && !jsonResponse.isNull("appointments_list")) {
                        val jsonObject = JSONObject(response)
                        val jsonArray = jsonObject.getJSONArray("appointments_list")
                        val length = jsonArray.length()
                        for (i in 0 until length) {
                            val current = jsonArray.getJSONObject(i)
                            val strName = current.getString("ACTUALPARANAME1")
                            // The field is split on "@", and trailing empty pieces are dropped.
                            // For example, "A@B" gives ["A", "B"], while "A@" gives only ["A"]; in
                            // that case the second part is empty.
                            val strInfo = strName.split("@".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                            // The first part becomes the department name and the second becomes the
                            // location, in that order.
                            val deptName = strInfo[0]
                            // An empty ACTUALPARANAME1 splits to [""], which dropLastWhile
                            // empties, so strInfo[0] above throws and the catch shows the no-data
                            // view.
                            val location = strInfo.getOrElse(1) { "" }
                            // getString throws when a key is absent. One incomplete entry
                            // therefore sends the whole response to the catch, and none of the
                            // items reach the adapter.
                            val appNo = current.getString("APPOINTMENTNO")
                            val pat_crno = current.getString("PATCRNO")
                            val mobilenum = current.getString("MOBILENO")
                            val appDate = current.getString("APPOINTMENTDATE")
                            val timeSlot = current.getString("APPOINTMENTTIME")
                            val patFirstName = current.getString("PATFIRSTNAME")
                            val patLastName = current.getString("PATLASTNAME")
                            val id = current.getString("ACTUALPARAID1")
                            val tokenNo = current.getString("TOKEN_NO")
                            val roomNo = current.getString("ROOM_NO")
                            // Arguments are positional. Moving any value shifts it into a
                            // different Appointments field with no compile error whenever the
                            // types match.
                            bookedAppointments.add(
                                Appointments(
                                    id,null,null,null,
                                    null, null,
                                    null,
                                    deptName,null,null,null,
                                    null,null,null
                                    , appDate,
                                    null,
                                    null,
                                    null,
                                    appNo,
                                    null,
                                    null,
                                    timeSlot,
                                    null,
                                    null,
                                    null,
                                    null,
                                    mobilenum,
                                    null,
                                    null,
                                    null,
                                    pat_crno,
                                    patFirstName,
                                    null,null,
                                    patLastName,
                                    null,
                                    null,null,
                                    null,
                                    null,location,
                                    tokenNo,
                                    roomNo
                                )
                            )
                            Log.i(
                                "tgdfweghfgwehf", "mProductArrayList: $roomNo+   $appNo + $appDate"
                            )
                        }
                        Log.i("tgdfweghfgwehf", "mProductArrayList: " + bookedAppointments.size)
                        adapter.setAdapterData(bookedAppointments)
                    } else {
                        binding.slotList.visibility = View.GONE
                        binding.nodata.visibility = View.VISIBLE
                        // The spinner is hidden here and again below, and in the catch when
                        // parsing throws.
                        binding.progressView.visibility = View.GONE
                    }
                    // Also runs after the else branch, where the list is empty. A present but
                    // zero-length array likewise ends here with the empty view shown.
                    if (bookedAppointments.size == 0) {
                        binding.slotList.visibility = View.GONE
                        binding.nodata.visibility = View.VISIBLE
                    } else {
                        binding.slotList.visibility = View.VISIBLE
                        binding.nodata.visibility = View.GONE
                    }
                    binding.progressView.visibility = View.GONE
                } catch (e: Exception) {
                    // A parse failure shows the no-data view.
                    e.printStackTrace()
                    binding.slotList.visibility = View.GONE
                    binding.nodata.visibility = View.VISIBLE
                    binding.progressView.visibility = View.GONE
                }
            }, Response.ErrorListener { error: VolleyError ->
                binding.progressView.visibility = View.GONE
                AppUtilityFunctions.handleExceptions(error, this)
            })
        // Volley reads these as a 50000 ms timeout, 1 retry and a backoff multiplier of 1. The
        // retry timeout doubles to 100000 ms, so a dead server can hold the spinner for about 150
        // s.
        stringRequest.retryPolicy = DefaultRetryPolicy(50000, 1, 1f)
        MySingleton.getInstance(this).addToRequestQueue(stringRequest)
    }

    override fun onBackPressed() {
        // super already finishes this screen. The new intent then clears the whole task, so Back
        // cannot return to any earlier screen.
        super.onBackPressed()
        // Navigate to MainActivity and force it to Dashboard

        val intent = Intent(this, MainActivity::class.java)
        // MainActivity reads this extra to pick the Dashboard route as its start destination.
        intent.putExtra("startDestination", Screen.Dashboard.route)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish() // Clean up current activity shell

    }

    /**
     * Runs before onCreate, so the layout and getString calls use the stored language. A null
     * language falls back to "en".
     */
    override fun attachBaseContext(newBase: Context) {
        val appLanguage: String? = ManagingSharedData(newBase).getAppLanguage()
        super.attachBaseContext(
            ObjectHelper.setLocale(
                newBase,
                if (appLanguage != null) appLanguage else "en"
            )
        )
    }
}
