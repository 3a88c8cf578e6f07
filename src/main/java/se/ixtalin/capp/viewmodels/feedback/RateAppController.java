package se.ixtalin.capp.viewmodels.feedback;

import javax.inject.Inject;

import org.joda.time.DateTime;

import se.ixtalin.capp.features.FeaturesManager;
import se.ixtalin.capp.models.business.rateapp.RateAppFeatures;
import se.ixtalin.capp.persistence.FeaturesPersister;
import se.ixtalin.capp.persistence.RateAppPersister;
import se.ixtalin.capp.persistence.booking.BookingsPersister;

/**
 * This class handles all actions prompting/dialogs and their behaviors. It provides the feature
 * flags in {@link RateAppFeatures} to its clients and is also responsible for the persisting various
 * values that plays part in state machine.
 */
public class RateAppController {
    private final RateAppPersister persister;
    private final FeaturesPersister features;
    private final BookingsPersister bookings;

    @Inject
    public RateAppController(RateAppPersister rateAppPersister, FeaturesPersister featuresPersister, BookingsPersister bookingsPersister) {
        this.persister = rateAppPersister;
        this.features = featuresPersister;
        this.bookings = bookingsPersister;
    }

    protected void setDontShowAgain(boolean flag) {
        persister.setDontShowAgain(flag);
    }

    public void incrementAppStartCount() {
        persister.incrementAppStartCount();
    }

    public int getAppStartCount() {
        return persister.getAppStartCount();
    }

    protected void clearRateAppState() {
        persister.clear();
    }

    /**
     * The positive flag is ignored. Any completed action stops all future prompts.
     */
    public void actionPerformed(boolean positive) {
        // once an action (like clicking rate me) is performed, we stop prompting
        setDontShowAgain(true);
    }

    /**
     * The response value is ignored. Every call defers prompting by the remind period.
     */
    public void notNow(int response) {
        setRemindMeLater();
    }

    public void dontAskAgain(boolean clickedRateApp) {
        setDontShowAgain(true);
    }

    /**
     * Clearing the start count means the required app openings must be reached again as well as
     * the remind time passing.
     */
    private void setRemindMeLater() {
        persister.setRemindLaterTime(DateTime.now().plusDays(getFeatures().getRemindPeriodInDays()).getMillis());
        persister.setRemindMeLaterFlag(true);
        persister.clearAppStartCount();
    }

    /**
     * Every check must pass. A null bookings list counts as too few bookings even when the minimum
     * is zero.
     */
    public boolean hasShowConditionsBeenMet() {
        // if feature is off, don't prompt
        if (!getFeatures().isEnabled()) return false;

        // if user already chose not to be asked again, don't prompt
        if (persister.getDontShowAgain()) return false;

        // if user hasn't opened the app required number of times, don't prompt
        if (!hasReachedRequiredAppStarts()) return false;

        // if there are not enough bookings, don't prompt
        if (bookings.getPersistedObject() == null || getFeatures().getMinBookingCount() > bookings.getPersistedObject().getAllBookingModels().size())
            return false;

        final long currentTime = currentTime();

        // has the user selected 'remind me later'
        return hasRemindLaterTimePassed(currentTime);
    }

    /**
     * Protected so subclasses can replace the clock used for the remind check.
     */
    protected long currentTime() {
        return new DateTime().getMillis();
    }

    protected boolean hasRemindLaterTimePassed(long currentTime) {
        // Passes when no reminder is set, or when the stored time is strictly before now.
        return !persister.isRemindMeLaterSet() || persister.getRemindLaterTime() < currentTime;
    }

    public long getDelayMilliSeconds() {
        // The long multiplier keeps the product long. For example, 5 seconds gives 5000 ms.
        return getFeatures().getDelayBeforePromptInSeconds() * 1000L;
    }

    private boolean hasReachedRequiredAppStarts() {
        // Inclusive. With 3 required openings, the third start qualifies.
        return getFeatures().getAppOpeningsBeforePrompt() <= getAppStartCount();
    }

    private RateAppFeatures getFeatures() {
        FeaturesManager persistedState = features.getPersistedObject();
        // With nothing persisted, the defaults of a fresh FeaturesManager apply.
        if (persistedState == null)
            persistedState = new FeaturesManager();
        return persistedState.getRateAppFeatures();
    }
}
