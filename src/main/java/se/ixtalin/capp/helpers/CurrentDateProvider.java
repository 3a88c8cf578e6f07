package se.ixtalin.capp.helpers;

import java.util.Date;

/**
 * Source of the current date, so that date-dependent logic can be given another clock.
 */
public class CurrentDateProvider {

    public Date getCurrentDate() {
        return new Date();
    }
}
