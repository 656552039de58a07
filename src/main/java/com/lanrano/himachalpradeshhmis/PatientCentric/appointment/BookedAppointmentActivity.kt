/*
 * Lists the patient's booked appointments for the hospital saved in shared preferences and opens a
 * detail screen for a tapped row. onCreate reads the stored hospital and CR number; only when a
 * hospital name and code are present does it send a Volley GET for the appointment list. The JSON
 * response is turned into Appointments objects and handed to the adapter, and either the list or
 * the no-data text is shown. The request completes asynchronously after onCreate returns, so the
 * adapter set up after the request starts is ready when the response is handled.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.appointment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.lanrano.himachalpradeshhmis.R
import com.lanrano.himachalpradeshhmis.PatientCentric.adapter.AppointmentListAdapter
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.Screen
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.MainActivity
import com.lanrano.himachalpradeshhmis.PatientCentric.model.Appointments
import com.lanrano.himachalpradeshhmis.databinding.ActivityBookedAppointmentBinding
import com.lanrano.himachalpradeshhmis.util.AppUtilityFunctions
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData
import com.lanrano.himachalpradeshhmis.util.MySingleton
import com.lanrano.himachalpradeshhmis.util.ObjectHelper
import com.lanrano.himachalpradeshhmis.util.ServiceUrl
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.TYPE

import org.json.JSONObject

class BookedAppointmentActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBookedAppointmentBinding
    private lateinit var adapter: AppointmentListAdapter
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Assigned in getSharedPreferencesdata; attachBaseContext builds its own instance because it
     * runs before onCreate.
     */
    private var msd: ManagingSharedData? = null
    /**
     * Both values come from shared preferences and are put into the request URL, so they must be
     * set before getBookedAppointmentList runs.
     */
    var hospCode: String? = null
    var patcrn: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With true, the layout is placed inside the system bars rather than drawn behind them.
        WindowCompat.setDecorFitsSystemWindows(window,true)
        binding = ActivityBookedAppointmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getSharedPreferencesdata()
        setAdapter()

        binding.progressView.setType(TYPE.KITE);
        binding.progressView.setNumberOfAngles(10);
        binding.progressView.setColor(Color.parseColor("#FF9F00"));
    }

    private fun getSharedPreferencesdata() {
        msd = ManagingSharedData(this)
        val hospName = msd!!.hospName
        // A null or empty stored hospital name skips the request and shows the prompt to pick a
        // hospital.
        if (!hospName.equals(null) && msd!!.hospName!!.isNotEmpty()) {
            patcrn = msd!!.crNo
            hospCode = msd!!.hospCode
            Log.d("hosp12345689", hospCode.toString())
            // A name without a code gets the same prompt, so no request is made with a missing
            // hospital code.
            if (hospCode != null)
                getBookedAppointmentList()
            else {
                binding.nodata.visibility = View.VISIBLE
                binding.nodata.text = getString(R.string.kindly_select_hospital)
            }
        } else {
            binding.nodata.visibility = View.VISIBLE
            binding.nodata.text = getString(R.string.kindly_select_hospital)
        }
    }

    private fun setAdapter() {
        // Each tapped Appointments item is passed as the "AppointmentDetail" extra to
        // AppointmentDetailsActivity.
        adapter = AppointmentListAdapter { data ->
            val i = Intent(this@BookedAppointmentActivity, AppointmentDetailsActivity::class.java)
            i.putExtra("AppointmentDetail", data)
            startActivity(i)
        }
        layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.VERTICAL, false)
        binding.slotList.layoutManager = layoutManager
        binding.slotList.adapter = adapter
    }

    fun getBookedAppointmentList() {
        binding.progressView.visibility = View.VISIBLE
        // Filled only inside the response callback, so each call builds a fresh list and rows from
        // earlier calls are not kept.
        val bookedAppointments = ArrayList<Appointments>()


        // The query uses the stored hospital code and CR number plus a fixed appointmentMode
        // value.
        val url = "${ServiceUrl.getPreviousAppointmentsByCRNoUrl}?hospCode=$hospCode" +
                "&patCRNo=$patcrn&appointmentMode=13"
        Log.i("getDistricts11", "onResponse: $url")
        val stringRequest = StringRequest(Request.Method.GET, url,
            { response ->
                Log.i("getDistricts", "onResponse: $response")

                try {
                    val obj = JSONObject(response)
                    val exists = obj.has("appointments_list")
                    // A missing "appointments_list" key or a JSON null both lead to the no-data
                    // view, the same as an empty array.
                    if (exists && !obj.isNull("appointments_list")) {
                        val jsonArray = JSONObject(response).getJSONArray("appointments_list")
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            // "speciality@subSpeciality"
                            val actualparanme = jsonObject.getString("ACTUALPARANAME1").split(
                                "@"
                            ).dropLastWhile { it.isEmpty() }.toTypedArray()

                            // ACTUALPARANAME1 is read as "speciality@subSpeciality". Trailing
                            // empty pieces are dropped, so a value with no "@" or an empty
                            // sub-speciality leaves one element, and the sub-speciality is empty.
                            val speciality = actualparanme[0]
                            val subSpeciality = actualparanme.getOrElse(1) { "" }

                            // getString throws if any field is absent, which jumps to the catch
                            // below. One malformed row therefore hides the whole list, and the
                            // adapter is not updated.
                            val APPOINTMENTNO = jsonObject.getString("APPOINTMENTNO")
                            val PATCRNO = jsonObject.getString("PATCRNO")
                            val APPOINTMENTDATE = jsonObject.getString("APPOINTMENTDATE")
                            val APPOINTMENTTIME = jsonObject.getString("APPOINTMENTTIME")
                            val PATFIRSTNAME = jsonObject.getString("PATFIRSTNAME")
                            val PATLASTNAME = jsonObject.getString("PATLASTNAME")


                            bookedAppointments.add(
                                Appointments(
                                    speciality = speciality, subSpeciality = subSpeciality, appointmentNo = APPOINTMENTNO,patientCrNo = PATCRNO,
                                    patFirstname = PATFIRSTNAME, patLastname = PATLASTNAME, date = APPOINTMENTDATE, time = APPOINTMENTTIME)
                            )
                        }
                        Log.i("getDistricts", "mProductArrayList: $bookedAppointments")

                        // An empty list is also passed on, so rows from an earlier load are
                        // cleared before the no-data text appears.
                        adapter.setAdapterData(bookedAppointments)
                        if(bookedAppointments.size==0){
                            binding.slotList.visibility = View.GONE
                            binding.nodata.visibility = View.VISIBLE
                        }
                        else{
                            binding.slotList.visibility = View.VISIBLE
                            binding.nodata.visibility = View.GONE
                        }
                        binding.progressView.visibility = View.GONE
                    } else {
                        // The no-data text here keeps whatever the layout or an earlier call set;
                        // it is not the hospital prompt.
                        binding.slotList.visibility = View.GONE
                        binding.nodata.visibility = View.VISIBLE
                        binding.progressView.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    // Invalid JSON or a failed row lands here. The list is hidden and the progress
                    // view is stopped.
                    e.printStackTrace()
                    binding.slotList.visibility = View.GONE
                    binding.nodata.visibility = View.VISIBLE
                    binding.progressView.visibility = View.GONE
                }

            }
        ) { error ->
            binding.progressView.visibility = View.GONE
            AppUtilityFunctions.handleExceptions(error, this)
        }


        // Each attempt waits up to 50000 ms before it times out; retry count and backoff use
        // Volley's defaults.
        stringRequest.retryPolicy = DefaultRetryPolicy(
            50000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        MySingleton.getInstance(this).addToRequestQueue(stringRequest)
    }

    override fun onBackPressed() {
        // super finishes this activity first. MainActivity is then started with NEW_TASK and
        // CLEAR_TASK, which empties the back stack so the dashboard route becomes the only screen.
        super.onBackPressed()
        val intent = Intent(this@BookedAppointmentActivity, MainActivity::class.java)
        intent.putExtra("startDestination", Screen.Dashboard.route)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun attachBaseContext(newBase: Context) {
        val managingSharedData= ManagingSharedData(newBase)

        // If no language has been saved, the app uses "en", so the context is always wrapped with
        // some locale.
        val lang = managingSharedData.appLanguage ?: "en"
        val context = ObjectHelper.setLocale(newBase, lang)

        // The locale-wrapped context has to be passed here, before onCreate inflates views, so
        // that getString and the layouts use the chosen language.
        super.attachBaseContext(context)
    }
}
