/*
 * Answers whether an onboarding component was dismissed, and records dismissed ones.
 */
package se.ixtalin.data.repository;

import java.util.List;

public interface DismissedOnboardingSlidesRepository {

    boolean isDismissed(String componentId);

    void setDismissed(List<String> componentIds);
}
