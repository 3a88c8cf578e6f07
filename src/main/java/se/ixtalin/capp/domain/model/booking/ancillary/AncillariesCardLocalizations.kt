/*
 * Extends AncillariesLocalizations, passing booked and edit up to it and adding a showAll string.
 */
package se.ixtalin.capp.domain.model.booking.ancillary

class AncillariesCardLocalizations(
    val showAll: String,
    booked: String,
    edit: String
) : AncillariesLocalizations(booked, edit)
