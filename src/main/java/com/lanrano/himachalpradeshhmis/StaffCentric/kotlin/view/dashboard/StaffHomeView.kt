/*
 * Builds the staff dashboard screen in Jetpack Compose from two inputs: the stored login data read
 * through ManagingSharedData, and a fixed list of service tiles. The screen is one scrolling
 * column with two items. The first is a header card with an image, a greeting and a "Who am I?"
 * button whose click goes to the caller's onWhoAmI callback. The second is a list of tiles, and a
 * tap on a tile calls a navigation method on MainActions, chosen by the tile's display name.
 */
package com.lanrano.himachalpradeshhmis.StaffCentric.kotlin.view.dashboard

import android.content.Context

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontWeight.Companion.Bold
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.model.Services
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.MainActions
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.theme.*
import com.lanrano.himachalpradeshhmis.R
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData

    @Composable
    fun DoctorHomeView(
        actions: MainActions,
        c: Context,
        onWhoAmI: () -> Unit = {}
    ) {

        // The stored user data is read again on every recomposition, because it is built directly
        // in the composable body rather than held in remember.
        val userData = ManagingSharedData(c)
        // The flag starts true and is remembered across recompositions. It decides whether the
        // greeting text is composed at all.
        var profileView by remember { mutableStateOf(true) }



        // A null or empty username hides the greeting. Nothing in this function sets the flag back
        // to true, so once it is false it stays false while the composable stays in composition,
        // even if a username is stored later.
        if (userData.username == null ||userData.username==""){
            profileView=false

        }

        // Each tile's name is used both as its visible label and as the key that picks a
        // navigation target in the click handler below. With the single entry here, the list
        // produces one tile.
        val servicesList = listOf<Services>(
            Services(R.drawable.doctor, "OPD Lite", "Doctor Desk", "Android_DDL_Staff",seashell),
        )
        // The Surface adds 4dp of padding on every side of the screen, and the list sits inside
        // it.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(4.dp),
        ) {
            // The lazy column holds exactly two items, the header card and then the services
            // block. All tiles sit inside that second item, so they are composed together rather
            // than one by one.
            LazyColumn {
                item{
                    // This is the older Material Card, which takes a plain elevation value, not
                    // the Material 3 Card used for the tiles. The blue background is applied
                    // before the fixed 245dp height, and the 9dp bottom padding then reduces the
                    // space left for the card's content.
                    androidx.compose.material.Card (
                        modifier = Modifier
                            .background(drBlue)
                            .height(245.dp)
                            .padding(bottom = 9.dp)
                            .wrapContentHeight(),
                        shape = RoundedCornerShape(5.dp),
                        elevation = 0.dp,
                    ){
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                ,
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {

                            // The header image is drawn at the size of its own drawable, because
                            // no size modifier is set.
                            Image(
                                painter = painterResource(id = R.drawable.electronic),
                                contentDescription = "Icons",


                                )

                            // The target state is always true, so the crossfade only ever shows
                            // this one state. The 2000ms linear tween is the timing of any fade
                            // between states. The content lambda ignores the state value and reads
                            // profileView instead.
                            Crossfade(targetState = true, animationSpec = tween(
                                2000,
                                easing = LinearEasing
                            ), label = "testing") {
                                // This branch runs only when profileView is true. By the check
                                // above, that means the username was neither null nor empty when
                                // the screen was first composed.
                                if (profileView) {
                                    (if (userData.username != "") {
                                        "Welcome ${userData.username}"
                                    } else {
                                        "Access Blocked"
                                    }
                                            ).let { it1 ->
                                        Text(
                                            text = it1,
                                            fontFamily = oneplusiconsFontFamily,
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.SemiBold,
                                            color = Color.Black,
                                            modifier = Modifier.padding(top = 3.dp)
                                        )
                                    }
                                }
                            }
                            // The click goes straight to onWhoAmI, which does nothing by default.
                            // The 10dp y offset moves where the button is drawn without changing
                            // the space the column reserves for it.
                            Button(
                                onClick = onWhoAmI,
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = drGreen,
                                ),
                                contentPadding = PaddingValues(0.dp), // Set padding values to zero
                                modifier = Modifier
                                    .offset(y=10.dp)
                                    .height(50.dp),
                                shape = RoundedCornerShape(5.dp)
                            ) {

                                Text(text = "Who am I? ",

                                    fontFamily = oneplusiconsFontFamily, // Specify the font family
                                    fontSize = 17.sp,
                                    fontWeight = FontWeight.Bold,
                                    color = White)
                            }
                        }

                    }
                }

                // forEachIndexed lays out one Column per entry in servicesList. With one service,
                // this item holds one tile and one divider.
                item{
                    servicesList.forEachIndexed { index, service ->
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(onClick = {
                                    when (service.name) {
                                        "OPD Lite" -> {
                                            // Only a tile named exactly "OPD Lite" navigates, so
                                            // renaming the label in servicesList would stop this
                                            // navigation.
                                            actions.goToOPDLite()
                                        }
                                        else -> {
                                            // A tile with any other name only writes to standard
                                            // output and does not navigate.
                                            print("x is neither 1 nor 2")
                                        }
                                    }
                                })
                                .offset(x = 11.dp, y = 15.dp),
                        ) {
                            // Each row shows the icon card, a spacer and the text column side by
                            // side, with all three centred vertically.
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                // The icon card is 60dp square with a 2dp light grey border and no
                                // elevation. Its fill colour comes from the service's cardBg.
                                Card(
                                    modifier = Modifier
                                        .size(60.dp)
                                        .padding(0.dp)
                                        .wrapContentSize()
                                    ,
                                    shape = RoundedCornerShape(10.dp),
                                    border = BorderStroke(2.dp, Color.LightGray),
                                    elevation = CardDefaults.cardElevation(
                                        defaultElevation = 0.dp
                                    ),
                                    colors = CardDefaults.elevatedCardColors(
                                        containerColor = service.cardBg,

                                        )
                                ) {
                                    // The image has 10dp of padding plus a 55dp size, so it asks
                                    // for 75dp of space inside a 60dp card.
                                    Image(
                                        painter = painterResource(id = service.image),
                                        contentDescription = service.name,
                                        modifier = Modifier
                                            .padding(10.dp)
                                            .size(55.dp)


                                    )

                                }
                                // The spacer's 30dp size sets the horizontal gap between the icon
                                // and the labels. Its y offset only moves where it is drawn, and a
                                // spacer draws nothing.
                                Spacer(modifier = Modifier
                                    .offset(y = 10.dp)
                                    .size(30.dp)
                                )
                                // The title and subtitle are centred against each other in this
                                // column. The -3dp y offset on the subtitle pulls it up toward the
                                // title.
                                Column(
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    // The title is shown in bold and the subtitle in normal
                                    // weight, both at 20sp.
                                    Text(
                                        text = service.name,
                                        fontFamily = oneplusiconsFontFamily,
                                        fontSize = 20.sp,
                                        fontWeight = Bold,
                                        modifier = Modifier
                                            .offset(x = 4.dp, y = 0.dp)
                                            .padding(start = 4.dp)
                                            .wrapContentSize()

                                    )
                                    // subName supplies the second line, for example "Doctor Desk"
                                    // under "OPD Lite".
                                    Text(
                                        text = service.subName,
                                        fontFamily = oneplusiconsFontFamily,
                                        fontSize = 20.sp,
                                        modifier = Modifier
                                            .offset(x = 2.dp, y = (-3).dp)
                                            .padding(start = 4.dp)
                                            .wrapContentSize(),

                                        )
                                }



                            }


                            // The divider line is drawn at y = 30f. That value is in pixels, not
                            // dp, so its position changes with screen density. The width comes
                            // from size.width, so the line spans the full row.
                            Canvas(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(2.dp)
                                    .padding(vertical = 8.dp),
                                onDraw = {
                                    drawLine(
                                        color = Color.LightGray,
                                        start = Offset(0f, 30f),
                                        end = Offset(size.width, 30f),
                                        strokeWidth = 3f // Thickness of the line
                                    )
                                }
                            )
                        }
                    }


                }
            }


            }

        }
