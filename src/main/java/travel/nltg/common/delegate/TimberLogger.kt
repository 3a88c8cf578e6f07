/*
 * A Timber tree that forwards each message to Timber under a fixed tag, taken from the constructor
 * or derived from the owner's class name.
 */
package travel.nltg.common.delegate

import timber.log.Timber

class TimberLogger(thisRef: Any, tag: String? = null) : Timber.Tree() {

  /**
   * An explicit tag wins; otherwise, for example, MyBookingDetailsViewModelImpl loses "Impl", is
   * then 25 characters long, and becomes MyBookingDetailsVM.
   */
  private val tag: String = tag ?: thisRef.toTag()

  // Derives a tag from the class name, shortened to fit the 23-character tag limit.
  private fun Any.toTag() = javaClass.simpleName!!.let {
    if (it.endsWith("Impl")) it.substring(0, it.length - 4) else it
  }.let {
    // Names of 23 characters or fewer are kept unchanged; longer ones are abbreviated, then cut to
    // 23 if still too long.
    if (it.length > 23)
      it.replace("Fragment", "Frag")
          .replace("ViewModel", "VM")
          .replace("Controller", "Ctrl")
          .replace("Manager", "Mgr")
          .replace("Delegate", "Del")
          .replace("Interactor", "Intr")
          .take(23)
    else it
  }

  /**
   * A tag supplied with the call overrides the stored one.
   */
  override fun log(priority: Int, tag: String?, message: String, t: Throwable?) =
      Timber.tag(tag ?: this.tag).log(priority, t, message)
}
