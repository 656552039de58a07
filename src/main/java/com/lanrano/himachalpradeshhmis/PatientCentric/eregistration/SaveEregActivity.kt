/*
 * Runs the e-registration booking screen: it reads the stored hospital and patient JSON, picks an
 * appointment date, fetches that day's slot list for the hospital and unit, and shows it in a
 * grid. availabilityStatus and selectedSlot are written by two paths: the first slot of each
 * server reply and any slot the user taps. initListener reads them to show or hide the booking
 * button. A tap on the button posts the booking, and a dialog reports the result. getBundleData
 * must run before getSlotList, because the slot URL is built from hospCode, unitcode and
 * selectedDate.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.eregistration

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.lanrano.himachalpradeshhmis.PatientCentric.adapter.SlotAdapter
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.MainActivity
import com.lanrano.himachalpradeshhmis.PatientCentric.model.Dept
import com.lanrano.himachalpradeshhmis.PatientCentric.model.RegisteredPatientDetails
import com.lanrano.himachalpradeshhmis.PatientCentric.model.Slot
import com.lanrano.himachalpradeshhmis.R
import com.lanrano.himachalpradeshhmis.databinding.ActivitySaveEregBinding
import com.lanrano.himachalpradeshhmis.databinding.AppointmentStatusBinding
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
import org.json.JSONObject

class SaveEregActivity : AppCompatActivity() {
    /**
     * Taken from the hospital JSON in shared data, not from the intent extras; it goes into the
     * slot query string as is, so a missing value is sent as "null".
     */
    private var hospCode: String?=null
    var unitcode: String?=null
    private  var slotAdapter: SlotAdapter?=null
    private var layoutManager: GridLayoutManager?=null
    /**
     * Holds the appointment date as "dd MMM yyyy" in English, for example "11 Mar 2025";
     * convertDateFormat turns it into the server form.
     */
    var selectedDate : String?=null
    var  patDetailsObject: RegisteredPatientDetails?=null
   /**
    * True only while the slot now in focus has fewer booked OPD places than offered; initListener
    * reads it to decide whether the booking button shows.
    */
   var availabilityStatus:Boolean= false

     var selectedHos: Dept? = null
    /**
     * Set from the booking reply's SUCCESS flag, and read again by the dialog's dismiss listener
     * to decide whether to leave for MainActivity.
     */
    private var success: Boolean? = null
    /**
     * One of "Years", "Days", "Month" or "Week", chosen in getBundleData from the unit text in the
     * patient's age string.
     */
    var patDobFormat:String?=null
    /**
     * The first slot of the latest reply until the user taps another one in the grid.
     */
    var selectedSlot : Slot?=null

    var patDobValue:String?=null
    /**
     * Left null until onCreate; attachBaseContext runs earlier and builds its own instance for
     * that reason.
     */
    private var msd : ManagingSharedData? =null


    /**
     * Filled from APPTNO before appoinmentBook runs, because the success message includes it.
     */
    private var appointmentNo: String? = null

    private lateinit var binding: ActivitySaveEregBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        this.window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        val windowInsetsController = WindowInsetsControllerCompat(this.window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = true

        super.onCreate(savedInstanceState)


        binding = ActivitySaveEregBinding.inflate(layoutInflater)
        msd = ManagingSharedData(this)

        setContentView(binding.root)

        // Runs before the date and slot request, since getSlotList builds its URL from hospCode
        // and unitcode set here.
        getBundleData()
        // Get the current time
        val currentTime = LocalTime.now()

        // Get today's date
        var selectedDate = LocalDate.now()

        // Define time ranges
        val startOfNextDayRange = LocalTime.of(18, 0)  // 6:00 PM
        val endOfNextDayRange = LocalTime.of(23, 59)   // 11:59 PM
        val startOfCurrentDayRange = LocalTime.of(0, 0) // 12:00 AM
        val endOfCurrentDayRange = LocalTime.of(6, 30)  // 6:30 AM

        // Check if current time is within the next day range
        if (currentTime.isAfter(startOfNextDayRange) && currentTime.isBefore(endOfNextDayRange.plusSeconds(1))) {
            // After 18:00 the date moves to tomorrow; at 19:30 on 10 Mar it becomes 11 Mar. A time
            // of exactly 18:00:00 is not after the start, so it keeps today, as does any morning
            // or afternoon time.
            selectedDate = selectedDate.plusDays(1)
        }
        // Check if current time is within the same day range
        else if (currentTime.isAfter(startOfCurrentDayRange.minusSeconds(1)) && currentTime.isBefore(endOfCurrentDayRange.plusSeconds(1))) {
        }

        // Format the selected date
        val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)
        // Writes the field through this, because the local selectedDate above shadows it.
        this.selectedDate = selectedDate.format(formatter)


        binding.progressView.setType(TYPE.KITE)
        binding.progressView.setNumberOfAngles(10)
        binding.progressView.setColor(Color.parseColor("#FF9F00"))
        // The adapter must exist before the reply arrives, since the response handler fills it.
        setAdapter()
        getSlotList()
        // Runs before the asynchronous reply, while availabilityStatus is still false, so the
        // button starts hidden with the down-thumb image.
        initListener()



    }

    /**
     * Shows the booking button and the thumb-up image when availabilityStatus is true, and hides
     * the button with the down-thumb image otherwise. Each call also sets the click listener
     * again, which replaces the earlier one.
     */
    private fun initListener() {
        if (availabilityStatus){
            binding.bookAppoinment.setVisibility(View.VISIBLE)
            binding.imageViee.setImageResource(R.drawable.ic_thumb_up)
        }else{
            binding.bookAppoinment.setVisibility(View.GONE)
            binding.imageViee.setImageResource(R.drawable.ic_down_thumb)
        }
        binding.bookAppoinment.setOnClickListener {
            bookSlot()
        }
    }

    /**
     * Wires the slot grid so that a tapped slot becomes selectedSlot and resets the availability
     * flag and button. For example, OPDBOOKEDSLOTS "10" and OPDSLOTS "10" give false, which hides
     * the button. A null or non-numeric count throws here.
     */
    private fun setAdapter() {
        slotAdapter = SlotAdapter() {
            this.selectedSlot = it
            // The booking button follows the chosen slot: free while fewer OPD places are booked
            // than offered.
            availabilityStatus = it.OPDBOOKEDSLOTS!!.toInt() < it.OPDSLOTS!!.toInt()
            initListener()
        }
        // Lays the slots out four per row.
        layoutManager = GridLayoutManager(this, 4)
        binding.slotList.layoutManager = layoutManager
        binding.slotList.adapter = slotAdapter
    }

    /**
     * Loads the hospital and patient objects from shared data, derives the age unit and number,
     * then lets intent extras replace selectedHos and patDetailsObject.
     */
    private fun getBundleData() {
        val bundle = intent
        selectedHos = Gson().fromJson(msd?.gethospitalDetail(), Dept::class.java)
        patDetailsObject = Gson().fromJson(msd?.getPatDetail(), RegisteredPatientDetails::class.java)
        Log.d("hospcode-------------------", patDetailsObject.toString())

        // Both codes are copied before the extras are read, so the slot request always uses the
        // shared-data hospital.
        hospCode = selectedHos?.hospCode

        unitcode = selectedHos?.unitCode
        // Checks the age text case-insensitively in this order: "Yr", "DS", "MH", then anything
        // else. For example, "25 Yr" gives "Years" and "25", and "3 MH" gives "Month" and "3".
        if (patDetailsObject?.getAge()?.contains("Yr", ignoreCase = true) == true) {
            patDobFormat="Years"
            // When the age has no digits, extractNumericValue returns null and toString stores the
            // text "null", so the !! in the log below does not throw.
            patDobValue = extractNumericValue(patDetailsObject?.getAge()).toString()
            Log.d("hospcode11-------------------", patDobValue!!)

        }else if (patDetailsObject?.getAge()?.contains("DS", ignoreCase = true) == true){
            patDobFormat="Days"
            patDobValue = extractNumericValue(patDetailsObject?.getAge()).toString()
            Log.d("hospcode12-------------------", patDobValue!!)
        }else if (patDetailsObject?.getAge()?.contains("MH", ignoreCase = true) == true){
            patDobFormat="Month"
            patDobValue = extractNumericValue(patDetailsObject?.getAge()).toString()
            Log.d("hospcode13-------------------", patDobValue!!)
        }else{
            // Any other age text lands here, including a null age, because a null contains check
            // is not equal to true.
            patDobFormat="Week"
            patDobValue = extractNumericValue(patDetailsObject?.getAge()).toString()
            Log.d("hospcode14-------------------", patDobValue!!)
        }

        // When extras exist, the patient object is parsed again from the "patDetails" string
        // extra, and a missing extra gives null.
        val extras = bundle.extras
        if (extras != null) {
            selectedHos = Gson().fromJson(bundle.getStringExtra("selectedHost"), Dept::class.java)
            extras.getParcelable<Parcelable?>("selectedHost")
            patDetailsObject = Gson().fromJson(bundle.getStringExtra("patDetails"), RegisteredPatientDetails::class.java)
            val serializable = extras.getSerializable("patientDetail")
            if (serializable is RegisteredPatientDetails) {
                val patientDetail = serializable
            }
            // This typed lookup is the last assignment, so selectedHos ends as the parcelable
            // "selectedHost" extra, or null if there is none.
            selectedHos = extras.getParcelable("selectedHost", Dept::class.java)
            Log.d("mydtaata", selectedHos?.deptName.toString())
        }
    }
    /**
     * Returns the first run of digits in the input as an Int, for example "1 Yr 4 MH" gives 1. It
     * returns null when the input is null or has no digits.
     */
    fun extractNumericValue(input: String?): Int? {
        val regex = "\\d+".toRegex()
        val matchResult = regex.find(input.orEmpty())
        return matchResult?.value?.toInt()
    }
    /**
     * Reads the "dd MMM yyyy" form stored in selectedDate and writes it as "dd-MMM-yyyy". Both
     * patterns use English month names, as selectedDate is written and the server reads them.
     */
    fun convertDateFormat(inputDate: String): String {
        Log.d("Date12435678", inputDate)
        val inputFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)
        // Throws DateTimeParseException on any other shape; selectedDate is always written with
        // this same pattern in onCreate.
        val localDate = LocalDate.parse(inputDate, inputFormatter)
        val outputFormatter = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH)
        val formattedDate=localDate.format(outputFormatter)
        // Capitalize the first letter of the entire formatted date
        val capitalizedFirstLetterDate = formattedDate.replaceFirstChar { it.uppercaseChar() }
        Log.d("Date1243567811", capitalizedFirstLetterDate)
        return capitalizedFirstLetterDate
}

    /**
     * Asks the server for the slots of one hospital unit on selectedDate. It fills the grid,
     * selects the first slot and sets the booking button from that slot. An empty or unreadable
     * reply shows the no-data text instead.
     */
    fun getSlotList() {
        val _slotList: MutableList<Slot> = ArrayList()
        val url: String? =
            ServiceUrl.shiftNameurl + "?hospCode=" + hospCode + "&deptUnitCode=" + unitcode + "&aptDate=" + selectedDate?.let { convertDateFormat(it) }
        Log.i("getDistricts11", "onResponse: $url")
        // Each exit path below hides the progress view again: empty list, filled list, parse
        // failure and network error.
        binding.progressView.setVisibility(View.VISIBLE)

// Request a string response from the provided URL.
        val stringRequest = StringRequest(Request.Method.GET, url,
            { response ->
                Log.i("getDistricts", "onResponse: $response")
                try {
                    val jsonObject = JSONObject(response)
                    // A missing "slot_list" throws a JSONException, which the catch below logs
                    // before it shows the no-data text.
                    val length = jsonObject.getJSONArray("slot_list").length()
                    // An empty slot_list hides the booking button, so nothing can be booked for
                    // that date.
                    if (
                        length <= 0
                    ) {
                        binding.nodata.setVisibility(View.VISIBLE)
                        binding.progressView.setVisibility(View.GONE)
                        binding.bookAppoinment.setVisibility(View.GONE)
                    } else {
                        val slotListArray = JSONObject(response).getJSONArray("slot_list")
                        binding.nodata.setVisibility(View.GONE)
                        binding.progressView.setVisibility(View.GONE)
                        binding.bookAppoinment.setVisibility(View.VISIBLE)
                        // Iterate over the slot_list array
                        for (i in 0 until slotListArray.length()) {
                            // Retrieve the current slot object
                            val slotListObject = slotListArray.getJSONObject(i)

                            // Access the fields of the slot object
                            val slotst = slotListObject.getString("SLOTST") // Slot Start Time
                            val dt = slotListObject.getString("DT") // Date
                            val freeslotdetail =
                                slotListObject.getString("FREESLOTDETAIL") // Free Slot Details
                            val ipdbookedslots =
                                slotListObject.getString("IPDBOOKEDSLOTS") // IPD Booked Slots
                            val ipdslots = slotListObject.getString("IPDSLOTS") // IPD Slots
                            val opdbookedslots =
                                slotListObject.getString("OPDBOOKEDSLOTS") // OPD Booked Slots
                            val opdslots = slotListObject.getString("OPDSLOTS") // OPD Slots
                            val shift = slotListObject.getString("SHIFT") // Shift
                            val shiftet = slotListObject.getString("SHIFTET") // Shift End Time
                            val shiftname = slotListObject.getString("SHIFTNAME") // Shift Name
                            val shiftst = slotListObject.getString("SHIFTST") // Shift Start Time
                            val slotduration =
                                slotListObject.getString("SLOTDURATION") // Slot Duration
                            val slotet = slotListObject.getString("SLOTET") // Slot End Time
                            val slotstatus = slotListObject.getString("SLOTSTATUS") // Slot Status
                            val slotlist = Slot(
                                dt,
                                freeslotdetail,
                                ipdbookedslots,
                                ipdslots,
                                opdbookedslots,
                                opdslots,
                                shift,
                                shiftet,
                                shiftname,
                                shiftst,
                                slotduration,
                                slotet,
                                slotst,
                                slotstatus
                            )
                            // Slots are gathered in a local list and reach the adapter only after
                            // the loop. If a field is missing, getString throws, the slots read so
                            // far are dropped and the no-data text shows.
                            _slotList.add(slotlist);
                            // The OPD places booked and offered are compared as numbers.
                            val result = opdbookedslots.toInt().compareTo(opdslots.toInt())
                            // Only the first slot, the one selected by default, sets the flag and
                            // the button; a tapped slot sets them in setAdapter.
                            if (i == 0) {
                                // For example, OPDBOOKEDSLOTS "3" and OPDSLOTS "10" compare as -1,
                                // so the slot is free and the button shows; "10" against "10"
                                // gives 0 and hides it.
                                if (result < 0) {
                                    availabilityStatus = true
                                    binding.bookAppoinment.setVisibility(View.VISIBLE)
                                    binding.imageViee.setImageResource(R.drawable.ic_thumb_up)
                                }else{
                                    availabilityStatus = false
                                    binding.bookAppoinment.setVisibility(View.GONE)
                                    binding.imageViee.setImageResource(R.drawable.ic_down_thumb)
                                }
                            }
                            Log.d("getgeneralList============", "onResponse11: $availabilityStatus")
                        }

                        // Passes a copy, so later changes to _slotList do not reach the adapter.
                        slotAdapter?.setAdapterData(ArrayList(_slotList))
                        // Safe to index because this branch runs only when length is above zero.
                        selectedSlot = _slotList[0];

                    }

                } catch (e: Exception) {
                    // Catches JSON errors and NumberFormatException from non-numeric slot counts,
                    // and treats both like an empty reply.
                    e.printStackTrace()
                    binding.nodata.setVisibility(View.VISIBLE)
                    binding.progressView.setVisibility(View.GONE)
                    binding.bookAppoinment.setVisibility(View.GONE)
                }
            }) { error ->
            binding.progressView.setVisibility(View.GONE)
            // Only network or server errors reach here; the no-data text and the button keep their
            // earlier state.
            AppUtilityFunctions.handleExceptions(error, this)
        }
        // Sets a 50-second timeout, with Volley's default retry count and backoff multiplier.
        stringRequest.setRetryPolicy(
            DefaultRetryPolicy(
                50000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        // Queues on the app-wide Volley queue, so the reply is delivered on the main thread and
        // the handler can touch views.
        MySingleton.getInstance(this).addToRequestQueue(stringRequest)
    }



    /**
     * Posts the booking through SaveEregActivityBookSlotRequest, which receives the URL and this
     * activity. It records APPTNO and hands the reply to appoinmentBook.
     */
    fun bookSlot() {
        val url = ServiceUrl.makeAppointment.toString()

        // Log the request URL
        Log.i("bookSlot", "Request URL: $url")

        binding.progressView.setVisibility(View.VISIBLE)

        // Create request
        val sr: StringRequest = SaveEregActivityBookSlotRequest(
            url,
            this,
            { response ->
                // Log the response
                Log.i("bookSlot", "Response: $response")

                try {
                    val jsonObject = JSONObject(response)

                    // Extract APPTNO from the response; a failure reply may carry none
                    appointmentNo = jsonObject.optString("APPTNO")

                    // Check for success or error case
                    appoinmentBook(jsonObject)

                    // Runs after the dialog is shown. If SUCCESS is missing, getBoolean throws
                    // first, the catch hides the progress view and no dialog appears.
                    binding.progressView.setVisibility(View.GONE)

                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.progressView.setVisibility(View.GONE)
                }
            },
            { error ->
                binding.progressView.setVisibility(View.GONE)
                AppUtilityFunctions.handleExceptions(error, this)
            }
        ).apply {
            retryPolicy = DefaultRetryPolicy(
                50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        }

        // Add to request queue
        MySingleton.getInstance(this).addToRequestQueue(sr)
    }

    /**
     * Shows a cancelable, untitled result dialog. It holds the booking number on success and an
     * already-exists message for any false SUCCESS.
     */
    private fun appoinmentBook(jsonObject: JSONObject) {
        val dialog = Dialog(this)
        val custLayoutBinding = AppointmentStatusBinding.inflate(
            layoutInflater
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(custLayoutBinding.root)
        dialog.setCancelable(true)

        success = jsonObject.getBoolean("SUCCESS")
        Log.d("succcess", success.toString())
        if (success==true){
            // Message is built from appointmentNo, which bookSlot set just before this call.
            custLayoutBinding.text.setText("Your e-Registration Booked Successfully, e-Registration No.-"+appointmentNo)
        }else{
            custLayoutBinding.text.setText("Appointment Already Exist")
        }

        // Opens MainActivity on any dismissal after a successful booking, whether by back press or
        // a tap outside; this activity stays on the back stack.
        dialog.setOnDismissListener { dialogInterface: DialogInterface? ->
            if (success==true){
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
        dialog.show()
        val window = dialog.window
        val layoutParams = window?.attributes
        // Stretches the dialog to full screen width while its height follows the content.
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
    }

    /**
     * Runs before onCreate, so the stored language is applied to every resource this screen loads,
     * with English when none is saved.
     */
    override fun attachBaseContext(newBase: Context) {
        val msd = ManagingSharedData(newBase)
        val language = msd.getAppLanguage()

        super.attachBaseContext(ObjectHelper.setLocale(newBase, language ?: "en"))
    }

}
