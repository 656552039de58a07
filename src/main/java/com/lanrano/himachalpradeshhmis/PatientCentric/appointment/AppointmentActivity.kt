/*
 * Lets the user pick a hospital, one of the stored registered patients and a general or special
 * department, then checks the tapped department against booking rules before opening the slot
 * screen. onCreate opens a hospital dialog whose spinners chain getDistricts to getHospitalList.
 * It restores any saved hospital and fills a patient spinner headed by a placeholder entry. Once a
 * real patient and a hospital code are both set, getgeneralList or getSpecialList fills the
 * department list. Tapping a department stores hospital and patient JSON in shared data and runs
 * getBookedAppointmentList, which either shows a rule dialog or starts SlotActivity. The
 * placeholder's fName, hospCode and unitCodeType are the shared state that every refresh path
 * reads.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.appointment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanrano.himachalpradeshhmis.R
import com.lanrano.himachalpradeshhmis.PatientCentric.Login.DistrictDetails
import com.lanrano.himachalpradeshhmis.PatientCentric.adapter.AppointmentAdapter
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.Screen
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.MainActivity
import com.lanrano.himachalpradeshhmis.PatientCentric.model.Appointments
import com.lanrano.himachalpradeshhmis.PatientCentric.model.Dept
import com.lanrano.himachalpradeshhmis.PatientCentric.model.RegisteredPatientDetails
import com.lanrano.himachalpradeshhmis.StaffCentric.model.HospitalDetails
import com.lanrano.himachalpradeshhmis.databinding.ActivityAppointmentBinding
import com.lanrano.himachalpradeshhmis.databinding.AppointmentStatusBinding
import com.lanrano.himachalpradeshhmis.databinding.RowSpinnerBinding
import com.lanrano.himachalpradeshhmis.util.AppUtilityFunctions
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData
import com.lanrano.himachalpradeshhmis.util.MySingleton
import com.lanrano.himachalpradeshhmis.util.ObjectHelper
import com.lanrano.himachalpradeshhmis.util.ServiceUrl
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.TYPE
import com.google.gson.Gson

import org.json.JSONArray
import org.json.JSONObject

/**
 * Fields are written by the dialog, spinner and radio listeners and read when each request URL is
 * built, so a request uses whatever hospital and patient were selected at the moment it is made.
 */
class AppointmentActivity : AppCompatActivity(){
    private lateinit var binding: ActivityAppointmentBinding
    private val tag = "AppointmentActivity"

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var appointmentAdapter: AppointmentAdapter
    /**
     * Created in onCreate before any other use; it holds the saved hospital name and code, the CR
     * number and the stored patient list.
     */
    private var msd: ManagingSharedData? = null
    private lateinit var districtSpinner: Spinner
    /**
     * Reassigned each time selectHospital builds a dialog, so getHospitalList fills the spinner of
     * the dialog currently shown.
     */
    private var hospSpinner: Spinner? = null
    /**
     * Written by the hospital spinner as soon as it fills or changes, before the user confirms;
     * the dialog's cancel listener rolls it back to the stored value.
     */
    var hospName: String? = null
    var districtId: String = "-1"
    /**
     * While this is null or empty, selecting a patient only shows the select-hospital label and no
     * department list is requested.
     */
    var hospCode: String? = null
    /**
     * Starts as the saved CR number and is replaced by the chosen patient's crno; it is sent as
     * patCrNo in both department URLs and the appointment history URL.
     */
    var patCrNo: String? = null
    /**
     * The currently selected patient spinner entry; an fName of "Appointment For" marks the
     * placeholder, and every refresh path checks for it before loading.
     */
    private var resiteredDetails: RegisteredPatientDetails? = null

