package com.lanrano.himachalpradeshhmis.StaffCentric.kotlin.view.dashboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.model.Services
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.MainActions
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData

// Header of the staff home list: the greeting, while profileView is set.
@Composable
fun DoctorHomeViewHeader(profileView: MutableState<Boolean>, msd: ManagingSharedData) {
    if (profileView.value) {
        Text(text = "Welcome ${msd.username}", fontSize = 16.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(12.dp))
    }
}

// Routes a card click on the service's name, as DoctorHomeView does.
fun DoctorHomeViewCardClick(cardItem: Services, actions: MainActions) {
    when (cardItem.name) {
        "OPD Lite" -> actions.goToOPDLite()
        else -> print("x is neither 1 nor 2")
    }
}

// Body of a service card: the icon over the name and description.
@Composable
fun DoctorHomeViewCardBody(cardItem: Services) {
    Column(modifier = Modifier.padding(12.dp)) {
        Image(painter = painterResource(id = cardItem.image), contentDescription = cardItem.name, modifier = Modifier.size(40.dp))
        Text(text = cardItem.name, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Text(text = cardItem.subName, fontSize = 13.sp)
    }
}
