package travel.nltg.shared.delegate

fun <T : Any> logger(tag: String? = null) = LoggerProperty<T>(tag)

// Derives a log tag from the class name, shortening names longer than 23 characters.
internal fun Any.toTag(): String {
    // simpleName is null for anonymous classes, hence the fallback.
    val tag = (this::class.simpleName ?: "UnknownClass").removeSuffix(suffix = "Impl")

    // 23 characters is Android's log tag limit; e.g. "ItineraryDetailsViewModel" (25) becomes
    // "ItineraryDetailsVM" (18).
    return if (tag.length <= 23) tag else {
        tag.replace("Fragment", "Frag")
            .replace("ViewModel", "VM")
            .replace("Controller", "Ctrl")
            .replace("Manager", "Mgr")
            .replace("Delegate", "Del")
            .replace("Interactor", "Intr")
            .take(23)
    }
}
