package se.ixtalin.capp.background.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExponeaPushReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ExponeaPushReceiver_GeneratedInjector {
  void injectExponeaPushReceiver(ExponeaPushReceiver exponeaPushReceiver);
}
