/*
 * Holds four identical composable lambdas, each rendering ForecastPageInternal with the data from
 * dataPreview().
 */
package se.ixtalin.capp.presentation.composable.weather

import androidx.compose.runtime.Composable

val lambda1:@Composable()()->Unit = { ForecastPageInternal(dataPreview()) }
val lambda2:@Composable()()->Unit = { ForecastPageInternal(dataPreview()) }
val lambda3:@Composable()()->Unit = { ForecastPageInternal(dataPreview()) }
val lambda4:@Composable()()->Unit = { ForecastPageInternal(dataPreview()) }
