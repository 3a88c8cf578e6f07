/*
 * Four non-null strings naming the module, flavour, operating system and version name.
 */
package se.ixtalin.capp.presentation.model.web

data class UserAgentConfig(
        val moduleName: String,
        val flavour: String,
        val operatingSystem: String,
        val versionName: String
)
