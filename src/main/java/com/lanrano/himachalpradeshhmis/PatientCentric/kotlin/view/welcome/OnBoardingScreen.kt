/*
 * Runs a three-page onboarding flow in which one remembered index picks the image, heading and
 * description from three parallel lists, and the indicator dots highlight the same index. Next
 * increments the index and recomposition redraws the screen for the new page. Once the index
 * reaches 3, the screen stops drawing pages and instead starts a one-off effect that calls
 * gotoUpdate, which hands navigation to MainActions. Skip takes the same exit at once from any
 * page. The three lists must keep equal length and matching order, since a single index reads all
 * of them.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.MainActions
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.theme.Blue

@Composable
fun OnBoardingScreenView(actions: MainActions)
{
    // Current page index, from 0 to 2 while pages are shown, with 3 meaning done. remember keeps
    // it across recompositions but not across a configuration change, so a rotation restarts at
    // page 0.
    val pageCount = remember {
        mutableStateOf(0)
    }

    // Valid indexes here are 0 to 2, and the branch below only reads them while the index is under
    // 3, so no page read goes out of bounds.
    val onBoardingImagesList = listOf(com.lanrano.himachalpradeshhmis.R.drawable.labreport,
        com.lanrano.himachalpradeshhmis.R.drawable.pills,
        com.lanrano.himachalpradeshhmis.R.drawable.abha_icon)

    // Headings and descriptions are looked up as string resources on each composition, so they
    // follow the current locale.
    val onBoardingHeadingList = listOf(
        stringResource(com.lanrano.himachalpradeshhmis.R.string.onboarding_heading_1),
        stringResource(com.lanrano.himachalpradeshhmis.R.string.onboarding_heading_2),
        stringResource(com.lanrano.himachalpradeshhmis.R.string.onboarding_heading_3))

    val onBoardingDescriptionList= listOf(
        stringResource(com.lanrano.himachalpradeshhmis.R.string.onboarding_description_1),
        stringResource(com.lanrano.himachalpradeshhmis.R.string.onboarding_description_2),
        stringResource(com.lanrano.himachalpradeshhmis.R.string.onboarding_description_3))

    // All pages seen: leave onboarding
    if(pageCount.value==3)
    {
        // The exit runs inside produceState's coroutine and not as a plain call in composition, so
        // it starts once when this branch enters composition and is not repeated on every
        // recomposition. The -1 initial state is never read.
        produceState(-1) {
            gotoUpdate(actions)
        }
    }
    else {
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 64.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Reading pageCount.value here subscribes this composition to the index, so a Next
                // press swaps the image, heading and description together.
                Image(
                    painter = painterResource(onBoardingImagesList[pageCount.value]),
                    contentDescription = "OnBoarding Images",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(280.dp)
                )
                Spacer(Modifier.height(44.dp))
                Text(
                    text = onBoardingHeadingList[pageCount.value],
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = onBoardingDescriptionList[pageCount.value],
                    color = Color.Gray,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }
            // This column also fills the whole Surface and overlaps the content column, with its
            // children pushed to the bottom. The content column's 64dp bottom padding keeps the
            // centred page content above these controls.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Page indicator dots
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each dot compares the index with its own position: the matching dot is Blue
                    // and 10dp, the others LightGray and 8dp. For example, pageCount 1 draws the
                    // middle dot large and blue. A dot for a fourth page would need another Box
                    // here.
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(if (pageCount.value == 0) Blue else Color.LightGray)
                            .size(if (pageCount.value == 0) 10.dp else 8.dp)
                    )
                    Spacer(Modifier.padding(horizontal = 4.dp))
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(if (pageCount.value == 1) Blue else Color.LightGray)
                            .size(if (pageCount.value == 1) 10.dp else 8.dp)
                    )
                    Spacer(Modifier.padding(horizontal = 4.dp))
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(if (pageCount.value == 2) Blue else Color.LightGray)
                            .size(if (pageCount.value == 2) 10.dp else 8.dp)
                    )
                }
                Spacer(Modifier.height(24.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The click offset is ignored, so a tap anywhere on the text leaves onboarding
                    // from whichever page is showing.
                    ClickableText(

                        text = AnnotatedString("Skip"),
                        style = TextStyle(
                            color = Color.Gray,
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center
                        ),
                        onClick = { offset ->
                            gotoUpdate(actions)
                        }
                    )

                    // remember keeps one lambda instance across recompositions, and it always
                    // updates the same MutableState. A press on the last page moves the index from
                    // 2 to 3, and the next composition takes the exit branch above.
                    val onNextClick: () -> Unit = remember {
                        { pageCount.value++ }
                    }

                    Button(
                        onClick = onNextClick,

                        shape = RoundedCornerShape(24.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Blue),
                        content = {

                            Text(
                                text = "Next",
                                fontSize = 14.sp
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Both exits, Skip and passing the last page, go through this one function, so the destination
 * only needs changing here.
 */
internal fun gotoUpdate(actions: MainActions) {
        actions.goToLoginActivity()
    }
