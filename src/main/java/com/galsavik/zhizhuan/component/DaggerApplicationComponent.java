/*
 * Builds the application-wide component from an ApplicationModule and exposes the module's
 * Context. Callers go through builder(), set the module with applicationModule(...), then call
 * build(). build() fails fast when no module was set, so getApplication can call the module
 * without its own null check.
 */
package com.galsavik.zhizhuan.component;

import android.content.Context;

import com.galsavik.zhizhuan.module.ApplicationModule;

import dagger.internal.Preconditions;

/**
 * Root component, in the shape Dagger generates for ApplicationComponent. Its one provision
 * method hands out ApplicationModule's Context.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.applicationModule = builder.applicationModule;
  }

  @Override
  public Context getApplication() {
    // Throws NullPointerException with this message if the module's provider returns null, instead
    // of handing null on.
    return Preconditions.checkNotNull(
        applicationModule.providesApplicaitonContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects a null module at once, so a missing module surfaces here and not later in build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
