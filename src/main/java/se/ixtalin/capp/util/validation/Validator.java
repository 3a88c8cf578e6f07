/*
 * Runs validation rules against an item: a single rule is called directly, while a list is checked
 * in order and the first failing result is returned. If no rule fails, a fixed success result is
 * returned.
 */
package se.ixtalin.capp.util.validation;

import java.util.List;

import se.ixtalin.capp.util.validation.model.ValidationResult;
import se.ixtalin.capp.util.validation.model.ValidationRule;

public interface Validator<ItemType, ValidationType extends ValidationRule<ItemType>> {
    default ValidationResult validate(ItemType item, ValidationType validationRule) {
        return validationRule.validate(item);
    }

    default ValidationResult validate(ItemType item, List<? extends ValidationType> validationRules) {
        // A null list is treated like an empty one and ends in the success result.
        if (validationRules != null) {
            for (ValidationType rule : validationRules) {
                ValidationResult result = rule.validate(item);
                if (!result.isSuccessful()) {
                    return result;
                }
            }
        }
        return new ValidationResult(true, "All validation successfully passed");
    }
}
