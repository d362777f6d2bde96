/*
 * The application component implements this; its one method fills MyApplication's injected fields.
 */
package ai.fenribex.obdandroid.core;

/**
 * Hilt_MyApplication casts generatedComponent() to this type and calls it once, from onCreate.
 */
public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
