/*
 * Shows the details of one appointment passed in the launching intent, plus the saved hospital
 * name with the appointment's location. In onCreate the status bar is styled and the layout
 * inflated, then the intent data is read and the shared hospital data is applied. The shared-data
 * step depends on the intent step: it reads the location from the parsed appointment.
 * attachBaseContext runs before onCreate, so every string shown comes from the saved app language.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.appointment

import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.lanrano.himachalpradeshhmis.R
import com.lanrano.himachalpradeshhmis.PatientCentric.model.Appointments
import com.lanrano.himachalpradeshhmis.databinding.ActivityApointmentDetailsBinding
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData
import com.lanrano.himachalpradeshhmis.util.ObjectHelper

class AppointmentDetailsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityApointmentDetailsBinding
    var hospName:String?=null
    var hospCode:String?=null
    private var data: Appointments? = null
    private var msd: ManagingSharedData? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Keep content inside the system bars
        WindowCompat.setDecorFitsSystemWindows(window, true)

        // Set the status bar color using ContextCompat
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)

        // Make the status bar icons dark (for light backgrounds)

        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = true
        super.onCreate(savedInstanceState)
        binding = ActivityApointmentDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must run before getSharedPreferencesdata, which reads data?.LOCATION; swapping the
        // two calls would leave the location as null.
        getBundleData()
        getSharedPreferencesdata()
    }
    private fun getSharedPreferencesdata() {
        msd = ManagingSharedData(this)

        val savedHospName: String? = msd!!.getHospName()
        if (savedHospName == null) return
        // Returns early when no hospital name is saved or it is empty, so the hospital field keeps
        // its layout text and hospCode stays unset.
        if (msd!!.getHospName().isEmpty()) return else {
            hospName = msd!!.getHospName()

            hospCode = msd!!.getHospCode()
            Log.d("hosp12345689",data?.LOCATION.toString())
            val decodedPatLoc = data?.LOCATION?.let { decodeHtmlEntitiesManually(it) }
            // For example, hospital name "X" and location "A&#65;B" become "X ( AAB)".
            binding.tvHospNameValue.text = "$hospName ( $decodedPatLoc"+")"
        }

    }
   /**
    * Replaces each decimal entity &#N; with the character whose code is N. Named entities such as
    * &amp; and hex entities stay unchanged, and the Int code is cut to 16 bits by toChar.
    */
   fun decodeHtmlEntitiesManually(input: String): String {
        val regex = "&#(\\d+);".toRegex()
        return regex.replace(input) { matchResult ->
            val code = matchResult.groupValues[1].toInt()
            code.toChar().toString()
        }
    }
    private fun getBundleData() {
        data = intent.getParcelableExtra<Appointments>("AppointmentDetail")
        binding.tvCrnoValue.text = data?.PATCRNO
        binding.tvNameValue.text = data?.PATFIRSTNAME +" "+  data?.PATLASTNAME
        binding.tvAptNoValue.text = data?.APPOINTMENTNO
        binding.tvAptDateValue.text = data?.APPOINTMENTDATE
        binding.tvAptTimeValue.text = data?.APPOINTMENTTIME
        binding.tvDeptNameValue.text = data?.ACTUALPARANAME1
        Log.d("DeptNameValue", "Department Name: ${data?.ACTUALPARANAME1}")
    }
    override fun attachBaseContext(newBase: Context) {
        // Get the saved language from SharedPreferences
        val savedLang = ManagingSharedData(newBase).getAppLanguage() ?: "en" // Default to English if null
        // Apply the saved locale to the base context
        val updatedContext = ObjectHelper.setLocale(newBase, savedLang)
        super.attachBaseContext(updatedContext)
    }
}
