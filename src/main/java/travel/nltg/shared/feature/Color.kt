package travel.nltg.shared.feature

/**
 * A colour as the backend sends it, a hex string such as "#c0cba2" (see common.extension.value).
 */
data class Color(val color: String)
