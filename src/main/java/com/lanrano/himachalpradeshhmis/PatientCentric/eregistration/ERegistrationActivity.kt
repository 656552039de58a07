/*
 * Lets a registered patient pick a hospital and a general-unit department, then book an OPD
 * registration through Volley web services for today or the next day. onCreate restores the
 * hospital and CR number from ManagingSharedData and finds the matching patient in the stored CR
 * list. It then loads departments through getgeneralList and picks the booking date from the
 * clock. Tapping a department runs getBookedAppointmentList, which applies unit-prefix, gender and
 * age rules before checkRegistration posts to the server and passes its status string to
 * ERegistrationCheckCallback. showAlertDialog confirms, bookSlot sends the booking, and
 * appoinmentBook shows the result. Every request goes through MySingleton's queue with a 50-second
 * timeout policy. Most handlers hide the shared progressView when they finish, and the picker
 * dialog, the loaders and bookSlot all read and write the same hospital fields.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.eregistration

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.lanrano.himachalpradeshhmis.R
import com.lanrano.himachalpradeshhmis.PatientCentric.Login.DistrictDetails
import com.lanrano.himachalpradeshhmis.PatientCentric.adapter.AppointmentAdapter
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.Screen
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.MainActivity
import com.lanrano.himachalpradeshhmis.PatientCentric.model.Appointments
import com.lanrano.himachalpradeshhmis.PatientCentric.model.Dept
import com.lanrano.himachalpradeshhmis.PatientCentric.model.RegisteredPatientDetails
import com.lanrano.himachalpradeshhmis.PatientCentric.model.Slot
import com.lanrano.himachalpradeshhmis.StaffCentric.model.HospitalDetails
import com.lanrano.himachalpradeshhmis.databinding.ActivityEregistrationBinding
import com.lanrano.himachalpradeshhmis.databinding.AppointmentStatusBinding
import com.lanrano.himachalpradeshhmis.databinding.RowSpinnerBinding
import com.lanrano.himachalpradeshhmis.util.AppUtilityFunctions
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData
import com.lanrano.himachalpradeshhmis.util.MySingleton
import com.lanrano.himachalpradeshhmis.util.ObjectHelper
import com.lanrano.himachalpradeshhmis.util.ServiceUrl
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.TYPE
import com.google.gson.Gson

import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

import org.json.JSONArray
import org.json.JSONObject

class ERegistrationActivity : AppCompatActivity() {
    private val TAG = "ERegistrationActivity"
    private lateinit var binding: ActivityEregistrationBinding
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Department being booked. bookSlot sets it from its pos argument and copies its hospCode and
     * unitCode into hospCode and unitcode.
     */
    var selectedHos: Dept? = null
    var hospName: String? = null
    /**
     * Code of the hospital in use, sent in the department, appointment, slot and booking queries.
     * It changes while the picker spinners fill, is restored from msd when the picker is
     * cancelled, and is replaced by the department's own code in bookSlot.
     */
    var hospCode: String? = null
    /**
     * CR number read from ManagingSharedData in onCreate. It selects the patient from the stored
     * list and goes into the department and appointment queries.
     */
    var patCrNo: String? = null
    /**
     * Holds "-1" until a district is selected in the hospital dialog, then holds that district's
     * id.
     */
    var districtId = "-1"
    var mProductArrayList1 = ArrayList<Appointments>()
    /**
     * Stored patient record whose crno equals patCrNo, or null when none matches. Its age and
     * gender drive the rule checks when a department is tapped.
     */
    var resiteredDetails: RegisteredPatientDetails? = null
    /**
     * Like seatId and accountId below, filled only by getAllList, from the last department row it
     * reads.
     */
    var pat_category: String? = null
    var seatId: String? = null
    var accountId: String? = null
    /**
     * APPTNO from the latest booking reply, shown in the success message.
     */
    private var appointmentNo: String? = null
    /**
     * SUCCESS flag of the latest booking reply. It is null until a reply arrives, and both result
     * dialogs open MainActivity on dismissal only when it is true.
     */
    private var success: Boolean? = null
    /**
     * Booking date shown in binding.date. onCreate moves it to the next day in the evening.
     */
    var date = LocalDate.now()


    /**
     * Assigned in onCreate after selectHospital has built its dialog. The dialog's listeners only
     * read it later, on user action.
     */
    private var msd: ManagingSharedData? = null

    /**
     * Age unit and age number derived from the patient's age text in bookSlot.
     */
    var patDobFormat: String? = null
    var patDobValue: String? = null

    /**
     * Patient being booked, set by bookSlot from its argument.
     */
    var patDetailsObject: RegisteredPatientDetails? = null

    /**
     * Created in setAdapter. The department loaders replace its data and the search box filters
     * it.
     */
    private lateinit var appointmentAdapter: AppointmentAdapter
    /**
     * Unit code of the department being booked, set in bookSlot.
     */
    var unitcode: String? = null

    /**
     * Runs before onCreate, so it builds its own ManagingSharedData from newBase rather than using
     * msd. The stored language, or "en" when none is stored, sets the locale of the context this
     * activity's resources are read from.
     */
    override fun attachBaseContext(newBase: Context) {
        val msd = ManagingSharedData(newBase)
        val languageSelected = msd.appLanguage
        super.attachBaseContext(ObjectHelper.setLocale(newBase, languageSelected ?: "en"))
    }

    /**
     * Order matters here. The window is styled before super.onCreate and the layout is inflated
     * before anything touches binding. Next come the hospital and departments, then the patient
     * lookup, and last the booking date.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar becomes white with dark icons, which is what a light status-bar
        // appearance requests.
        WindowCompat.setDecorFitsSystemWindows(window, true)

        window.statusBarColor = ContextCompat.getColor(this, R.color.white)

        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.isAppearanceLightStatusBars = true
        super.onCreate(savedInstanceState)
        binding = ActivityEregistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Opens the hospital picker at start and starts the district request. The dialog stays
        // over the screen until it is confirmed or cancelled.
        selectHospital()
        // set progress bar
        val progressView = binding.progressView
        progressView.type = TYPE.KITE
        progressView.numberOfAngles = 10
        progressView.setColor(Color.parseColor("#FF9F00"))
        msd = ManagingSharedData(this)

        // JSON list of the patient's registered records, parsed further down.
        val crListJson = msd?.crList

        // A stored, non-empty hospital code is reused. Otherwise a fixed default name with
        // ServiceUrl.hospId is used. Either way the pair is written back to msd with an empty
        // hospital type, so later screens read the same hospital.
        if (msd?.hospCode != null && msd?.hospCode != "") {
            hospName = msd?.hospName
            hospCode = msd?.hospCode
            patCrNo = msd?.crNo


            msd?.hospName = hospName
            msd?.hospCode = hospCode
            msd?.hospitalType = ""

            binding.selectHospitalName.text = hospName
            Log.d("hosp", hospName.toString())
        } else {
            hospName = "Indira Gandhi Medical College"
            hospCode = ServiceUrl.hospId
            patCrNo = msd?.crNo


            msd?.hospName = hospName
            msd?.hospCode = hospCode
            msd?.hospitalType = ""

            binding.selectHospitalName.text = hospName
        }
        // This only queues the request. Its reply runs later on the main thread, by which time
        // setAdapter below has created appointmentAdapter, so the lateinit is set when the reply
        // fills it.
        getgeneralList()
        binding.departmentList.layoutManager = LinearLayoutManager(this)
        setAdapter()

        initListener()

        Log.d(TAG, crListJson.toString())
        // RegisteredPatientListType supplies the generic list type that Gson needs to build a
        // List<RegisteredPatientDetails> from the JSON text.
        val registeredPatientDetailsList: List<RegisteredPatientDetails> = Gson().fromJson(
            crListJson,
            RegisteredPatientListType().type
        )

        // Takes the first record whose crno equals patCrNo. With no match, resiteredDetails stays
        // null, and tapping a department later does nothing because age and gender are missing.
        val matchingPatient = registeredPatientDetailsList.find { it.crno == patCrNo }
        println("matching patient found for CR No: $matchingPatient")
        if (matchingPatient != null) {
            this.resiteredDetails = matchingPatient
            println("matching patient found for CR No: ${matchingPatient.crno}")
        } else {
            println("No matching patient found for CR No: $patCrNo")
        }

        // The spinnerDepartment view is used to display the CR number.
        binding.spinnerDepartment.setText(patCrNo)

        val currentTime = LocalTime.now()
        val eveningStart = LocalTime.of(18, 0) // 6:00 PM
        val eveningEnd = LocalTime.of(23, 59)   // 11:59 PM
        val thresholdStart = LocalTime.of(0, 0) // 12:00 AM
        val thresholdEnd = LocalTime.of(6, 30)  // 6:30 AM


        // From just after 18:00 up to 23:59, the date moves on one day, so at 19:30 on day D the
        // screen shows D+1. At exactly 18:00:00 isAfter is false and the date stays D. The window
        // from 00:00 to 06:30, like every other time, leaves the date unchanged.
        if (currentTime.isAfter(eveningStart) && currentTime.isBefore(eveningEnd.plusSeconds(1))) {
            // Time is between 6 PM and 11:59 PM
            date = date.plusDays(1)
        } else if (currentTime.isAfter(thresholdStart.minusSeconds(1)) && currentTime.isBefore(thresholdEnd.plusSeconds(1))) {
            date = date
        }

        // Shown as "dd MMM yyyy" in English. convertDateFormat and showAlertDialog later read this
        // text back, so the pattern here must match convertDateFormat's input pattern.
        binding.date.text =
            date.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH))


    }

    /**
     * The click lambda receives the tapped Dept as pos. It stores both that Dept and the current
     * patient in msd as JSON before any rule check runs.
     */
    private fun setAdapter() {
        appointmentAdapter = AppointmentAdapter { pos ->

            msd?.setHospitalDetail(Gson().toJson(pos))
            Log.d("HospitalDetail", Gson().toJson(pos))

            Log.d("RegisteredAge", this.resiteredDetails?.age.toString())
            msd?.setPatDetail(Gson().toJson(this.resiteredDetails))
            val age = resiteredDetails?.age
            val gender = resiteredDetails?.gender
            // Without an age or a gender the tap ends here and no message is shown.
            if (age != null && gender != null) {
                getBookedAppointmentList(pos.unitCode, pos.deptName, pos, age, gender)
            }
        }
        // Replaces the layout manager that onCreate set just before calling setAdapter.
        layoutManager = LinearLayoutManager(this@ERegistrationActivity, RecyclerView.VERTICAL, false)
        binding.departmentList.layoutManager = layoutManager
        binding.departmentList.adapter = appointmentAdapter
    }

    /**
     * Fetches the patient's earlier appointments, then applies rules based on the unit-code
     * prefix, gender and age. Only when those pass does it start checkRegistration, with a
     * callback that receives the collected booked list.
     */
    fun getBookedAppointmentList(
        unitCode: String?,
        deptName: String?,
        pos: Dept,
        age: String,
        gender: String
    ) {
        binding.progressView.visibility = View.VISIBLE
        // Starts as an empty list that the reply loop fills. The callback built below receives
        // this same reference.
        val bookedAppointments = AtomicReference<ArrayList<Appointments>?>(ArrayList())

        // appointmentMode=15 is fixed. hospCode and patCrNo are whatever the fields hold when the
        // department is tapped.
        val url =
            ServiceUrl.getPreviousAppointmentsByCRNoUrl + "?hospCode=" + hospCode + "&patCRNo=" + patCrNo + "&appointmentMode=15"
        Log.i("getDistricts11", "onResponse: $url")


        val stringRequest = StringRequest(Request.Method.GET, url,
            { response ->
                Log.i("getDistricts", "onResponse: $response")
                try {
                    val jsonObject1 = JSONObject(response)
                    // A missing or null list is a patient with no registrations yet: the checks
                    // below still run
                    run {
                        val jsonArray1 = jsonObject1.optJSONArray("appointments_list") ?: JSONArray()
                        for (i in 0 until jsonArray1.length()) {
                            val jsonObject_deptList = jsonArray1.getJSONObject(i)
                            // ACTUALPARANAME1 packs department and location separated by "@". For
                            // example, "Medicine@Block A" gives deptName1 "Medicine" and location
                            // "Block A". With no "@" the whole text is the name and location is
                            // empty. Trailing empty parts are dropped first, so "Medicine@" also
                            // yields an empty location.
                            val actualparaname1 =
                                jsonObject_deptList.getString("ACTUALPARANAME1")
                            val deptname =
                                actualparaname1.split("@".toRegex())
                                    .dropLastWhile { it.isEmpty() }
                                    .toTypedArray()

                            val deptName1 = deptname[0]
                            val location = deptname.getOrElse(1) { "" }
                            // getString throws JSONException for a missing key. One incomplete row
                            // therefore ends the whole handler in the catch below, which hides the
                            // progress view with no rule check and no dialog.
                            val appointmentNo =
                                jsonObject_deptList.getString("APPOINTMENTNO")
                            val patCRNO = jsonObject_deptList.getString("PATCRNO")
                            val mobileNo = jsonObject_deptList.getString("MOBILENO")
                            val appointmentDate =
                                jsonObject_deptList.getString("APPOINTMENTDATE")
                            val appointmentTime =
                                jsonObject_deptList.getString("APPOINTMENTTIME")
                            val patFName = jsonObject_deptList.getString("PATFIRSTNAME")
                            val patLName = jsonObject_deptList.getString("PATLASTNAME")
                            val paraId = jsonObject_deptList.getString("ACTUALPARAID1")


                            bookedAppointments.get()!!.add(
                                Appointments(
                                    parameterReferenceId = paraId,
                                    appointmentNo = appointmentNo,
                                    appointmentDate = appointmentDate,
                                    appointmentTime = appointmentTime,
                                    deptName = deptName1,
                                    location = location,
                                    mobileNo = mobileNo,
                                    patCRNO = patCRNO,
                                    patFirstName = patFName,
                                    patLastName = patLName,
                                )
                            )
                        }


                        Log.i("getDistricts", "mProductArrayList: ${bookedAppointments.get()}")


                        Log.d("BookedListSize", "Size: " + mProductArrayList1.size)
                        binding.progressView.visibility = View.GONE


                        // firstThree is the first three characters of unitCode, or the whole code
                        // when it is shorter: "12345" gives "123" and "12" stays "12". A null
                        // unitCode throws at !! and is caught below.
                        var firstThree = unitCode
                        if (unitCode!!.length >= 3) {
                            firstThree = unitCode.substring(0, 3)
                        }

                        Log.d("UnitCode", "Full: $unitCode | FirstThree: $firstThree")


                        binding.progressView.visibility = View.GONE
                        // Keeps every digit of the age text, so "25 Yr" gives 25. Text with no
                        // digits gives null, and then neither branch below runs, so the tap ends
                        // with no message.
                        val ageNumber = age.filter { it.isDigit() }.toIntOrNull()

                        // The checks run in order. Unit prefix 126 is refused for gender "M"
                        // regardless of age, and age matters only after that check passes.
                        if (pos.unitCode?.substring(0, 3) == "126" && gender == "M") {
                            Log.i("getDistricts", "mProductArrayList3: ${bookedAppointments.get()}")
                            appoinmentforSpecDept(deptName, "This department is reserved for female patients only.")

                        } else if (ageNumber != null) {
                            // Units with these four prefixes accept ages up to 18: an age of 18
                            // passes and 19 is refused with the pediatrics message.
                            if (listOf("181", "130", "129", "204").contains(pos.unitCode?.substring(0, 3)) && ageNumber > 18) {
                                appoinmentforSpecDept(deptName, "Pediatrics registrations are intended for patients below 18 years of age. Please select an appropriate department for further assistance.")

                            }
                            else {
                                // Every remaining case asks the server whether registration is
                                // allowed. ERegistrationCheckCallback is the (String) -> Unit that
                                // receives the status string. It is built with the booked list,
                                // this activity, firstThree, the department name and pos.
                                checkRegistration(this, ERegistrationCheckCallback(
                                    bookedAppointments, this, firstThree, deptName, pos))
                            }
                        }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                    binding.progressView.visibility = View.GONE
                }
            },
            { error ->
                binding.progressView.visibility = View.GONE
                // Network errors go to the shared handler, with this activity as the context.
                AppUtilityFunctions.handleExceptions(error, this)


            })
        // Sets an initial timeout of 50000 ms with Volley's default retry count and backoff
        // multiplier. Every request in this activity uses the same policy.
        run {
            stringRequest.retryPolicy = DefaultRetryPolicy(
                50000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
            MySingleton.getInstance(this).addToRequestQueue(stringRequest)
        }
    }

    /**
     * Shows a rule refusal, with the department name on the first line and the reason s on the
     * second; the instructions are hidden. The dialog cannot be cancelled, so only the close icon
     * dismisses it, and nothing follows the dismissal.
     */
    private fun appoinmentforSpecDept(deptName: String?, s: String) {
        val dialog1 = Dialog(this@ERegistrationActivity)
        val binding1 = AppointmentStatusBinding.inflate(layoutInflater)
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog1.setContentView(binding1.root)
        dialog1.setCancelable(false)
        binding1.text.text = "$deptName\n$s"
        binding1.instructions.visibility = View.GONE
        binding1.closeIcon.setOnClickListener {
            dialog1.dismiss()
        }
        dialog1.show()
        // Window size can only be applied after show(). The attributes are read, set to full width
        // and content height, and written back.
        val dialogLayoutParams1 = dialog1.window?.attributes
        dialogLayoutParams1?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialogLayoutParams1?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog1.window?.attributes = dialogLayoutParams1
    }

    /**
     * Posts to eRegistrationAllow and passes the reply's invokeDate string to onResult. A reply
     * that is not JSON or lacks invokeDate gives "Error", and so does a network error, after
     * handleExceptions runs. Either way onResult gets one string for the delivered response, and
     * the progress view is not touched.
     */
    fun checkRegistration(context: Context, onResult: (String) -> Unit) {
        val url = ServiceUrl.eRegistrationAllow.toString()
        Log.i("getDistricts11", "Request URL: $url")

        val stringRequest = StringRequest(Request.Method.POST, url,
            { response ->
                Log.i("getDistricts", "onResponse: $response")
                try {
                    val jsonObject = JSONObject(response)
                    val invokeDateStatus = jsonObject.getString("invokeDate")
                    Log.i("StatusValue", "Status is: $invokeDateStatus")
                    onResult(invokeDateStatus)

                } catch (e: Exception) {
                    e.printStackTrace()
                    onResult("Error")
                }
            },
            { error ->
                AppUtilityFunctions.handleExceptions(error, context)
                onResult("Error")
            })

        run {
            stringRequest.retryPolicy = DefaultRetryPolicy(
                50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
            MySingleton.getInstance(context).addToRequestQueue(stringRequest)
        }
    }

    /**
     * Connects the hospital label to the picker dialog and the search box to the department list.
     */
    private fun initListener() {
        binding.selectHospitalName.setOnClickListener {
            selectHospital()
        }

        Log.d("CheckHosCode", hospCode.toString())


        // Puts the cursor at the end of the search text. afterTextChanged repeats this after every
        // edit.
        val spannable = binding.etSearch.text
        Selection.setSelection(spannable, binding.etSearch.text.length)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clearing the search reloads the general departments from the server for the
                // current hospCode rather than undoing the filter locally.
                if (s.isEmpty()) {
                    getgeneralList()
                } else {
                    // Non-empty text is passed to the adapter's own Filter, which works on the
                    // adapter's current data.
                    appointmentAdapter.filter.filter(s.toString())
                    appointmentAdapter.notifyDataSetChanged()
                }

            }

            override fun afterTextChanged(s: Editable) {
                val spannable = binding.etSearch.text
                Selection.setSelection(spannable, binding.etSearch.text.length)

            }
        })
    }

    /**
     * Both spinners are reassigned each time selectHospital builds a dialog. The district and
     * hospital replies fill whichever spinners the most recent dialog holds.
     */
    private lateinit var districtSpinner: Spinner
    private var hospSpinner: Spinner? = null

    /**
     * Loads the districts of stateId into districtSpinner. The request starts before
     * selectHospital assigns districtSpinner, but the reply arrives on the main thread after that
     * method returns. Setting the adapter selects its first item, which fires the district
     * listener and so loads that district's hospitals.
     */
    private fun getDistricts(stateId: String) {
        binding.progressView.visibility = View.VISIBLE
        val districtList: MutableList<DistrictDetails> = ArrayList()
        val stringRequest = StringRequest(
            Request.Method.GET, ServiceUrl.getPatDistrictList + stateId,
            { response ->
                try {
                    val jsonArray1 = JSONArray(response)
                    for (j in 0 until jsonArray1.length()) {
                        val jsonObject1 = jsonArray1.getJSONObject(j)
                        val id = jsonObject1.getString("ID")
                        val name = jsonObject1.getString("NAME")
                        districtList.add(DistrictDetails(id, name))
                    }
                    // ArrayAdapter shows each DistrictDetails by its toString().
                    val districtArrayAdapter =
                        ArrayAdapter<DistrictDetails>(
                            this,
                            android.R.layout.simple_spinner_dropdown_item,
                            districtList
                        )
                    districtSpinner.adapter = districtArrayAdapter
                } catch (e: Exception) {
                    // A malformed reply leaves the spinner empty, and the progress view is still
                    // hidden below.
                    e.printStackTrace()
                }
                binding.progressView.visibility = View.GONE
            },
            { error ->
                binding.progressView.visibility = View.GONE
                AppUtilityFunctions.handleExceptions(error, this)
            })
        run {
            stringRequest.retryPolicy = DefaultRetryPolicy(
                50000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
            MySingleton.getInstance(this).addToRequestQueue(stringRequest)
        }
    }

    /**
     * Builds the district and hospital picker. The hospital fields change as soon as a spinner
     * selects an item. button1 commits the choice to msd and the header, while button2 or Back
     * cancels and restores the fields from msd.
     */
    private fun selectHospital() {
        getDistricts(ServiceUrl.stateCode)
        val dialog = Dialog(this@ERegistrationActivity)
        val binding1 = RowSpinnerBinding.inflate(layoutInflater)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding1.root)
        dialog.setCancelable(true)
        districtSpinner = binding1.spinner1
        hospSpinner = binding1.spinner2
        binding1.spinner1.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                i: Int,
                l: Long
            ) {
                // Choosing a district records its id and reloads the hospital spinner, whose first
                // item then sets hospCode and hospName.
                val districtDetails = districtSpinner.selectedItem as DistrictDetails
                getHospitalList(districtDetails.id)
                districtId = districtDetails.id
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        binding1.spinner2.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                i: Int,
                l: Long
            ) {
                // Only the in-memory fields change here; nothing is stored until button1 is
                // pressed.
                val hospitalDetails = hospSpinner!!.selectedItem as HospitalDetails
                hospCode = hospitalDetails.hospCode
                hospName = hospitalDetails.hospName
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        // Confirms the selected hospital. It stores the hospital with an empty hospital type,
        // shows its name and reloads the general departments for it.
        binding1.button1.setOnClickListener {
            msd?.hospName = hospName
            msd?.hospCode = hospCode
            msd?.hospitalType = ""
            binding.selectHospitalName.text = hospName


            // equals on a nullable String treats null as different from "", so the label is hidden
            // for any code except the empty string, null included.
            if (!hospCode.equals("", ignoreCase = true)) {
                binding.selectHospitalLabel.visibility = View.GONE
            }
            getgeneralList()

            dialog.dismiss()
        }
        binding1.button2.setOnClickListener { dialog.cancel() }
        // The spinners set the hospital as they fill; cancelling keeps the stored one
        dialog.setOnCancelListener {
            hospCode = msd?.hospCode
            hospName = msd?.hospName
        }
        dialog.show()
    }

    /**
     * Loads the hospitals of one district into hospSpinner through
     * ERegistrationActivityHospitalListRequest, which receives the district id and
     * ServiceUrl.getHospitalList.
     */
    private fun getHospitalList(districtId: String) {
        binding.progressView.visibility = View.VISIBLE
        val hospitalDetails: MutableList<HospitalDetails> = ArrayList()
        val stringRequest = ERegistrationActivityHospitalListRequest(
            districtId, ServiceUrl.getHospitalList,
            { response ->
                try {
                    val jsonArray1 = JSONArray(response)
                    for (j in 0 until jsonArray1.length()) {
                        val jsonObject1 = jsonArray1.getJSONObject(j)
                        // Each row needs hospCode and hospName. These locals shadow the activity
                        // fields of the same names, which only the spinner listener sets.
                        val hospCode = jsonObject1.getString("hospCode")
                        val hospName = jsonObject1.getString("hospName")
                        hospitalDetails.add(HospitalDetails(hospCode, hospName))
                    }
                    val hospitalAdapter =
                        ArrayAdapter<HospitalDetails>(
                            this,
                            android.R.layout.simple_spinner_dropdown_item,
                            hospitalDetails
                        )
                    if (hospSpinner != null) {
                        hospSpinner?.adapter = hospitalAdapter
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.progressView.visibility = View.GONE
            },
            { error ->
                binding.progressView.visibility = View.GONE
                AppUtilityFunctions.handleExceptions(error, this)
            })
        run {
            stringRequest.retryPolicy = DefaultRetryPolicy(
                50000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
            MySingleton.getInstance(this).addToRequestQueue(stringRequest)
        }
    }

    /**
     * Loads the departments of hospCode for patCrNo and keeps only rows whose UNIT_TYPE is
     * General, ignoring case. patRevisitFlag=3 and unitTypeCode=1 are fixed in the query.
     */
    private fun getgeneralList() {
        binding.progressView.visibility = View.VISIBLE
        val eRegisteredDepartmentList1 = ArrayList<Dept>()
        val url = ServiceUrl.appointmentDepartments + "?hospCode=" + hospCode + "&patRevisitFlag=3&patCrNo=" + patCrNo + "&unitTypeCode=1"
        Log.i("getDistricts11", "onResponse: $url")

        val stringRequest = StringRequest(Request.Method.GET, url,
            { response ->
                Log.i("dept_list", "onResponse: $response")
                try {
                    val jsonObject1 = JSONObject(response)
                    // A missing or null dept_list shows noEnquiryFound with whatever text it
                    // already had and leaves the adapter's earlier data in place.
                    if (jsonObject1.has("dept_list") && !jsonObject1.isNull("dept_list")) {
                        val jsonArray1 =
                            JSONObject(response).getJSONArray("dept_list")
                        Log.i("getDistricts", "onResponse: " + jsonArray1.length())
                        for (j in 0 until jsonArray1.length()) {
                            // This shadows the outer jsonObject1. Each row must carry all seven
                            // keys read below; otherwise getString throws, the catch skips
                            // setAdapterData, and no part of the list is shown.
                            val jsonObject1 = jsonArray1.getJSONObject(j)
                            if (jsonObject1.getString("UNIT_TYPE")
                                    .equals("General", ignoreCase = true)
                            ) {
                                val deptName =
                                    jsonObject1.getString("DEPTNAME")
                                val unitType = jsonObject1.getString("UNIT_TYPE")
                                val hospCode = jsonObject1.getString("HOSP_CODE")
                                val unitCode = jsonObject1.getString("UNITCODE")
                                val location = jsonObject1.getString("LOCNAME")
                                val tarriffID = jsonObject1.getString("TARIFF_ID")
                                val parameterreferenceId =
                                    jsonObject1.getString("ACTUALPARAMETERREFERENCEID")

                                eRegisteredDepartmentList1.add(
                                    Dept(
                                        actualParameterReferenceId = parameterreferenceId,
                                        deptName = deptName,
                                        unitType = unitType,
                                        hospCode = hospCode,
                                        unitCode = unitCode,
                                        locName = location,
                                        tariffId = tarriffID,
                                    )
                                )
                            }
                        }
                        Log.d("getgeneralList============", "onResponse11: " + eRegisteredDepartmentList1.size)
                        appointmentAdapter.setAdapterData(eRegisteredDepartmentList1)
                        appointmentAdapter.notifyDataSetChanged()
                        // An empty filtered list swaps the list view for a "Department Not
                        // Working" message.
                        if (eRegisteredDepartmentList1.size!=0){
                            binding.noEnquiryFound.visibility = View.GONE
                            binding.departmentList.visibility = View.VISIBLE
                        }
                        else{
                            binding.noEnquiryFound.text = "Department Not Working"
                            binding.noEnquiryFound.visibility = View.VISIBLE
                            binding.departmentList.visibility = View.GONE

                        }
                    } else {
                        // Handle case where "dept_list" does not exist
                        binding.noEnquiryFound.visibility = View.VISIBLE
                        binding.progressView.visibility = View.GONE
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.progressView.visibility = View.GONE
            },
            { error ->
                binding.progressView.visibility = View.GONE
                AppUtilityFunctions.handleExceptions(error, this)
            })
        run {
            stringRequest.retryPolicy = DefaultRetryPolicy(
                50000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
            MySingleton.getInstance(this).addToRequestQueue(stringRequest)
        }
    }

    /**
     * Follows the same flow as getgeneralList, but uses patRevisitFlag=0 with no unitTypeCode and
     * keeps only Special rows. Here a missing dept_list throws and is caught, which leaves the
     * list as it was.
     */
    private fun getSpecialList() {
        binding.progressView.visibility = View.VISIBLE
        val eRegisteredDepartmentList1 = ArrayList<Dept>()
        val url = ServiceUrl.appointmentDepartments + "?hospCode=" + hospCode + "&patRevisitFlag=0&patCrNo=" + patCrNo
        Log.i("getDistricts11", "onResponse: $url")
        val stringRequest = StringRequest(Request.Method.GET, url,
            { response ->
                Log.i("getDistricts", "onResponse: $response")
                try {
                    val jsonObject1 = JSONObject(response)
                    val jsonArray1 = jsonObject1.getJSONArray("dept_list")
                    for (j in 0 until jsonArray1.length()) {
                        val jsonObject_deptList = jsonArray1.getJSONObject(j)
                        if (jsonObject_deptList.getString("UNIT_TYPE")
                                .equals("Special", ignoreCase = true)
                        ) {
                            val deptName =
                                jsonObject_deptList.getString("DEPTNAME")
                            val unitType = jsonObject_deptList.getString("UNIT_TYPE")
                            val hospCode = jsonObject_deptList.getString("HOSP_CODE")
                            val unitCode = jsonObject_deptList.getString("UNITCODE")
                            val location = jsonObject_deptList.getString("LOCNAME")
                            val tarriffID = jsonObject_deptList.getString("TARIFF_ID")


                            val parameterreferenceId =
                                jsonObject_deptList.getString("ACTUALPARAMETERREFERENCEID")
                            eRegisteredDepartmentList1.add(
                                Dept(
                                    actualParameterReferenceId = parameterreferenceId,
                                    deptName = deptName,
                                    unitType = unitType,
                                    hospCode = hospCode,
                                    unitCode = unitCode,
                                    locName = location,
                                    tariffId = tarriffID,
                                )
                            )
                        }
                    }
                    appointmentAdapter.setAdapterData(eRegisteredDepartmentList1)
                    Log.d("getgeneralList", "onResponse11: $jsonArray1")
                    appointmentAdapter.notifyDataSetChanged()
                    if (eRegisteredDepartmentList1.size!=0){
                        binding.noEnquiryFound.visibility = View.GONE
                        binding.departmentList.visibility = View.VISIBLE
                    }
                    else{
                        binding.noEnquiryFound.text = "Department Not Working"
                        binding.noEnquiryFound.visibility = View.VISIBLE
                        binding.departmentList.visibility = View.GONE

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.progressView.visibility = View.GONE
            },
            { error ->
                binding.progressView.visibility = View.GONE
                AppUtilityFunctions.handleExceptions(error, this)
            })
        run {
            stringRequest.retryPolicy = DefaultRetryPolicy(
                50000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
            MySingleton.getInstance(this).addToRequestQueue(stringRequest)
        }
    }

    /**
     * Works like getSpecialList but keeps every row. It also reads seat_id, pat_category and
     * acc_id into fields; each row overwrites them, so the last row's values remain.
     */
    fun getAllList() {
        binding.progressView.visibility = View.VISIBLE
        val eRegisteredDepartmentList1 = ArrayList<Dept>()
        val url = ServiceUrl.appointmentDepartments + "?hospCode=" + hospCode + "&patRevisitFlag=0&patCrNo=" + patCrNo
        Log.i("getDistricts11", "onResponse: $url")
        val stringRequest = StringRequest(Request.Method.GET, url,
            { response ->
                Log.i("getDistricts", "onResponse: $response")
                try {
                    val jsonObject1 = JSONObject(response)
                    val jsonArray1 = jsonObject1.getJSONArray("dept_list")
                    for (j in 0 until jsonArray1.length()) {
                        val jsonObject_deptList = jsonArray1.getJSONObject(j)
                        val deptName = jsonObject_deptList.getString("DEPTNAME")
                        val unitType = jsonObject_deptList.getString("UNIT_TYPE")
                        val hospCode = jsonObject_deptList.getString("HOSP_CODE")
                        val unitCode = jsonObject_deptList.getString("UNITCODE")
                        val location = jsonObject_deptList.getString("LOCNAME")
                        val tarriffID = jsonObject_deptList.getString("TARIFF_ID")


                        val parameterreferenceId = jsonObject_deptList.getString("ACTUALPARAMETERREFERENCEID")
                        seatId = jsonObject_deptList.getString("seat_id")
                        pat_category = jsonObject_deptList.getString("pat_category")
                        accountId = jsonObject_deptList.getString("acc_id")

                        eRegisteredDepartmentList1.add(
                            Dept(
                                actualParameterReferenceId = parameterreferenceId,
                                deptName = deptName,
                                unitType = unitType,
                                hospCode = hospCode,
                                unitCode = unitCode,
                                locName = location,
                                tariffId = tarriffID,
                            )
                        )
                    }
                    appointmentAdapter.setAdapterData(eRegisteredDepartmentList1)
                    appointmentAdapter.notifyDataSetChanged()
                    if (eRegisteredDepartmentList1.size!=0){
                        binding.noEnquiryFound.visibility = View.GONE
                        binding.departmentList.visibility = View.VISIBLE
                    }
                    else{
                        binding.noEnquiryFound.text = "Department Not Working"
                        binding.noEnquiryFound.visibility = View.VISIBLE
                        binding.departmentList.visibility = View.GONE

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                binding.progressView.visibility = View.GONE
            },
            { error ->
                binding.progressView.visibility = View.GONE
                AppUtilityFunctions.handleExceptions(error, this)
            })
        run {
            stringRequest.retryPolicy = DefaultRetryPolicy(
                50000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
            MySingleton.getInstance(this).addToRequestQueue(stringRequest)
        }
    }
    /**
     * Compares parsed values rather than the raw text. Both inputs must be in the hyphenated
     * English form that convertDateFormat produces.
     */
    fun areDatesEqual(date1: String, date2: String): Boolean {
        // Define the date format for both date strings "31-Oct-2024"
        val formatter = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH)

        // Return false if parsing fails
        return try {
            // Parse the date strings into LocalDate objects
            val date1Parsed = LocalDate.parse(date1, formatter)
            val date2Parsed = LocalDate.parse(date2, formatter)

            // Compare the parsed dates and return if they are equal
            date1Parsed == date2Parsed
        } catch (e: Exception) {
            // Print the stack trace in case of an exception and return false
            e.printStackTrace()
            false
        }
    }
    /**
     * Shows the already-registered dialog for deptName. It cannot be cancelled, and closing it
     * opens MainActivity only when success is already true from an earlier booking reply;
     * otherwise the user stays on this screen.
     */
    internal fun appoinmentNotBook(deptName: String?) {
        val dialog1 = Dialog(this@ERegistrationActivity)
        val binding1 = AppointmentStatusBinding.inflate(layoutInflater)
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog1.setContentView(binding1.root)
        dialog1.setCancelable(false)
        binding1.text.text = "OPD Registration Already Exist in $deptName"
        binding1.instructions.text = getString(R.string.opd_registration_instructions)
        binding1.closeIcon.setOnClickListener { dialog1.dismiss() }
        dialog1.setOnDismissListener {
            if (success == true) {
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
        dialog1.show()
        val dialogLayoutParams1 = dialog1.window?.attributes
        dialogLayoutParams1?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialogLayoutParams1?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog1.window?.attributes = dialogLayoutParams1
    }
    /**
     * Asks the user to confirm booking deptName at hospName for the date shown on screen. Yes
     * calls bookSlot with the same patient and department, and No just closes the dialog.
     */
    fun showAlertDialog(
        deptName: String?,
        resiteredDetails: RegisteredPatientDetails,
        pos: Dept
    ) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Confirmation")
        builder.setMessage(getString(R.string.confirm_opd_registration, deptName, hospName, binding.date.text.toString()))
        builder.setPositiveButton("Yes") { dialog, which ->
            // Call the method to book the slot if "Yes" is clicked
            bookSlot(resiteredDetails, pos, deptName)
        }
        builder.setNegativeButton("No") { dialog, which ->
            // Dismiss the dialog if "No" is clicked
            dialog.cancel()
        }
        // Show the alert dialog
        builder.show()
    }

    /**
     * Records the patient and department on the activity, converts the age text to a unit and a
     * number, and sends the booking through ERegistrationActivityBookSlotRequest. The fields are
     * set before that request, which receives this activity, is created.
     */
    fun bookSlot(resiteredDetails: RegisteredPatientDetails, pos: Dept, deptName: String?) {
        val url = ServiceUrl.makeAppointment.toString()
        Log.i("bookSlot", "Request URL: $url")

        binding.progressView.visibility = View.VISIBLE
        this.patDetailsObject = resiteredDetails
        this.selectedHos = pos
        // From here on, hospCode follows the department's own hospital code rather than the
        // picker's choice.
        hospCode = selectedHos?.hospCode
        unitcode = selectedHos?.unitCode

        // The unit comes from the first marker that matches, checked in this order: "Yr" means
        // Years, "DS" Days, "MH" Month, and anything else Week. "25 Yr" gives Years and 25; "3 MH"
        // gives Month and 3. The number is the first run of digits. With no digits it is null,
        // which toString stores as the text "null".
        if (patDetailsObject?.age?.contains("Yr", ignoreCase = true) == true) {
            patDobFormat = "Years"
            patDobValue = extractNumericValue(patDetailsObject?.age).toString()
            Log.d("hospcode11-------------------",patDobValue.toString())

        } else if (patDetailsObject?.age?.contains("DS", ignoreCase = true) == true) {
            patDobFormat = "Days"
            patDobValue = extractNumericValue(patDetailsObject?.age).toString()
            Log.d("hospcode12-------------------",patDobValue.toString())

        } else if (patDetailsObject?.age?.contains("MH", ignoreCase = true) == true) {
            patDobFormat = "Month"
            patDobValue = extractNumericValue(patDetailsObject?.age).toString()
            Log.d("hospcode13-------------------",patDobValue.toString())

        } else {
            patDobFormat = "Week"
            patDobValue = extractNumericValue(patDetailsObject?.age).toString()
            Log.d("hospcode14-------------------",patDobValue.toString())
        }
        Log.d("hospcode101-------------------",patDetailsObject?.fName.toString())
        Log.d("hospcode102-------------------",patDetailsObject?.mobileNo.toString())
        Log.d("hospcode103-------------------",patDobValue.toString())
        Log.d("hospcode104-------------------",selectedHos?.hospCode.toString())
        Log.d("hospcode106-------------------",unitcode.toString())
        Log.d("hospcode107-------------------",patDobFormat.toString())
        Log.d("hospcode105-------------------",patDetailsObject.toString())
        Log.d("Mydate",date.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)))
        Log.d("hospcode108-------------------",selectedHos.toString())



        val stringRequest = ERegistrationActivityBookSlotRequest(
            url,
            this,
            { response ->
                Log.i("bookSlot", "Response: $response")
                try {
                    val jsonObject = JSONObject(response)

                    // optString returns an empty string when APPTNO is missing, so the success
                    // message can show an empty number.
                    appointmentNo = jsonObject.optString("APPTNO")
                    // appoinmentBook reads SUCCESS with getBoolean. A reply without that key
                    // throws into the catch below, and no dialog appears.
                    appoinmentBook(jsonObject, deptName)
                    binding.progressView.visibility = View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            },
            { error ->
                binding.progressView.visibility = View.GONE
                AppUtilityFunctions.handleExceptions(error, this)
            }
        )

        stringRequest.retryPolicy = DefaultRetryPolicy(
            50000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        MySingleton.getInstance(this).addToRequestQueue(stringRequest)
    }

    /**
     * Turns a booking reply into a result dialog that cannot be cancelled. SUCCESS true shows the
     * appointment number. A false reply whose msg equals the unit-not-working text shows that
     * reason, and any other false reply is shown as already registered in deptName.
     */
    private fun appoinmentBook(jsonObject: JSONObject, deptName: String?) {
        val dialog1 = Dialog(this@ERegistrationActivity)
        val binding1 = AppointmentStatusBinding.inflate(layoutInflater)
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog1.setContentView(binding1.root)
        dialog1.setCancelable(false)
        success = jsonObject.getBoolean("SUCCESS")
        Log.d("succcess", success.toString())

        if (success==true){
            binding1.text.text = getString(R.string.registration_success_message, appointmentNo)
            binding1.instructions.text = getString(R.string.registration_instructions)
        }
        else if (jsonObject.getString("msg")=="proc_new_appt_save_slotwise :: Unit Not Working")
        {
            // Reached only when msg equals the full server text, prefix included; any other
            // wording is reported as already registered. A false reply with no msg key throws into
            // bookSlot's catch.
            binding1.text.text = "Registration Failed: Unit Not Working"
            binding1.instructions.text =
                "We’re sorry, but the registration could not be completed because the unit is currently not operational.\n\n" +
                        "Please try again later or contact the hospital administration for assistance."

        }
        else{
            binding1.text.text = getString(R.string.opd_already_registered_message, deptName)
            binding1.instructions.text = getString(R.string.opd_already_registered_instructions)

        }
        binding1.closeIcon.setOnClickListener { dialog1.dismiss() }
        // Only a successful booking moves on to MainActivity when the dialog closes. After a
        // failure the user stays here to pick another department.
        dialog1.setOnDismissListener {
            if (success == true) {
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
        dialog1.show()
        val dialogLayoutParams1 = dialog1.window?.attributes
        dialogLayoutParams1?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialogLayoutParams1?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog1.window?.attributes = dialogLayoutParams1
    }
    /**
     * Returns the first run of digits as an Int. "10 Yr 2 MH" gives 10, and "" or null gives null.
     * A run of digits too large for Int makes toInt throw.
     */
    fun extractNumericValue(input: String?): Int? {
        val regex = Regex("\\d+")  // This regex matches one or more digits
        return regex.find(input ?: "")?.value?.toInt()
    }
    /**
     * Turns the on-screen "dd MMM yyyy" label into "dd-MMM-yyyy" for the slot query; only the
     * spaces become hyphens. Text in any other pattern throws DateTimeParseException to the
     * caller.
     */
    fun convertDateFormat(inputDate: String): String {
        Log.d("Date12435678",inputDate.toString())
        // Define the input format for parsing
        val inputFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)

        // Parse the input string into a LocalDate object
        val parsedDate = LocalDate.parse(inputDate, inputFormatter)

        // Define the output format
        val outputFormatter = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH)

        // Format the parsed LocalDate to the desired output format
        val outputDate = parsedDate.format(outputFormatter)
            .replaceFirstChar { it.uppercase() }

        Log.d("Date1243567811",outputDate.toString())

        return outputDate.toString()

    }

    /**
     * Fetches the slot list for pos's unit at hospCode on the displayed date and keeps only the
     * first slot in selectedSlot. An empty list sets it to null. Each row must carry all fourteen
     * keys, or the catch leaves selectedSlot as it was.
     */
    fun getSlotList(resiteredDetails: RegisteredPatientDetails, pos: Dept) {

        val slotList = ArrayList<Slot>()

        // convertDateFormat runs while the URL is built, so a label in another pattern throws
        // here, before any request is queued.
        val url =
            ServiceUrl.shiftNameurl + "?hospCode=" + hospCode + "&deptUnitCode=" + pos.unitCode + "&aptDate=" + convertDateFormat(
                binding.date.text.toString()
            )
        Log.i("getDistricts11", "onResponse: $url")

        binding.progressView.visibility = View.VISIBLE

        val stringRequest = StringRequest(Request.Method.GET, url,
            { response ->

                Log.i("getDistricts", "onResponse: $response")

                try {
                    val jsonObject = JSONObject(response)
                    val jsonArray = jsonObject.getJSONArray("slot_list")
                    for (j in 0 until jsonArray.length()) {
                        val jsonObject1 = jsonArray.getJSONObject(j)
                        val dt = jsonObject1.getString("DT")
                        val freeSlotDetails = jsonObject1.getString("FREESLOTDETAIL")
                        val ipdBookedSlots = jsonObject1.getString("IPDBOOKEDSLOTS")
                        val ipdSlots = jsonObject1.getString("IPDSLOTS")
                        val opdBookedSlots = jsonObject1.getString("OPDBOOKEDSLOTS")
                        val opdSlots = jsonObject1.getString("OPDSLOTS")
                        val shift = jsonObject1.getString("SHIFT")
                        val shiftET = jsonObject1.getString("SHIFTET")
                        val shiftName = jsonObject1.getString("SHIFTNAME")
                        val shiftST = jsonObject1.getString("SHIFTST")
                        val slotDuration = jsonObject1.getString("SLOTDURATION")
                        val slotET = jsonObject1.getString("SLOTET")
                        val slotST = jsonObject1.getString("SLOTST")
                        val slotStatus = jsonObject1.getString("SLOTSTATUS")
                        slotList.add(
                            Slot(
                                dt,
                                freeSlotDetails,
                                ipdBookedSlots,
                                ipdSlots,
                                opdBookedSlots,
                                opdSlots,
                                shift,
                                shiftET,
                                shiftName,
                                shiftST,
                                slotDuration,
                                slotET,
                                slotST,
                                slotStatus
                            )
                        )
                    }
                    this.selectedSlot = slotList.firstOrNull()


                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.progressView.visibility = View.GONE
            },
            { error ->
                binding.progressView.visibility = View.GONE
                AppUtilityFunctions.handleExceptions(error, this)
            })

        run {
            stringRequest.retryPolicy = DefaultRetryPolicy(
                50000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
            MySingleton.getInstance(this).addToRequestQueue(stringRequest)
        }
    }

    /**
     * First slot from the latest getSlotList reply, or null when that reply had none.
     */
    private var selectedSlot: Slot? = null
    /**
     * Back always leads to MainActivity's dashboard. The new task flags clear this screen and
     * everything under it, and then this activity finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, MainActivity::class.java)
        // startDestination carries the dashboard route for MainActivity to open on.
        intent.putExtra("startDestination", Screen.Dashboard.route)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }
}
