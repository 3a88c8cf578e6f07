/*
 * Decides whether a raw entity is acceptable before it is used.
 */
package se.ixtalin.data.common.validator;

public interface EntityValidator<RAW_ENTITY> {

    boolean validate(RAW_ENTITY rawEntity);

}
