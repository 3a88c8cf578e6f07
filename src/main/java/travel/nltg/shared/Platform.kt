/*
 * Declares the platform-name contract, which getPlatform fills with AndroidPlatform.
 */
package travel.nltg.shared

interface Platform {
  val name: String
}

fun getPlatform(): Platform = AndroidPlatform()
