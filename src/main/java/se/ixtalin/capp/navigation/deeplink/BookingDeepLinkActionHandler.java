/*
 * Builds and resolves deep links to a single booking. getBookingUri fills the booking number into
 * the template and optionally adds a card query parameter. findRoute reverses that, extracting the
 * number and card so that TripActivity opens scrolled to that card.
 */
package se.ixtalin.capp.navigation.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import se.ixtalin.capp.presentation.ui.screen.trip.TripActivity;
import se.ixtalin.capp.push.deeplink.DeepLink;

public class BookingDeepLinkActionHandler extends DeepLinkActionHandler {
    private static final String PLACEHOLDER_BOOKING_NUMBER = "{PLACEHOLDER_BOOKING_NUMBER}";
    private static final String TEMPLATED_BOOKING_URI = "/tabs/myTrips/booking/" + PLACEHOLDER_BOOKING_NUMBER;

    /**
     * Only digits are accepted: "/tabs/myTrips/booking/123/" yields group 1 "123", while
     * ".../booking/12a" does not match and falls through to the next handler.
     */
    private static final String BOOKING_PATH_REGEX = "^[/]?tabs/myTrips/booking/(\\d+)[/]?$";

    private static final String KEY_QUERY_CARD = "card";

    private static final int GROUP_BOOKING_NUMBER = 1;

    public static Uri getBookingUri(String bookingNumber, String cardIdentifier) {
        if (bookingNumber == null) {
            return null;
        }

        String templatedUri = TEMPLATED_BOOKING_URI;
        // The number is inserted exactly as given, so a value with non-digits produces a URI that
        // findRoute here will not match.
        templatedUri = templatedUri.replace(PLACEHOLDER_BOOKING_NUMBER, bookingNumber);

        final Uri uri = Uri.parse(templatedUri);
        return !TextUtils.isEmpty(cardIdentifier)
                ? uri.buildUpon().appendQueryParameter(KEY_QUERY_CARD, cardIdentifier).build()
                : uri;
    }

    @Override
    public Intent findRoute(final Context context, final Uri uri) {
        if (TextUtils.isEmpty(uri.getPath())) {
            return null;
        }

        final Pattern pattern = Pattern.compile(BOOKING_PATH_REGEX);
        final Matcher matcher = pattern.matcher(uri.getPath());

        if (matcher.matches()) {
            // The card parameter is passed as read, possibly null when absent, to
            // DeepLink.fromDeepLinkIdentifier.
            DeepLink deepLink = DeepLink.fromDeepLinkIdentifier(uri.getQueryParameter(KEY_QUERY_CARD));
            return performAction(context, matcher.group(GROUP_BOOKING_NUMBER), deepLink);

        } else {
            return null;
        }
    }

    private Intent performAction(final Context context, final String bookingNumber, final DeepLink scrollToCard) {
        final Intent intent = TripActivity.getIntent(context, bookingNumber, scrollToCard);
        // Flags the intent so the launched screen is started together with its parent activities,
        // as is also done for web links.
        intent.putExtra(DeepLinkManager.ARG_START_WITH_PARENTS, true);
        return intent;
    }
}
