/*
 * currentBuildType always returns Release, so isReleaseBuild is always true.
 */
package se.ixtalin.capp.domain.state

enum class BuildType {
    Release,
    Debug,
}

fun isReleaseBuild(): Boolean = currentBuildType() == BuildType.Release

fun currentBuildType(): BuildType {
    return BuildType.Release
}
