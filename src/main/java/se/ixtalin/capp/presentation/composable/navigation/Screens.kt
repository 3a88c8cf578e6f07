/*
 * Resolves navigation targets across the TabScreen and FullScreen entries, by route name or
 * deep-link identifier.
 */
package se.ixtalin.capp.presentation.composable.navigation

private val allScreens: List<NavigationTarget> = TabScreen.entries + FullScreen.entries

fun navigationTargetFromName(name: String): NavigationTarget? {
    return when {
        TabScreen.entries.any { it.name == name } -> TabScreen.valueOf(name)
        FullScreen.entries.any { it.name == name } -> FullScreen.valueOf(name)
        else -> null
    }
}

/**
 * Returns the first match, checking tabs first.
 */
fun getScreenFromDeepLink(deepLinkIdentifier: String?): NavigationTarget? =
    allScreens.find { it.deepLinkIdentifier == deepLinkIdentifier }
