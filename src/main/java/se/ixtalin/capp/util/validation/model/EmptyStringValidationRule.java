/*
 * Passes any non-empty character sequence and fails an empty one, returning the success or failure
 * message given to the constructor.
 */
package se.ixtalin.capp.util.validation.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public class EmptyStringValidationRule implements ValidationRule<CharSequence> {

    private final String successMessage;
    private final String failMessage;

    public EmptyStringValidationRule(@NonNull String successMessage, @NonNull String failMessage) {
        this.successMessage = successMessage;
        this.failMessage = failMessage;
    }

    @Override
    public ValidationResult validate(@NonNull CharSequence value) {
        // TextUtils.isEmpty also counts null as empty, so a null value fails instead of throwing.
        boolean isValid = !TextUtils.isEmpty(value);
        return isValid ? new ValidationResult(true, successMessage) : new ValidationResult(false, failMessage);
    }
}
