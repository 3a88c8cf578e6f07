package se.ixtalin.capp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "se.ixtalin.capp";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "vingSE";

  public static final int VERSION_CODE = 11760;

  public static final String VERSION_NAME = "5.2.9";

  public static final String USER_AGENT_OPERATING_SYSTEM = "Android";

  public static final String USER_AGENT_MODULE_NAME = "CAPP";

  public static final String GIT_COMMIT_BRANCH = "HEAD";

  public static final String GIT_COMMIT_COUNT = "11760";

  public static final String GIT_COMMIT_DATE = "2024-10-07 16:06:46 +0200";

  public static final String GIT_COMMIT_HASH = "874e17860";

  public static final boolean ENABLE_INSPIRATION_PAGE = false;
}
