/*
 * Builds MapManager instances for dependency injection, taking the Context from a provider, which
 * get reads on every call while newInstance takes one directly.
 */
package com.selritec.healthApp.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapManager_Factory implements Factory<MapManager> {
  private final Provider<Context> contextProvider;

  public MapManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MapManager get() {
    // The provider is read here rather than in the constructor, so the factory holds no Context of
    // its own.
    return newInstance(contextProvider.get());
  }

  public static MapManager_Factory create(Provider<Context> contextProvider) {
    return new MapManager_Factory(contextProvider);
  }

  public static MapManager newInstance(Context context) {
    return new MapManager(context);
  }
}
