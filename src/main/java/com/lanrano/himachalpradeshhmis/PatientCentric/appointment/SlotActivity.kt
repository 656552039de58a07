/*
 * Shows a week strip and a grid of appointment slots for the hospital unit and patient stored in
 * shared data, then books the slot the user picks. onCreate reads the stored JSON, sets the
 * selected date to today and fetches that day's slots with a GET request; tapping a slot stores it
 * and shows the booking button. The button opens a payment-mode choice: online payment first posts
 * a pre-gateway record, opens SbiPaymentActivity and books only after it returns RESULT_OK, while
 * paying at the hospital books straight away. The booking response is shown in a status dialog,
 * and a successful booking returns the user to MainActivity.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.appointment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanrano.himachalpradeshhmis.PatientCentric.adapter.SlotAdapter
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.MainActivity
import com.lanrano.himachalpradeshhmis.PatientCentric.model.Dept
import com.lanrano.himachalpradeshhmis.PatientCentric.model.RegisteredPatientDetails
import com.lanrano.himachalpradeshhmis.PatientCentric.model.Slot
import com.lanrano.himachalpradeshhmis.PatientCentric.paymentGateway.SbiPaymentActivity
import com.lanrano.himachalpradeshhmis.R
import com.lanrano.himachalpradeshhmis.databinding.ActivitySlotBinding
import com.lanrano.himachalpradeshhmis.databinding.AppointmentStatusBinding
import com.lanrano.himachalpradeshhmis.util.AppUtilityFunctions
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData
import com.lanrano.himachalpradeshhmis.util.MySingleton
import com.lanrano.himachalpradeshhmis.util.ObjectHelper
import com.lanrano.himachalpradeshhmis.util.ServiceUrl
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.TYPE
import com.google.gson.Gson
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.core.WeekDayPosition
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.view.WeekDayBinder
import org.json.JSONObject
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Locale

class SlotActivity : AppCompatActivity() {
    internal lateinit var binding: ActivitySlotBinding
    /**
     * Holds the SUCCESS flag of the last booking response, so the dismiss listener can decide
     * whether to leave the screen.
     */
    private var success: Boolean? = null
    private lateinit var slotAdapter: SlotAdapter
    private var hospCode: String? = null
    /**
     * Filled from the APPTNO key of the booking response; optString makes it an empty string when
     * that key is absent.
     */
    internal var appointmentNo: String? = null
    internal var unitcodeType: String? = null
    internal var unitcode: String? = null
    internal var sharedData: ManagingSharedData? = null
    internal var patDetailsObject: RegisteredPatientDetails? = null
    internal var patDobFormat: String? = null
    internal var patDobValue: String? = null
    internal var selectedHos: Dept? = null
    internal var selectedDate: LocalDate? = null
    /**
     * Stays null until the user taps a slot in the grid; the booking button and launchSbiPayment
     * both check it.
     */
    internal var selectedSlot: Slot? = null
    private lateinit var layoutManager: GridLayoutManager

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started. Any result other than RESULT_OK, including the user backing
     * out, books nothing.
     */
    private val sbiPaymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data

            val txnId = data?.getStringExtra("txnId")
            val refNo = data?.getStringExtra("refNo")
            val amount = data?.getStringExtra("amount")

            // Passes the gateway's txnId, refNo and amount extras to the same booking call used
            // for paying at the hospital; missing extras arrive as null.
            bookSlot(txnId, refNo, amount)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySlotBinding.inflate(layoutInflater)
        // sharedData must exist before getBundleData, which reads the stored hospital and patient
        // JSON from it.
        sharedData = ManagingSharedData(this)
        setContentView(binding.root)
        getBundleData()
        binding.progressView.type = TYPE.KITE
        binding.progressView.setNumberOfAngles(10)
        binding.progressView.setColor(Color.parseColor("#FF9F00"))
        // Must run before getSlotList, because it sets selectedDate, and getSlotList formats that
        // date into the request URL.
        setupWeekCalendar()
        getSlotList()
        setAdapter()
        initListener()
    }

    private fun initListener() {
        binding.bookAppoinment.setOnClickListener {
            // getSlotList makes the button visible whenever slots arrive, even before one is
            // tapped, so this check catches a press with no slot chosen.
            if (selectedSlot == null) {
                android.app.AlertDialog.Builder(this)
                    .setTitle("No Slot Selected")
                    .setMessage("Please select a slot before booking the appointment.")
                    .setPositiveButton("OK", null)
                    .show()
            } else {
                showPaymentModeDialog()
            }
        }
    }

    private fun setAdapter() {
        // The click callback only records the slot and reveals the button; the adapter decides how
        // the chosen slot is shown.
        slotAdapter = SlotAdapter { data ->
            selectedSlot = data
            binding.bookAppoinment.visibility = View.VISIBLE
        }

        // Four slot cells per row.
        layoutManager = GridLayoutManager(this, 4)

        binding.slotList.layoutManager = layoutManager
        binding.slotList.adapter = slotAdapter
        binding.bookAppoinment.visibility = View.GONE
    }

    private fun launchSbiPayment() {

        // Returns silently, with no message, when the patient's registration number or the
        // hospital code is missing.
        val crno = patDetailsObject?.crno ?: return
        // The selected appointment date in dd-MMM-yyyy form; the request body sends it as both dob
        // and aptDate.
        val dob = convertDateFormat(selectedDate.toString())
        val hospCode = sharedData?.hospCode ?: return

        val slot = selectedSlot
        if (slot == null) {
            Toast.makeText(this, "Please select a valid slot", Toast.LENGTH_SHORT).show()
            return
        }

        val fName = patDetailsObject?.fName
        val lName = patDetailsObject?.lName
        val mobile = patDetailsObject?.mobileNo

        val url = ServiceUrl.insertBeforeGateway

        val request = object : StringRequest(Request.Method.POST, url,
            Response.Listener { response ->
                Log.i("API_RESPONSE_RAW", response)
                try {
                    val json = JSONObject(response)
                    // optString yields an empty string when transactionId is absent, and the flow
                    // still opens the gateway with that empty id.
                    val txnId = json.optString("transactionId")

                    // The transaction date is always today, as dd-MM-yyyy, whatever appointment
                    // date was selected.
                    val txnDate = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
                    val opCode = "0"
                    val amount = "1.00"
                    val uniqueId = "0"
                    // The gateway base comes from the hmis.sbigateway system property, with a
                    // built-in default. The query parameters repeat the extras put on the intent
                    // below.
                    val paymentUrl = System.getProperty("hmis.sbigateway", "https://hospital-services.example/") + "HISServices/service/sbiGatewayServices/payFromMobile?op_code=$opCode&tx_date=$txnDate&amount=$amount&tx_id=$txnId&unique_id=$uniqueId"

                    val intent = Intent(this, SbiPaymentActivity::class.java).apply {
                        putExtra("txnId", txnId)
                        putExtra("amount", amount)
                        putExtra("txnDate", txnDate)
                        putExtra("opCode", opCode)
                        putExtra("uniqueId", uniqueId)
                        putExtra("paymentUrl", paymentUrl)
                    }

                    // Control resumes in sbiPaymentLauncher's callback once SbiPaymentActivity
                    // finishes.
                    sbiPaymentLauncher.launch(intent)

                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, "Booking Error", Toast.LENGTH_SHORT).show()
                }
            },
            Response.ErrorListener {
                it.printStackTrace()
                Toast.makeText(this, "Network error during booking", Toast.LENGTH_SHORT).show()
            }) {
            // Sends the parameters as a JSON string encoded in UTF-8, instead of Volley's
            // form-encoded parameters.
            override fun getBody(): ByteArray {
                val params = JSONObject().apply {
                    put("sfmsNo", "WEBAPP")
                    put("workingKey", "YOUR_WORKING_KEY")
                    put("crNo", crno)
                    put("fName", fName)
                    put("lName", lName)
                    put("deptUnitCode", selectedHos?.unitCode)
                    put("dob", dob)
                    put("aptDate", dob)
                    // Slot start time and shift name come from the Slot built in getSlotList from
                    // the SLOTST and SHIFTNAME keys.
                    put("aptTime", slot.SLOTST)
                    put("hospCode", hospCode)
                    put("mobileNo", mobile)
                    put("doctCode", "0")
                    put("gender", patDetailsObject?.gender)
                    put("shiftCode", slot.SHIFTNAME)
                    put("amount", "1.00")
                }
                return params.toString().toByteArray(Charsets.UTF_8)
            }

        }

        MySingleton.getInstance(this).addToRequestQueue(request)
    }
    private fun showPaymentModeDialog() {
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle("Select Payment Mode")

        val options = arrayOf("Pay Online", "Pay at Hospital")
        // Starts at 0, so pressing Continue without touching the list chooses online payment.
        var selectedOption = 0

        builder.setSingleChoiceItems(options, selectedOption) { _, which ->
            selectedOption = which
        }

        builder.setPositiveButton("Continue") { dialog, _ ->
            dialog.dismiss()

            when (selectedOption) {
                // Index 0 goes through the payment gateway; any other index books at once, with
                // txnId, refNo and amount all null.
                0 -> launchSbiPayment()
                else -> bookSlot()
            }
        }

        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }

        builder.show()
    }

    private fun getBundleData() {
        val intent = intent
        unitcodeType = intent.getStringExtra("unitTypeCode")
        val gson = Gson()
        // Both objects are JSON strings in shared data; if a stored string is null, Gson returns
        // null and the later safe calls leave the fields null.
        selectedHos = gson.fromJson(sharedData?.gethospitalDetail(), Dept::class.java)
        patDetailsObject = gson.fromJson(sharedData?.getPatDetail(), RegisteredPatientDetails::class.java)
        Log.d("hospcode-------------------",patDetailsObject.toString())
        hospCode = sharedData?.hospCode
            unitcode = selectedHos?.unitCode
        Log.i("bookSlot11111", "Request URL: $selectedHos")


        // Check if the patient's age contains "Yr"
        if (patDetailsObject?.age?.contains("Yr", ignoreCase = true) == true) {
            patDobFormat = "Years"
            // extractNumericValue returns null when there is no digit, and toString then stores
            // the text "null".
            patDobValue = extractNumericValue(patDetailsObject?.age).toString()
            Log.d("hospcode11-------------------", patDobValue.toString())
        } else if (patDetailsObject?.age?.contains("DS", ignoreCase = true) == true) {
            // If the age contains "DS", set the format to "Days"
            patDobFormat = "Days"
            patDobValue = extractNumericValue(patDetailsObject?.age).toString()
            Log.d("hospcode12-------------------", patDobValue.toString())
        } else if (patDetailsObject?.age?.contains("MH", ignoreCase = true) == true) {
            // If the age contains "MH", set the format to "Month"
            patDobFormat = "Month"
            patDobValue = extractNumericValue(patDetailsObject?.age).toString()
            Log.d("hospcode13-------------------", patDobValue.toString())
        } else {
            // For any other case, set the format to "Week"
            patDobFormat = "Week"
            patDobValue = extractNumericValue(patDetailsObject?.age).toString()
            Log.d("hospcode14-------------------", patDobValue.toString())
        }

        if (intent.extras != null) {
                Log.d("mydtaata",selectedHos?.deptName.toString())

        }
    }

    /**
     * Returns the first run of digits as an Int. For example, "12 Yr 3 MH" gives 12, while null or
     * digit-free input gives null. A digit run larger than Int.MAX_VALUE makes toInt throw
     * NumberFormatException.
     */
    fun extractNumericValue(input: String?): Int? {
        val regex = "\\d+".toRegex()
        val matchResult = regex.find(input.orEmpty())
        return matchResult?.value?.toInt()
    }

    private fun setupWeekCalendar() {
        val currentDate = LocalDate.now()
        selectedDate = currentDate
        // Moves back to the Monday of the current ISO week, and the range spans 100 weeks before
        // and after it.
        val currentWeek = currentDate.with(DayOfWeek.MONDAY)
        val firstDayOfWeek = currentWeek.minusWeeks(100)
        val lastDayOfWeek = currentWeek.plusWeeks(100)
        val daysOfWeek = daysOfWeek()
        // Weeks start on today's weekday, so today is the first cell of its row.
        binding.weekcalendarView.setup(firstDayOfWeek, lastDayOfWeek, currentDate.dayOfWeek)
        binding.weekcalendarView.scrollToWeek(currentDate)
        // Returning true only for ACTION_MOVE consumes drag gestures so the strip cannot be
        // swiped, while taps still reach the day views.
        binding.weekcalendarView.setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }

        // Set day binder for calendar view
        binding.weekcalendarView.dayBinder = object : WeekDayBinder<SlotDayViewContainer> {
            // Create a new SlotDayViewContainer for the day view
            override fun create(view: View) = SlotDayViewContainer(this@SlotActivity, view)

            // Bind data to the SlotDayViewContainer
            override fun bind(container: SlotDayViewContainer, data: WeekDay) {
                container.day = data
                val textView = container.textView
                textView.text = data.date.dayOfMonth.toString()

                // Check if the day is within the calendar's date range
                if (data.position == WeekDayPosition.RangeDate) {
                    textView.visibility = View.VISIBLE
                    // Only the day equal to selectedDate gets the white-on-highlight style, and
                    // every other day is reset, because day views are reused.
                    if (data.date == selectedDate) {
                        textView.setTextColor(Color.WHITE)
                        textView.setBackgroundResource(R.drawable.selection_background)
                    } else {
                        textView.setTextColor(Color.BLACK)
                        textView.background = null
                    }
                } else {
                    textView.visibility = View.INVISIBLE
                }
            }
        }
        // Set header binder for the calendar view
        binding.weekcalendarView.weekHeaderBinder = SlotWeekHeaderBinder(currentDate, this)
    }

    /**
     * Input must be ISO yyyy-MM-dd, which is what LocalDate.toString produces; output uses English
     * month abbreviations, such as Mar. Passing the text "null" from a null date throws
     * DateTimeParseException.
     */
    fun convertDateFormat(inputDate: String): String {
        val inputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val outputFormat = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH)

        val date = LocalDate.parse(inputDate, inputFormat)
        return date.format(outputFormat).replaceFirstChar { it.uppercase() }
    }

    fun getSlotList() {
        // A new list on every call, so each response replaces the adapter's previous slots instead
        // of adding to them.
        val slotItems = ArrayList<Slot>()
        // Query values are put into the URL as they are, without encoding; a null hospCode or
        // unitcode appears as the text "null".
        val url = ServiceUrl.shiftNameurl + "?hospCode=$hospCode&deptUnitCode=$unitcode&aptDate=${convertDateFormat(selectedDate.toString())}&unitTypeCode=${unitcodeType}"
        Log.i("getDistricts11", "onResponse: $url")

        binding.progressView.visibility= View.VISIBLE
        // Fetch the slots for the selected date
        val request = StringRequest(Request.Method.GET, url, { response ->
            Log.i("getDistricts", "onResponse: $response")
            try {
                val jsonObject = JSONObject(response)

                // Checking if "slot_list" exists and is not null
                if (jsonObject.has("slot_list") && !jsonObject.isNull("slot_list")) {
                    val jsonArray = jsonObject.getJSONArray("slot_list")
                    // An empty array shows the no-data message, yet still falls through to
                    // setAdapterData with the empty list, which clears any earlier slots.
                    if (jsonArray.length() == 0) {
                        binding.nodata.visibility = View.VISIBLE
                        binding.bookAppoinment.visibility=View.GONE
                    } else {
                        binding.nodata.visibility = View.GONE
                        binding.slotList.visibility = View.VISIBLE
                        binding.bookAppoinment.visibility=View.VISIBLE
                        for (i in 0 until jsonArray.length()) {
                            val slotObject = jsonArray.getJSONObject(i)
                            // getString throws when any of these fourteen keys is missing, and the
                            // catch below then discards the whole list and shows no data.
                            val s_slotst = slotObject.getString("SLOTST")
                            val s_dt = slotObject.getString("DT")
                            val s_freeslotdetail = slotObject.getString("FREESLOTDETAIL")
                            val s_ipdbookedslots = slotObject.getString("IPDBOOKEDSLOTS")
                            val s_ipdslots = slotObject.getString("IPDSLOTS")
                            val s_opdbookedslots = slotObject.getString("OPDBOOKEDSLOTS")
                            val s_opdslots = slotObject.getString("OPDSLOTS")
                            val s_shift = slotObject.getString("SHIFT")
                            val s_shiftet = slotObject.getString("SHIFTET")
                            val s_shiftname = slotObject.getString("SHIFTNAME")
                            val s_shiftst = slotObject.getString("SHIFTST")
                            val s_slotduration = slotObject.getString("SLOTDURATION")
                            val s_slotet = slotObject.getString("SLOTET")
                            val s_slotstatus = slotObject.getString("SLOTSTATUS")

                            // Argument order must match Slot's constructor, which begins with DT;
                            // SLOTST comes second to last.
                            val slotItem = Slot(
                               s_dt, s_freeslotdetail,s_ipdbookedslots,s_ipdslots,s_opdbookedslots,s_opdslots,s_shift,s_shiftet,s_shiftname, s_shiftst,
                                s_slotduration, s_slotet,s_slotst,s_slotstatus
                            )
                            slotItems.add(slotItem)
                        }
                        Log.d("getgeneralList============", "onResponse11: $slotItems")
                    }
                    slotAdapter.setAdapterData(slotItems)
                    slotAdapter.notifyDataSetChanged()
                    binding.progressView.visibility= View.GONE
                } else {
                    binding.slotList.visibility = View.GONE
                    binding.nodata.visibility = View.VISIBLE
                    binding.progressView.visibility= View.GONE
                    binding.bookAppoinment.visibility=View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
                binding.slotList.visibility = View.GONE
                binding.nodata.visibility = View.VISIBLE
                binding.progressView.visibility= View.GONE
                binding.bookAppoinment.visibility=View.GONE
            }
        }, {
            binding.progressView.visibility= View.GONE
            AppUtilityFunctions.handleExceptions(it, this)
        })
        // Allows 50 seconds per attempt, one retry, and a backoff multiplier of 1.0, so the retry
        // waits just as long.
        request.retryPolicy = DefaultRetryPolicy(50000, 1, 1.0f)
        MySingleton.getInstance(this).addToRequestQueue(request)
    }

    /**
     * Used for both payment paths: the pay-at-hospital option calls it with no arguments, and the
     * gateway callback passes its payment extras.
     */
    fun bookSlot(txnId: String? = null, refNo: String? = null, amount: String? = null) {
        val url = ServiceUrl.makeAppointment.toString()
        Log.i("bookSlot789", "Request URL: $url")

        binding.progressView.visibility = View.VISIBLE

        val bookSlotRequest = SlotActivityBookSlotRequest(
            url,
            activity = this,
            txnId = txnId,
            amount = amount,
            refNo = refNo,
            listener = Response.Listener<String> { response ->
                Log.i("bookSlot456", "Response: $response")

                try {
                    val jsonObject = JSONObject(response)
                    // Stored before appoinmentBook runs, because the success message reads
                    // appointmentNo.
                    appointmentNo = jsonObject.optString("APPTNO")
                    // A response that is not JSON, or that lacks a boolean SUCCESS, throws inside
                    // appoinmentBook. The catch only logs it, so the user sees no dialog.
                    appoinmentBook(jsonObject)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Runs on success and on failure, so the progress view never stays up after a
                    // response.
                    binding.progressView.visibility = View.GONE
                }
            },
            errorListener = Response.ErrorListener {
                binding.progressView.visibility = View.GONE
                AppUtilityFunctions.handleExceptions(it, this)
            }
        )

        bookSlotRequest.retryPolicy = DefaultRetryPolicy(50000, 1, 1.0f)
        MySingleton.getInstance(this).addToRequestQueue(bookSlotRequest)
    }

private fun appoinmentBook(jsonObject: JSONObject) {
    val dialog = Dialog(this)
    // This local binding shadows the activity's binding field and belongs only to the dialog.
    val binding = AppointmentStatusBinding.inflate(layoutInflater)

    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(binding.root)
    dialog.setCancelable(true)

    // Parse success key
    success = jsonObject.getBoolean("SUCCESS")
    Log.d("succcess", success.toString())

    // Prepare input date text
    val inputText = if (selectedDate == LocalDate.now()) {
        "today"
    } else {
        "on ${convertDateFormat(selectedDate.toString())}"
    }

    // Show message based on success flag
    if (success == true) {
        binding.text.text = "Appointment successfully booked for $inputText at ${sharedData?.hospName}. Appointment No: $appointmentNo"
    } else {
        binding.text.text = """
            You have already booked an appointment for $inputText at ${sharedData?.hospName}.

            1. You can view your appointment details in the 'My Appointments' section of the app.
            2. Please arrive at the hospital on time and proceed directly to the scheduled department.
        """.trimIndent()
    }

    binding.closeIcon.setOnClickListener {
        dialog.dismiss()
    }

    // Runs for the close icon and for back or outside taps, since the dialog is cancelable; only a
    // successful booking opens MainActivity.
    dialog.setOnDismissListener {
        if (success == true) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }
    }

    dialog.show()

    // Width and height are applied after show, so the dialog spans the full screen width.
    val window = dialog.window
    val layoutParams = window?.attributes
    layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
    layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
    window?.attributes = layoutParams
}

    /**
     * Runs before onCreate, so it builds its own ManagingSharedData from newBase to read the saved
     * language, falling back to "en". The context returned by ObjectHelper.setLocale becomes the
     * activity's base context.
     */
    override fun attachBaseContext(newBase: Context) {
        val sh = ManagingSharedData(newBase)
        val lang = sh.appLanguage ?: "en" // default English

        val context = ObjectHelper.setLocale(newBase, lang)
        super.attachBaseContext(context)
    }

}
