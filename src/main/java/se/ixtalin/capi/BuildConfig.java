package se.ixtalin.capi;

/**
 * The build information for the library
 *
 * @property LIBRARY_PACKAGE_NAME The library package for the library
 * @property BUILD_TYPE The build type
 * @property GIT_COMMIT_BRANCH The git branch name
 * @property GIT_COMMIT_DATE The git commit date
 * @property GIT_COMMIT_HASH The git commit hash
 * @property GIT_COMMIT_COUNT The git commit number
 * @property VERSION_NAME The library version
 * @property VERSION_CODE The library version number
 * @property USER_AGENT_OPERATING_SYSTEM The user agent operating system
 * @property USER_AGENT_MODULE_NAME The user agent module name
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    /**
     * The build information
     */
    public static final String LIBRARY_PACKAGE_NAME = "se.ixtalin.capi";
    public static final String BUILD_TYPE = "release";
    public static final String GIT_COMMIT_BRANCH = "HEAD";
    public static final String GIT_COMMIT_DATE = "2024-10-07 16:06:46 +0200";
    public static final String GIT_COMMIT_HASH = "874e17860";
    public static final String GIT_COMMIT_COUNT = "11760";
    /**
     * The version information
     */
    public static final String VERSION_NAME = "5.2.9";
    public static final int VERSION_CODE = 11760;
    /**
     * The user agent information
     */
    public static final String USER_AGENT_OPERATING_SYSTEM = "Android";
    public static final String USER_AGENT_MODULE_NAME = "CAPP";
}
