package se.ixtalin.capp.util.validation.model;

/**
 * One rule an item is checked against.
 */
public interface ValidationRule<T> {

    ValidationResult validate(T value);
}
