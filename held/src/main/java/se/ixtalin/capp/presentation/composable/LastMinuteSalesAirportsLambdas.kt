/*
 * Wraps the blocks LastMinuteSalesAirports1, LastMinuteSalesAirports2 and LastMinuteSalesAirports3
 * as composable lambda instances, each with its own fixed integer key.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * All three pass tracked as false and are cast to the (Composer, Int) -> Unit shape.
 */
internal val lastMinuteSalesAirportsLambda1 = composableLambdaInstance(
    key = -100537818,
    tracked = false,
    block = LastMinuteSalesAirports1
) as (Composer, Int) -> Unit
internal val lastMinuteSalesAirportsLambda2 = composableLambdaInstance(
    key = 320188677,
    tracked = false,
    block = LastMinuteSalesAirports2
) as (Composer, Int) -> Unit
internal val lastMinuteSalesAirportsLambda3 = composableLambdaInstance(
    key = 110716484,
    tracked = false,
    block = LastMinuteSalesAirports3
) as (Composer, Int) -> Unit
