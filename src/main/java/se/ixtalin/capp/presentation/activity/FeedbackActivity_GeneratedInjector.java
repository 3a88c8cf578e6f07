/*
 * Declares the hook a Hilt component uses to fill FeedbackActivity's injected members.
 */
package se.ixtalin.capp.presentation.activity;

public interface FeedbackActivity_GeneratedInjector {
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
