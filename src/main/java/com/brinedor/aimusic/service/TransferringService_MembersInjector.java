/*
 * Fills the single injected field of a TransferringService, its LibraryDao. injectMembers asks the
 * provider for an instance and hands it to a static setter that assigns the field directly; the
 * setter can also be used alone to supply a prepared value.
 */
package com.brinedor.aimusic.service;

import com.brinedor.aimusic.data.database.library.LibraryDao;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TransferringService_MembersInjector implements MembersInjector<TransferringService> {
  private final Provider<LibraryDao> libraryDaoProvider;

  public TransferringService_MembersInjector(Provider<LibraryDao> libraryDaoProvider) {
    this.libraryDaoProvider = libraryDaoProvider;
  }

  public static MembersInjector<TransferringService> create(
      Provider<LibraryDao> libraryDaoProvider) {
    return new TransferringService_MembersInjector(libraryDaoProvider);
  }

  @Override
  public void injectMembers(TransferringService instance) {
    // The provider is queried on every injection, so sharing across services follows how
    // LibraryDao is bound.
    injectLibraryDao(instance, libraryDaoProvider.get());
  }

  @InjectedFieldSignature("com.brinedor.aimusic.service.TransferringService.libraryDao")
  public static void injectLibraryDao(TransferringService instance, LibraryDao libraryDao) {
    instance.libraryDao = libraryDao;
  }
}
