/*
 * Pairs required check-in data with boarding passes that may be null.
 */
package se.ixtalin.capp.domain.model.booking

data class CheckinInfoModel(val checkInModel: CheckInModel, val boardingPasses: BoardingPassesModel?)
