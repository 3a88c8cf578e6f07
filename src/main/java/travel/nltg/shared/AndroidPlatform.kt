/*
 * Names the platform as Android followed by the device's API level.
 */
package travel.nltg.shared

import android.os.Build

class AndroidPlatform : Platform {
  override val name: String = "Android ${Build.VERSION.SDK_INT}"
}
