/*
 * Base for mappers that read string feature flags, giving two shared checks.
 */
package se.ixtalin.capp.models.business.mapper;

public abstract class AbstractFeaturesMapper<From, To> implements Mapper<From, To> {

  private static final String TRUE = "true";

  protected boolean hasValue(String value) {
    // Null and empty both count as no value.
    return value != null && !value.isEmpty();
  }

  protected boolean isEnabled(String feature) {
    // Only "true" in any letter case enables a flag; null does not.
    return feature != null && feature.equalsIgnoreCase(TRUE);
  }

}
