/*
 * Supplies a new TimerManager on every get call with no dependencies. The factory object itself is
 * one shared instance, created lazily by the holder class on the first create call.
 */
package ai.fenribex.obdandroid.data;

import dagger.internal.Provider;

public final class TimerManager_Factory implements Provider {
  @Override
  public TimerManager get() {
    return newInstance();
  }

  public static TimerManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimerManager newInstance() {
    return new TimerManager();
  }

  private static final class InstanceHolder {
    static final TimerManager_Factory INSTANCE = new TimerManager_Factory();
  }
}