    /**
     * 1 means general and 2 means special. The radio group sets it, the search box uses it to
     * choose which list to reload, and it is passed to SlotActivity as unitTypeCode.
     */
    private var unitCodeType: Int =1
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window styling runs before super.onCreate: a white status bar with dark icons.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.white)
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
        }

        super.onCreate(savedInstanceState)
        binding = ActivityAppointmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            progressView.setType(TYPE.KITE)
            progressView.numberOfAngles = 10
            progressView.setColor(Color.parseColor("#FF9F00"))
        }
        msd = ManagingSharedData(this)

        // Opens the hospital dialog on every launch, even when a hospital is already saved;
        // cancelling it keeps the saved one through the dialog's cancel listener.
        selectHospital()

        val json = msd?.crList
        binding.apply {
            val hospNameNow = msd?.hospName
            // Restores the saved hospital only when a non-empty name is stored, taking its code
            // and the CR number with it. Writing the same name and code back leaves them
            // unchanged, while hospitalType is cleared.
            if (msd?.hospName != null && !hospNameNow.isNullOrEmpty()) {

                hospName = msd?.hospName
                hospCode = msd?.hospCode
                patCrNo = msd?.crNo

                msd?.hospName = hospName
                msd?.hospCode = hospCode
                msd?.hospitalType = ""

                selectHospitalName.text = hospName
                Log.d("hosp",hospName.toString())
            }
        }

        binding.apply {
            departmentList.layoutManager = LinearLayoutManager(this@AppointmentActivity)
        }

        // setAdapter must run before any list request or search, because the list loaders and the
        // text filter all use the lateinit appointmentAdapter.
        setAdapter()
        initListener()

        Log.d(tag,json.toString())

        val gson = Gson()
        // Parses the stored patient JSON into a list, using the element type supplied by
        // RegisteredPatientListType.
        val data = gson.fromJson(json, RegisteredPatientListType().type) as ArrayList<RegisteredPatientDetails>

        // Placeholder entry shown first in the patient spinner
        val bookForList = RegisteredPatientDetails("",null,"Appointment For","",null,null,null,null,null,null,null,null,null,null,null,null
        )

        // The placeholder goes first so position 0 is the prompt; the stored patients follow in
        // their stored order.
        val appointmentData = ArrayList<RegisteredPatientDetails>()
        appointmentData.add(bookForList)
        appointmentData.addAll(data)

        val patientAdapter = ArrayAdapter(this@AppointmentActivity, android.R.layout.simple_spinner_dropdown_item, appointmentData)
        binding.spinnerDepartment.adapter = patientAdapter

        // Also runs for the spinner's initial selection, so the screen starts in the prompt state.
        // Choosing a real patient loads the department list for the checked radio button, or asks
        // for a hospital when none is set.
        binding.spinnerDepartment.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                resiteredDetails = binding.spinnerDepartment.selectedItem as RegisteredPatientDetails
                if (resiteredDetails?.fName == "Appointment For"){
                    binding.noEnquiryFound.visibility = View.VISIBLE
                    binding.noEnquiryFound.text = "Please Select Appointment For"
                    binding.departmentList.visibility = View.GONE
                    Toast.makeText(this@AppointmentActivity,"Please Select Cr no",Toast.LENGTH_SHORT).show()

                }
                else {
                    binding.noEnquiryFound.visibility = View.GONE
                    patCrNo = resiteredDetails?.crno

                    // With no hospital chosen only the label is shown; the list loads later, from
                    // the dialog's confirm button.
                    if(hospCode.isNullOrEmpty()){
                        binding.selectHospitalLabel.visibility = View.VISIBLE
                    }else{
                        if(binding.radioselectspecial.isChecked){
                            getSpecialList()
                        }
                        else{
                            getgeneralList()
                        }

                        binding.selectHospitalLabel.visibility = View.GONE



                    }
                }

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }




    }

    /**
     * Shows a message dialog with the department name on the first line and the given text beneath
     * it, and hides the instructions block. Because it is not cancelable, only the close icon
     * dismisses it.
     */
    private fun appoinmentforSpecDept(sepcdeptname: String?,text:String) {
        val dialog = Dialog(this)
        val stb = AppointmentStatusBinding.inflate(layoutInflater)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(stb.root)
        dialog.setCancelable(false)
        stb.apply {
            this.text.text = "$sepcdeptname\n$text"
            instructions.visibility = View.GONE
            closeIcon.setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.show()
        // Width and height are set on the shown dialog's window attributes so the dialog spans the
        // screen width and wraps its content height.
        val window = dialog.window
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
    }
    /**
     * Uses the same dialog layout, with a fixed already-booked message and the instructions text
     * filled in; it too closes only through the close icon.
     */
    private fun appoinmentNotBook(deptname: String?) {
        val dialog = Dialog(this)
        val stb = AppointmentStatusBinding.inflate(layoutInflater)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(stb.root)
        dialog.setCancelable(false)
        stb.apply {
            text.text = "You already have an active appointment in $deptname"
            instructions.text = "It appears that you have already booked your appointment for today.\n\n" +
                    "1. You can view your appointment details in the 'My Appointments' section of the app.\n" +
                    "2. Please arrive at the hospital on time and proceed directly to the scheduled department.\n"
            closeIcon.setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.show()
        val window = dialog.window
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
    }

    private fun setAdapter() {
        // The click lambda receives the tapped Dept. It saves that department and the current
        // patient as JSON in shared data before the history check runs, so both are stored whether
        // or not the slot screen opens. The check runs only when the patient has both an age and a
        // gender; otherwise the tap does nothing further.
        appointmentAdapter = AppointmentAdapter { position ->

            msd?.setHospitalDetail(Gson().toJson(position))
            Log.d("hospcode16-------------------",resiteredDetails.toString())
            msd?.patDetail = Gson().toJson(resiteredDetails)
            Log.i("getDistricts", "mProductArrayList2: ${resiteredDetails?.gender}")


            val age = resiteredDetails?.age
            val gender = resiteredDetails?.gender
            if (age != null && gender != null) {
                getBookedAppointmentList(
                    unitCode = position.unitCode,
                    deptName = position.deptName,
                    pos = position,
                    age, gender
                )


            }

        }

        // Replaces the layout manager set in onCreate with an explicit vertical, non-reversed one.
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.departmentList.layoutManager = layoutManager
        binding.departmentList.adapter = appointmentAdapter

    }

    /**
     * Fetches the patient's existing appointments at the current hospital, then applies department
     * rules. A unit code starting with 126 for gender M shows the female-only dialog. Otherwise,
     * when the age has digits, a listed pediatric prefix with an age over 18 shows the age dialog,
     * and any other case opens SlotActivity. When the age has no digits and the first rule does
     * not match, nothing further happens.
     */
    fun getBookedAppointmentList(unitCode: String?, deptName: String?, pos: Dept,age:String,gender:String) {
        binding.progressView.visibility = View.VISIBLE

        val apiList = ArrayList<Appointments>()
        // appointmentMode is fixed at 13; hospCode and patCrNo come from the current fields.
        val url =
            ServiceUrl.getPreviousAppointmentsByCRNoUrl + "?hospCode=$hospCode&patCRNo=$patCrNo&appointmentMode=13"
        Log.i("getDistricts11", "onResponse: $url")
        val stringRequest = StringRequest(
            Request.Method.GET,
            url, { response ->
                Log.i("getDistricts", "onResponse: $response")
                try {
                    val jsonObject = JSONObject(response)
                    // A missing or null list is a patient with no appointments yet: the checks
                    // below still run
                    run {
                        val jsonArray = jsonObject.optJSONArray("appointments_list") ?: JSONArray()
                        for (i in 0 until jsonArray.length()) {
                            // getString throws on any missing key, which sends the whole response
                            // to the catch block, so no dialog or slot screen follows.
                            val jsonObject1 = jsonArray.getJSONObject(i)
                            val actParaName = jsonObject1.getString("ACTUALPARANAME1")
                            // ACTUALPARANAME1 is split on '@'. "A@B" gives speciality "A" and
                            // location "B"; "A" or "A@" gives location "", because trailing empty
                            // parts are dropped.
                            val dataList: Array<String> = actParaName.split("@").dropLastWhile { it.isEmpty() }.toTypedArray()
                            val speciality = dataList[0]
                            val location = dataList.getOrElse(1) { "" }
                            val apontNo = jsonObject1.getString("APPOINTMENTNO")
                            val patCrNo = jsonObject1.getString("PATCRNO")
                            val mobno = jsonObject1.getString("MOBILENO")
                            val appdate = jsonObject1.getString("APPOINTMENTDATE")
                            val appTime = jsonObject1.getString("APPOINTMENTTIME")
                            val firstName = jsonObject1.getString("PATFIRSTNAME")
                            val lastname = jsonObject1.getString("PATLASTNAME")
                            val id = jsonObject1.getString("ACTUALPARAID1")

                            // Only the values read from this row are filled; every other
                            // constructor slot is null.
                            val appointments = Appointments(
                                id,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                speciality,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                appdate,
                                null,
                                null,
                                null,
                                apontNo,
                                null,
                                null,
                                appTime,
                                null,
                                null,
                                null,
                                null,
                                mobno,
                                null,
                                null,
                                null,
                                patCrNo,
                                firstName,
                                null,
                                null,
                                lastname,
                                null,
                                null,
                                null,
                                null,
                                null,
                                location,
                                null,
                                null
                            )

                            apiList.add(appointments)
                        }

                        Log.i("getDistricts", "mProductArrayList: $apiList")
                        Log.i("getDistricts", "mProductArrayList1: ${pos.unitCode}")
                        Log.i("getDistricts", "mProductArrayList2: $gender")


                        // Takes the first three characters of the tapped unit code: "12601" gives
                        // "126", while "12" stays "12".
                        val unitCodePrefix = if (unitCode!!.length >= 3) {
                            unitCode.substring(0, 3)
                        } else {
                            unitCode
                        }
                        Log.d("UnitCode", "Full: $unitCode | FirstThree: $unitCodePrefix")


                        // The progress view is hidden here on the success path; the catch block
                        // hides it when parsing fails.
                        binding.progressView.visibility = View.GONE

                        // Keeps only the digits of the age, so "25 Yr" gives 25; an age with no
                        // digits gives null, which skips both the pediatric rule and the slot
                        // screen.
                        var intage = age.filter { it.isDigit() }.toIntOrNull()
                        val shrtunititCode = pos.unitCode?.substring(0,3)
                        // The tapped department's first three characters are compared, and the
                        // gender must be exactly "M".
                        if(shrtunititCode == "126" && gender=="M"){
                            Log.i("getDistricts", "mProductArrayList3: $apiList")
                            appoinmentforSpecDept(
                                sepcdeptname = deptName,
                                text = "This department is reserved for Female patients only."
                            )

                        }
                        else if(intage != null) {
                            // For these prefixes an age above 18 blocks booking; an age of 18 or
                            // below falls through to the else branch and the slot screen.
                            val pedids = listOf("181", "130", "129", "204")
                            val shrtdptCode = pos.unitCode?.substring(0, 3)
                            if ( shrtdptCode in pedids && intage > 18) {
                                appoinmentforSpecDept(
                                    sepcdeptname = deptName,
                                    text = "Pediatrics appointments are intended for patients below 18 years of age. Please consult the appropriate department for further assistance"
                                )

                            }

                        else{
                            Log.i("getDistricts", "mProductArrayList4: $apiList")
                            // True when any existing appointment's ACTUALPARAID1 shares the tapped
                            // unit's three-character prefix; a null id becomes "" and never
                            // matches a non-empty prefix.
                            val hasMatchingId = apiList.any { appointment ->
                                val prefix = appointment.ACTUALPARAID1?.take(3) ?: ""
                                Log.d("CheckingListUnitCode", "Comparing $prefix with: $unitCodePrefix")
                                prefix == unitCodePrefix
                            }

                            // Passes the radio choice as the string "1" or "2".
                            val intent = Intent(this@AppointmentActivity, SlotActivity::class.java)
                            intent.putExtra("unitTypeCode", unitCodeType.toString())
                            startActivity(intent)
                            Log.d("MatchResult", "Has matching unitCode prefix: $hasMatchingId")
                        }
                        }
                    }

                } catch (ex: Exception) {
                    // A malformed response or a missing key ends here: the progress view is hidden
                    // and no dialog or navigation follows.
                    ex.printStackTrace()
                    binding.progressView.visibility = View.GONE
                }


            }, { error ->
                binding.progressView.visibility = View.GONE
                AppUtilityFunctions.handleExceptions(error,this)
            }
        )

        // 50 s first timeout and one retry; with a backoff multiplier of 1.0, Volley doubles the
        // timeout to 100 s for the retry.
        stringRequest.retryPolicy = DefaultRetryPolicy(
            50000,
            1,
            1.0f
        )
        MySingleton.getInstance(this@AppointmentActivity).addToRequestQueue(stringRequest)

    }

    private fun initListener() {
        binding.apply {
            // Reopens the hospital dialog, which requests the districts again.
            selectHospitalName.setOnClickListener {
                selectHospital()
            }

            Log.d("CheckHosCode",hospCode.toString())


            // Places the cursor at the end of the search text; the watcher does the same after
            // every change.
            val text = etSearch.text as Spannable
            Selection.setSelection(text, etSearch.text.length)

            etSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    val sp = etSearch.text as Spannable
                    Selection.setSelection(sp, etSearch.text.length)

                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    // Clearing the search fetches the full list for the current type again instead
                    // of removing the filter, and only when a real patient is selected.
                    if (s.length == 0) {
                        if (resiteredDetails?.fName != "Appointment For") {
                            if (unitCodeType == 1) {
                                getgeneralList()
                            }else if(unitCodeType == 2){
                                getSpecialList()
                            }

                        }

                    } else {
                        // Non-empty text filters the adapter's current data by the typed string.
                        appointmentAdapter.filter.filter(s.toString())
                        appointmentAdapter.notifyDataSetChanged()
                    }
                }

            })
        }

        binding.apply {
            // Switching type records unitCodeType for the search box and the slot screen. It then
            // reloads that type's list, or shows the prompt while the placeholder is selected.
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.radioselectGeneral -> {
                        unitCodeType = 1
                        Log.i("RadioButton", "General selected")
                        if (resiteredDetails?.fName == "Appointment For") {
                            binding.noEnquiryFound.visibility = View.VISIBLE
                            binding.noEnquiryFound.text = "Please Select Appointment For"
                            binding.departmentList.visibility = View.GONE
                        } else {
                            binding.noEnquiryFound.visibility = View.GONE
                            binding.departmentList.visibility = View.VISIBLE

                            getgeneralList()
                        }                     }

                    R.id.radioselectspecial -> {
                        unitCodeType = 2
                        Log.i("RadioButton", "Special selected")
                        if (resiteredDetails?.fName == "Appointment For") {
                            binding.noEnquiryFound.visibility = View.VISIBLE
                            binding.departmentList.visibility = View.GONE

                            binding.noEnquiryFound.text = "Please Select Appointment For"
                        } else {
                            binding.noEnquiryFound.visibility = View.GONE
                            binding.departmentList.visibility = View.VISIBLE
                            getSpecialList()
                        }                      }

                }
            }
        }

    }

    /**
     * Fetches the districts of a state and fills districtSpinner; the response is a JSON array of
     * objects with ID and NAME.
     */
    private fun getDistricts(stateCode: String) {
        binding.progressView.visibility = View.VISIBLE

        val apiList = ArrayList<DistrictDetails>()

        val stringRequest = StringRequest(
            Request.Method.GET,
            ServiceUrl.getPatDistrictList + stateCode, {
                try {
                    val root = JSONArray(it)
                    for (i in 0 until root.length()) {
                        val stObject = root.getJSONObject(i)

                        apiList.add(
                            DistrictDetails(
                                stObject.getString("ID"),
                                stObject.getString("NAME")
                            )
                        )
                    }

                    val adapter: ArrayAdapter<DistrictDetails> = ArrayAdapter<DistrictDetails>(
                        this@AppointmentActivity,
                        androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,
                        apiList
                    )
                    // districtSpinner is assigned in selectHospital right after this request is
                    // queued, so it is set by the time the response arrives. Setting the adapter
                    // selects the first district, and the spinner's listener then loads that
                    // district's hospitals.
                    districtSpinner.adapter = adapter

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                // Runs after both a successful parse and a parse failure; the error listener hides
                // the progress view itself.
                binding.progressView.visibility = View.GONE

            }, {


                binding.progressView.visibility = View.GONE

                AppUtilityFunctions.handleExceptions(it,this)


            }
            )
        stringRequest.retryPolicy = DefaultRetryPolicy(
            50000,
            1,
            1.0f
        )
        MySingleton.getInstance(this@AppointmentActivity).addToRequestQueue(stringRequest)

    }

    /**
     * Builds the district and hospital dialog. Districts are requested first; choosing a district
     * loads its hospitals, and choosing a hospital writes hospCode and hospName straight away.
     */
    private fun selectHospital() {
        val stateCode = ServiceUrl.stateCode
        getDistricts(stateCode)

        val dialog = Dialog(this)
        val rowCustomDialogBinding = RowSpinnerBinding.inflate(layoutInflater)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(rowCustomDialogBinding.root)
        dialog.setCancelable(true)

        // These fields point at this dialog's spinners, so the asynchronous responses fill the
        // dialog now on screen.
        districtSpinner = rowCustomDialogBinding.spinner1
        hospSpinner = rowCustomDialogBinding.spinner2
        rowCustomDialogBinding.spinner1.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    pos: Int,
                    id: Long
                ) {
                    val nameValue: DistrictDetails = districtSpinner.selectedItem as DistrictDetails
                    districtId = nameValue.id
                    getHospitalList(nameValue.id)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }

        rowCustomDialogBinding.spinner2.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    pos: Int,
                    id: Long
                ) {
                    val nameValue: HospitalDetails = hospSpinner!!.selectedItem as HospitalDetails
                    // Written before confirmation; the cancel listener restores both values from
                    // shared data.
                    hospCode = nameValue.hospCode
                    hospName = nameValue.hospName
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }

        // Confirm saves the chosen hospital, updates the header, and reloads departments for the
        // checked type when both a real patient and a hospital code are set.
        rowCustomDialogBinding.button1.setOnClickListener {
            dialog.dismiss()
            msd?.hospName = hospName
            msd?.hospCode = hospCode
            msd?.hospitalType = ""

            binding.selectHospitalName.text = hospName
            if (!hospCode.isNullOrEmpty()) {
                binding.selectHospitalLabel.visibility = View.GONE
            }
            if (resiteredDetails?.fName != "Appointment For" && !hospCode.isNullOrEmpty()) {
                if(binding.radioselectspecial.isChecked){
                    getSpecialList()
                }
                else{
                    getgeneralList()
                }
            }
        }
        rowCustomDialogBinding.button2.setOnClickListener {
            // cancel() is used rather than dismiss() so that the cancel listener runs and restores
            // the stored hospital.
            dialog.cancel()
        }
        // The spinners set the hospital as they fill; cancelling keeps the stored one
        dialog.setOnCancelListener {
            hospCode = msd?.hospCode
            hospName = msd?.hospName
        }

        dialog.show()
    }

    /**
     * Sends the district id and URL through AppointmentActivityHospitalListRequest; the response
     * is a JSON array of hospCode and hospName objects that fills the hospital spinner.
     */
    private fun getHospitalList(districtId: String) {

        binding.progressView.visibility = View.VISIBLE

        val apiList = ArrayList<HospitalDetails>()
        val url = ServiceUrl.getHospitalList

        val stringRequest =
            AppointmentActivityHospitalListRequest(districtId, url, Response.Listener {
                try {
                    val root = JSONArray(it)
                    for (i in 0 until root.length()) {
                        val stObject = root.getJSONObject(i)
                        apiList.add(
                            HospitalDetails(
                                stObject.getString("hospCode"),
                                stObject.getString("hospName")
                            )
                        )
                    }

                    val adapter: ArrayAdapter<HospitalDetails> = ArrayAdapter<HospitalDetails>(
                        this@AppointmentActivity,
                        androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,
                        apiList
                    )

                    // Does nothing when no hospital spinner exists yet.
                    hospSpinner?.let {
                        hospSpinner!!.adapter = adapter
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                binding.progressView.visibility = View.GONE

            }, Response.ErrorListener {


                binding.progressView.visibility = View.GONE

                AppUtilityFunctions.handleExceptions(it,this)


            })

        stringRequest.retryPolicy = DefaultRetryPolicy(50000, 1, 1.0f)
        MySingleton.getInstance(this).addToRequestQueue(stringRequest)
    }


    /**
     * Loads departments for the current hospital and patient with unitTypeCode=1, keeping only
     * rows whose UNIT_TYPE equals "General", ignoring case. An empty result shows "Department not
     * working today" and hides the list.
     */
    private fun getgeneralList() {

        binding.progressView.visibility = View.VISIBLE

        val apiList = ArrayList<Dept>()

        val url =
            ServiceUrl.appointmentDepartments + "?hospCode=$hospCode&patRevisitFlag=0&patCrNo=$patCrNo&unitTypeCode=1"
        Log.i("getDistricts11", "onResponse: $url")

        val stringRequest = StringRequest(
            Request.Method.GET,
            url, { response->
                Log.i("getDistricts", "onResponse: $response")
                try {
                    // A missing key in any row throws and drops the whole response, so the adapter
                    // keeps its previous data.
                    val jsonObject = JSONObject(response).getJSONArray("dept_list")
                    Log.i("getDistricts", "onResponse: ${jsonObject.length()}")

                    for (i in 0 until jsonObject.length()) {
                        val jsonObject1 = jsonObject.getJSONObject(i)
                        if(jsonObject1.getString("UNIT_TYPE").equals("General",true)) {
                            val deptname = jsonObject1.getString("DEPTNAME")
                            val unitType = jsonObject1.getString("UNIT_TYPE")
                            val hospitalId = jsonObject1.getString("HOSP_CODE")
                            val deptCode = jsonObject1.getString("UNITCODE")
                            val locName = jsonObject1.getString("LOCNAME")
                            val tariffId = jsonObject1.getString("TARIFF_ID")
                            val speccode = jsonObject1.getString("ACTUALPARAMETERREFERENCEID")

                            // Dept is filled by position: the reference id first, then the name,
                            // the hospital code, the location, the tariff, the UNITCODE value and
                            // the UNIT_TYPE value in their slots.
                            val department = Dept(
                                speccode,
                                null,
                                null,
                                deptname,
                                hospitalId,
                                null,
                                null,
                                null,
                                locName,
                                null,
                                null,
                                null,
                                null,
                                tariffId,
                                deptCode,
                                null,
                                unitType,
                                null
                            )
                            apiList.add(department)
                        }
                    }

                    Log.d("getgeneralList============", "onResponse11: ${apiList.size}")

                    // Hands the new list to the adapter and redraws before choosing between the
                    // list and the empty message.
                    appointmentAdapter.setAdapterData(apiList)
                    appointmentAdapter.notifyDataSetChanged()
                    if(apiList.size==0){
                        binding.noEnquiryFound.text = "Department not working today"
                        binding.noEnquiryFound.visibility = View.VISIBLE
                        binding.departmentList.visibility=View.GONE
                    }else{
                        binding.noEnquiryFound.visibility = View.GONE
                        binding.departmentList.visibility=View.VISIBLE
                    }


                }catch (ex:Exception){

                    ex.printStackTrace()
                }

                    // Runs after both success and a caught parse failure.
                    binding.progressView.visibility = View.GONE

                },
                {
                    binding.progressView.visibility = View.GONE
                    AppUtilityFunctions.handleExceptions(it,this)

                }
            )

        stringRequest.retryPolicy = DefaultRetryPolicy(50000, 1, 1.0f)
        MySingleton.getInstance(this).addToRequestQueue(stringRequest)

    }
    /**
     * Works the same as getgeneralList, except that it sends unitTypeCode=2 and keeps only rows
     * whose UNIT_TYPE equals "Special", ignoring case.
     */
    private fun getSpecialList() {

        binding.progressView.visibility = View.VISIBLE

        val apiList = ArrayList<Dept>()

        val url =
            ServiceUrl.appointmentDepartments + "?hospCode=$hospCode&patRevisitFlag=0&patCrNo=$patCrNo&unitTypeCode=2"
        Log.i("getDistricts11", "onResponse: $url")

        val stringRequest = StringRequest(
            Request.Method.GET,
            url, { response->
                Log.i("getDistricts", "onResponse: $response")
                try {
                    val jsonObject = JSONObject(response).getJSONArray("dept_list")
                    for (i in 0 until jsonObject.length()) {
                        val jsonObject1 = jsonObject.getJSONObject(i)
                        if(jsonObject1.getString("UNIT_TYPE").equals("Special",true)) {


                            val deptname = jsonObject1.getString("DEPTNAME")
                            Log.d("DeptNameLog", "Department Name: $deptname")

                            val unitType = jsonObject1.getString("UNIT_TYPE")
                            val hospitalId = jsonObject1.getString("HOSP_CODE")
                            val deptCode = jsonObject1.getString("UNITCODE")

                            val locName = jsonObject1.getString("LOCNAME")
                            val tariffId = jsonObject1.getString("TARIFF_ID")
                            val speccode = jsonObject1.getString("ACTUALPARAMETERREFERENCEID")

                            val department = Dept(
                                speccode,
                                null,
                                null,
                                deptname,
                                hospitalId,
                                null,
                                null,
                                null,
                                locName,
                                null,
                                null,
                                null,
                                null,
                                tariffId,
                                deptCode,
                                null,
                                unitType,
                                null
                            )
                            apiList.add(department)
                        }
                    }
                    appointmentAdapter.setAdapterData(apiList)
                    Log.d("getgeneralList", "onResponse11: $jsonObject")

                    appointmentAdapter.notifyDataSetChanged()
                    if(apiList.size==0){

                        binding.noEnquiryFound.text = "Department not working today"
                        binding.noEnquiryFound.visibility = View.VISIBLE
                        binding.departmentList.visibility=View.GONE
                    }else{
                    binding.noEnquiryFound.visibility = View.GONE
                    binding.departmentList.visibility=View.VISIBLE
                }


                }catch (ex:Exception){

                    ex.printStackTrace()
                }

                binding.progressView.visibility = View.GONE

            },
                {
                    binding.progressView.visibility = View.GONE
                    AppUtilityFunctions.handleExceptions(it,this)

                }
            )

        stringRequest.retryPolicy = DefaultRetryPolicy(50000, 1, 1.0f)
        MySingleton.getInstance(this).addToRequestQueue(stringRequest)

    }

    /**
     * Applies the stored language before the activity's resources load, falling back to "en". The
     * preferences are read through newBase because the activity's own context is not attached yet.
     */
    override fun attachBaseContext(newBase: Context) {
        val msd = ManagingSharedData(newBase)
        val lang = msd.appLanguage
        super.attachBaseContext(ObjectHelper.setLocale(newBase, lang ?: "en"))
    }


    /**
     * After the default back handling, clears the task and starts MainActivity on the dashboard
     * route, so back always lands on the dashboard.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val home = Intent(this, MainActivity::class.java)
        home.putExtra("startDestination", Screen.Dashboard.route)
        home.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        this.startActivity(home)

        finish()
    }
}
