/*
 * Dagger factory for ZendeskJwtInitializer. Each get pulls a Context, a ZendeskAuthApi client, a
 * SessionStorage and a LocaleManager from four providers and passes them to the constructor. It
 * then sets zendeskToken from the fifth provider.
 */
package app.provider.prefs;

import android.content.Context;

import app.chat.ChatModule;

import app.loan2.SessionStorage;

import app.session.ZendeskAuthApi;

import core.storage.LocaleManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatHandlerProvider implements Factory {
  public final ChatModule.ContextFactory contextProvider;
  public final Provider<ZendeskAuthApi> clientProvider;
  public final ChatModule.ViewFactory viewProvider;
  public final ChatModule.DialogFactory dialogProvider;
  public final ChatModule.TokenFactory tokenProvider;
  
  /**
   * clientProvider is accepted raw. Its result is cast to ZendeskAuthApi only in get, so a
   * provider of another type fails there with ClassCastException.
   */
  public ChatHandlerProvider(ChatModule.ContextFactory contextProvider,
      Provider clientProvider,
      ChatModule.ViewFactory viewProvider,
      ChatModule.DialogFactory dialogProvider,
      ChatModule.TokenFactory tokenProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.viewProvider = viewProvider;
    this.dialogProvider = dialogProvider;
    this.tokenProvider = tokenProvider;
  }
  
  @Override
  public final Object get() {
    Context context = this.contextProvider.get();
    Object client = this.clientProvider.get();
    SessionStorage view = this.viewProvider.get();
    LocaleManager dialog = this.dialogProvider.get();
    ZendeskJwtInitializer initializer = new ZendeskJwtInitializer(context, (ZendeskAuthApi) client, view, dialog);
    // Assigned after construction, so the constructor cannot see the token.
    initializer.zendeskToken = this.tokenProvider.get();
    return initializer;
  }
}
