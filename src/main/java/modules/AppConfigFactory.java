/*
 * Dagger factory that builds an AppConfig on demand. get() reads one value from each of the four
 * providers and passes them, with the module, to the static provideAppConfig. That method calls
 * DataModule.provideAppConfig and rejects a null result. Because it is static, it can also build
 * the config without a factory instance.
 */
package modules;

import android.content.Context;

import com.stepstone.installed.harmonizedappadapters.LegacyDebugSettingsRepository;
import com.stepstone.installed.harmonizedappadapters.LegacySystemInfoProvider;
import com.stepstone.installed.harmonizedappadapters.LegacyUserSettingsRepository;

import config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the backend configuration from {@link DataModule}, over the app's legacy settings.
 */
public final class AppConfigFactory implements Factory<AppConfig> {
  /**
   * The module instance that does the actual building; every get() goes through it.
   */
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LegacySystemInfoProvider> systemInfoProvider;

  private final Provider<LegacyUserSettingsRepository> userSettingsProvider;

  private final Provider<LegacyDebugSettingsRepository> debugSettingsProvider;

  public AppConfigFactory(DataModule module, Provider<Context> contextProvider,
      Provider<LegacySystemInfoProvider> systemInfoProvider,
      Provider<LegacyUserSettingsRepository> userSettingsProvider,
      Provider<LegacyDebugSettingsRepository> debugSettingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.systemInfoProvider = systemInfoProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.debugSettingsProvider = debugSettingsProvider;
  }

  @Override
  public AppConfig get() {
    // Each call asks every provider again and builds a fresh AppConfig; nothing here caches the
    // result.
    return provideAppConfig(module, contextProvider.get(), systemInfoProvider.get(),
        userSettingsProvider.get(), debugSettingsProvider.get());
  }

  public static AppConfig provideAppConfig(DataModule instance, Context context,
      LegacySystemInfoProvider systemInfo, LegacyUserSettingsRepository userSettings,
      LegacyDebugSettingsRepository debugSettings) {
    // Throws NullPointerException if the module ever returns null, rather than handing null on to
    // the injection graph.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAppConfig(context, systemInfo, userSettings, debugSettings));
  }
}
