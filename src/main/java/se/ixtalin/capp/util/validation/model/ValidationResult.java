/*
 * Immutable outcome of a validation, made of a pass/fail flag and a message, produced by the rules
 * and Validator and read back through getters.
 */
package se.ixtalin.capp.util.validation.model;

public class ValidationResult {

    private final boolean success;
    private final String detailedMessage;
    
    public ValidationResult(boolean success, String detailedMessage) {
        this.success = success;
        this.detailedMessage = detailedMessage;
    }

    public boolean isSuccessful() {
        return success;
    }

    public String getDetailedMessage() {
        return detailedMessage;
    }

}
