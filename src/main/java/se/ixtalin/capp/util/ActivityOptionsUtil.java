/*
 * Builds the options bundle for starting an activity with a scene transition animation from the
 * given activity.
 */
package se.ixtalin.capp.util;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Bundle;

public class ActivityOptionsUtil {

  public static Bundle makeSceneTransitionAnimation(Activity activity) {
    return ActivityOptions
      .makeSceneTransitionAnimation(activity)
      .toBundle();
  }
}
