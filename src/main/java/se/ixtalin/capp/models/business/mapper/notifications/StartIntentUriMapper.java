/*
 * Returns the data Uri of an Intent, or null when the intent or its data is missing.
 */
package se.ixtalin.capp.models.business.mapper.notifications;

import android.content.Intent;
import android.net.Uri;

import se.ixtalin.capp.models.business.mapper.Mapper;

public class StartIntentUriMapper implements Mapper<Intent, Uri> {
    @Override
    public Uri map(Intent intent) {
        return (intent != null && intent.getData() != null) ? intent.getData() : null;
    }
}
