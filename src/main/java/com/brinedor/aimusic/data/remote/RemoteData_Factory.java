/*
 * Assembles RemoteData for Dagger from eight providers: a ServiceGenerator, a NetworkConnectivity
 * and six server interfaces. get() pulls one value from each provider, left to right, and forwards
 * them to newInstance, which calls the RemoteData constructor with the same argument order. create
 * mirrors the constructor so callers can build the factory statically. newInstance lets code that
 * already holds the eight objects skip the providers.
 */
package com.brinedor.aimusic.data.remote;

import com.brinedor.aimusic.data.remote.server.AiMusicServerV1;
import com.brinedor.aimusic.data.remote.server.AiMusicServerV2;
import com.brinedor.aimusic.data.remote.server.FoxApi;
import com.brinedor.aimusic.data.remote.server.JsonServer;
import com.brinedor.aimusic.data.remote.server.SearchMusicServer;
import com.brinedor.aimusic.data.remote.server.TrendingServer;
import com.brinedor.aimusic.utils.network.NetworkConnectivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteData_Factory implements Factory<RemoteData> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<TrendingServer> trendingServerProvider;

  private final Provider<AiMusicServerV1> aiMusicServerV1Provider;

  private final Provider<AiMusicServerV2> aiMusicServerV2Provider;

  private final Provider<SearchMusicServer> searchMusicServerProvider;

  private final Provider<JsonServer> jsonServerProvider;

  private final Provider<FoxApi> foxApiProvider;

  /**
   * Parameter order fixes the order in which get() resolves the providers. All eight types differ,
   * so a mismatch with newInstance fails to compile rather than silently swapping arguments.
   */
  public RemoteData_Factory(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<TrendingServer> trendingServerProvider,
      Provider<AiMusicServerV1> aiMusicServerV1Provider,
      Provider<AiMusicServerV2> aiMusicServerV2Provider,
      Provider<SearchMusicServer> searchMusicServerProvider,
      Provider<JsonServer> jsonServerProvider, Provider<FoxApi> foxApiProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.trendingServerProvider = trendingServerProvider;
    this.aiMusicServerV1Provider = aiMusicServerV1Provider;
    this.aiMusicServerV2Provider = aiMusicServerV2Provider;
    this.searchMusicServerProvider = searchMusicServerProvider;
    this.jsonServerProvider = jsonServerProvider;
    this.foxApiProvider = foxApiProvider;
  }

  @Override
  public RemoteData get() {
    // Resolving a provider may itself construct that dependency, so one get() can set off several
    // further constructions. All arguments are evaluated before newInstance runs, so a provider
    // that throws aborts the call before any RemoteData exists.
    return newInstance(serviceGeneratorProvider.get(), networkConnectivityProvider.get(), trendingServerProvider.get(), aiMusicServerV1Provider.get(), aiMusicServerV2Provider.get(), searchMusicServerProvider.get(), jsonServerProvider.get(), foxApiProvider.get());
  }

  public static RemoteData_Factory create(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<TrendingServer> trendingServerProvider,
      Provider<AiMusicServerV1> aiMusicServerV1Provider,
      Provider<AiMusicServerV2> aiMusicServerV2Provider,
      Provider<SearchMusicServer> searchMusicServerProvider,
      Provider<JsonServer> jsonServerProvider, Provider<FoxApi> foxApiProvider) {
    return new RemoteData_Factory(serviceGeneratorProvider, networkConnectivityProvider, trendingServerProvider, aiMusicServerV1Provider, aiMusicServerV2Provider, searchMusicServerProvider, jsonServerProvider, foxApiProvider);
  }

  public static RemoteData newInstance(ServiceGenerator serviceGenerator,
      NetworkConnectivity networkConnectivity, TrendingServer trendingServer,
      AiMusicServerV1 aiMusicServerV1, AiMusicServerV2 aiMusicServerV2,
      SearchMusicServer searchMusicServer, JsonServer jsonServer, FoxApi foxApi) {
    // Argument positions must match RemoteData's constructor exactly. Adding a dependency means
    // updating the fields, both parameter lists, get() and this call together.
    return new RemoteData(serviceGenerator, networkConnectivity, trendingServer, aiMusicServerV1, aiMusicServerV2, searchMusicServer, jsonServer, foxApi);
  }
}
