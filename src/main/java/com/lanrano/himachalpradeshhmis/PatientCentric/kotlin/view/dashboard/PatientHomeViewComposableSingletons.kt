package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.theme.gold

/**
 * Shared composable lambdas used by the patient home screen (call icon and dialog buttons).
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$PatientHomeViewKt` {

    /**
     * Runs only when the change flags say this group may differ or the composer cannot skip;
     * otherwise skipToGroupEnd keeps the last emitted icon. The lambda reads no arguments, so the
     * mask 0x0b checks only whether this call was forced or already known to be unchanged.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1726911468, false) { composer: Composer, changed: Int ->
            if ((changed and 0x0b) != 0x02 || !composer.skipping) {
                // Tracing is checked on every pass, so trace start and end are emitted only while
                // a trace is being recorded. The key passed in must equal the key given to
                // composableLambdaInstance for events to line up.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1726911468,
                        changed,
                        -1,
                        "com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard.ComposableSingletons\$PatientHomeViewKt.lambda-1.<anonymous> (PatientHomeView.kt:764)",
                    )
                }

                // The description "Call" is the label accessibility services read for this icon.
                // White tint assumes the button behind it has a dark or coloured background.
                Icon(
                    imageVector = Icons.Default.Call,
                    contentDescription = "Call",
                    tint = Color.White,
                )

                // This must pair with the traceEventStart above. It is placed after the Icon so
                // the recorded span covers its composition.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping the whole group keeps the slot table in step with the previous
                // composition; emitting nothing here instead would drop the icon.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * These lambdas take a RowScope receiver and so fit a Row-based button content slot. The mask
     * 0x51 leaves the scope's own change bits out of the check, since the body never reads the
     * scope.
     */
    internal val lambda_2: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(307186058, false) { scope: RowScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) != 0x10 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        307186058,
                        changed,
                        -1,
                        "com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard.ComposableSingletons\$PatientHomeViewKt.lambda-2.<anonymous> (PatientHomeView.kt:855)",
                    )
                }

                // The label and its gold colour are fixed, so this lambda holds no state and one
                // shared instance serves every recomposition.
                Text(
                    text = "Link",
                    color = gold,
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_3: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(1140810817, false) { scope: RowScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) != 0x10 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1140810817,
                        changed,
                        -1,
                        "com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard.ComposableSingletons\$PatientHomeViewKt.lambda-3.<anonymous> (PatientHomeView.kt:864)",
                    )
                }

                // This is the confirm-side label in the same dialog as "Link"; its wording and
                // colour follow the gold used for positive actions.
                Text(
                    text = "Create",
                    color = gold,
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_4: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(1002025410, false) { scope: RowScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) != 0x10 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1002025410,
                        changed,
                        -1,
                        "com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard.ComposableSingletons\$PatientHomeViewKt.lambda-4.<anonymous> (PatientHomeView.kt:873)",
                    )
                }

                // Cancel is shown in red here, in lambda_6 and in the "Ok" of lambda_7. Colour
                // alone does not mark which button confirms.
                Text(
                    text = "Cancel",
                    color = Color.Red,
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_5: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-116682353, false) { scope: RowScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) != 0x10 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -116682353,
                        changed,
                        -1,
                        "com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard.ComposableSingletons\$PatientHomeViewKt.lambda-5.<anonymous> (PatientHomeView.kt:927)",
                    )
                }

                // The text is lower-case "create Profile" as written. Changing it changes what the
                // user sees, because the string is not loaded from resources.
                Text(
                    text = "create Profile",
                    color = gold,
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_6: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-366885896, false) { scope: RowScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) != 0x10 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -366885896,
                        changed,
                        -1,
                        "com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard.ComposableSingletons\$PatientHomeViewKt.lambda-6.<anonymous> (PatientHomeView.kt:936)",
                    )
                }

                Text(
                    text = "Cancel",
                    color = Color.Red,
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_7: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-219986079, false) { scope: RowScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) != 0x10 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -219986079,
                        changed,
                        -1,
                        "com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard.ComposableSingletons\$PatientHomeViewKt.lambda-7.<anonymous> (PatientHomeView.kt:987)",
                    )
                }

                // Each lambda keeps its own key, so dropping or reordering these fields changes
                // which group identity each button label gets.
                Text(
                    text = "Ok",
                    color = Color.Red,
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<RowScope, Composer, Int, Unit>
}
