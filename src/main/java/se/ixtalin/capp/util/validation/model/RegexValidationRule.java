/*
 * Accepts a character sequence only when all of it matches a pattern that is compiled once in the
 * constructor. A failure carries the error message given by the caller.
 */
package se.ixtalin.capp.util.validation.model;

import androidx.annotation.NonNull;

import java.util.regex.Pattern;

public class RegexValidationRule implements ValidationRule<CharSequence> {
    private final Pattern validationPattern;
    private final String errorMessage;

    public RegexValidationRule(@NonNull String regexPattern, @NonNull String errorMessage) {
        this.validationPattern = Pattern.compile(regexPattern);
        this.errorMessage = errorMessage;
    }

    @Override
    public ValidationResult validate(@NonNull CharSequence value) {
        // matches() needs the whole input to match, so "[0-9]+" rejects "12a".
        boolean isValid = validationPattern.matcher(value).matches();
        String detailedMessage = isValid ? "Validation passed successfully." : errorMessage;
        return new ValidationResult(isValid, detailedMessage);
    }

}
