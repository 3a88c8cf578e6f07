/*
 * Contract for producing a countdown text and its next refresh time.
 */
package se.ixtalin.capp.presentation.common.helper.trip

import java.util.Date

interface CountdownHelper {

    fun getMessage(date: Date): String

    fun getNextCountDownUpdateTime(date: Date): Date
}
