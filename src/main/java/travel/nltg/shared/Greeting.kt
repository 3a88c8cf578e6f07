/*
 * Builds a greeting naming the platform that getPlatform returns.
 */
package travel.nltg.shared

class Greeting {
  private val platform: Platform = getPlatform()

  fun greet(): String {
    return "Hello, ${platform.name}!"
  }
}
