/*
 * Shows one appointment's details, passed in as the Appointments extra "AppointmentDetail",
 * together with the hospital name kept in ManagingSharedData. onCreate styles the status bar,
 * inflates the binding, fills the appointment fields from the extra, and then adds the hospital
 * line. The bundle must be read first, because the hospital line appends the appointment's
 * LOCATION. attachBaseContext wraps the context in the stored language before any of this runs.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.eregistration

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.lanrano.himachalpradeshhmis.PatientCentric.model.Appointments
import com.lanrano.himachalpradeshhmis.R
import com.lanrano.himachalpradeshhmis.databinding.ActivityEregistrationDetailBinding
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData
import com.lanrano.himachalpradeshhmis.util.ObjectHelper

class ERegistrationDetailActivity : AppCompatActivity() {
    private lateinit var msd: ManagingSharedData
    /**
     * Set by getBundleData and read later by getSharedPreferencesdata; it stays null when the
     * extra is absent.
     */
    private var data: Appointments? = null
    private lateinit var binding: ActivityEregistrationDetailBinding
    /**
     * hospName and hospCode are assigned only when the stored hospital name is non-empty.
     */
    var hospName: String? = null
    var hospCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setupEdgeToEdge()

        super.onCreate(savedInstanceState)
        binding = ActivityEregistrationDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This order matters: getSharedPreferencesdata reads data.LOCATION, which is only set
        // after getBundleData.
        getBundleData()
        getSharedPreferencesdata()


    }

    private fun getSharedPreferencesdata() {
        msd = ManagingSharedData(this)
        if (msd.hospName != null && !msd.hospName!!.isEmpty()) {
            hospName = msd.hospName
            hospCode = msd.hospCode
            Log.d("hosp12345689",data?.LOCATION.toString())
            // For example, a hospital "X" with LOCATION "A&#38;B" gives "X ( A&B)".
            binding.tvHospNameValue.text = "$hospName ( ${data?.LOCATION?.let { decodeHtmlEntitiesManually(it) }})"
        }
    }
    /**
     * Replaces only decimal numeric entities, each by the character with that code, so "&#39;"
     * becomes an apostrophe. Hex forms such as "&#x27;" and named forms such as "&amp;" pass
     * through unchanged.
     */
    fun decodeHtmlEntitiesManually(input: String): String {
        return Regex("&#(\\d+);").replace(input) { matchResult ->
            matchResult.groupValues[1].toInt().toChar().toString()
        }
    }

    private fun getBundleData() {
        data = intent.getParcelableExtra<Appointments>("AppointmentDetail")
        binding.tvCrnoValue.text = data?.PATCRNO
        binding.tvNameValue.text = data?.PATFIRSTNAME + " " + data?.PATLASTNAME

        binding.tvAptNoValue.text = data?.APPOINTMENTNO

        binding.tvAptDateValue.text = data?.APPOINTMENTDATE
        binding.tvAptTimeValue.text = data?.APPOINTMENTTIME
        binding.tvDeptNameValue.text = data?.ACTUALPARANAME1
        // The token and room rows are made visible only when a token exists, so a room number
        // without a token is not revealed.
        if(!data?.TOKEN_NO.isNullOrBlank()){
            binding.tvTokenNo.visibility = View.VISIBLE
            binding.tvTokenNoValue.visibility = View.VISIBLE
            binding.tvRoomNo.visibility = View.VISIBLE
            binding.tvRoomNoValue.visibility = View.VISIBLE
        }
        // A blank or missing value shows "N/A" instead of empty text.
        binding.tvTokenNoValue.text = if(!data?.TOKEN_NO.isNullOrBlank()) data?.TOKEN_NO else "N/A"
        binding.tvRoomNoValue.text = if(!data?.ROOM_NO.isNullOrBlank()) data?.ROOM_NO else "N/A"

    }

    private fun setupEdgeToEdge() {
        // Let the decor view fit the system windows
        WindowCompat.setDecorFitsSystemWindows(window, true)

        // Set status bar color programmatically
        val white = ContextCompat.getColor(this, R.color.white)
        window.statusBarColor = white

        // Control status bar icon color (dark/light icons)
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = true // for light color status bars
    }
    override fun attachBaseContext(newBase: Context) {
        // Selected app language, defaulting to English
        val locale = ManagingSharedData(newBase).appLanguage ?: "en"
        // Set the user's preferred locale (language)
        super.attachBaseContext(ObjectHelper.setLocale(newBase, locale))
    }
}
