/*
 * Entry point in the activity component whose method fills StartActivity's injected fields.
 * Hilt_StartActivity.inject calls it.
 */
package se.ixtalin.capp.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = ActivityComponent.class)
public interface StartActivity_GeneratedInjector {
  void injectStartActivity(StartActivity startActivity);
}
