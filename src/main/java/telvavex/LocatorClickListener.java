/*
 * Click handler that builds a view intent for a fixed web address and passes it to the web-view
 * fragment's L0. It does not inspect the clicked view.
 */
package telvavex;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ru.briverio.paymentsrou.presentation.OnlyWebViewTelvaVexFragment;

public final class LocatorClickListener implements View.OnClickListener {
    public final OnlyWebViewTelvaVexFragment fragment;

    public LocatorClickListener(OnlyWebViewTelvaVexFragment onlyWebViewTelvaVexFragment) {
        this.fragment = onlyWebViewTelvaVexFragment;
    }

    @Override
    public final void onClick(View view) {
        fe.m_2<Object>[] properties = OnlyWebViewTelvaVexFragment.bindingProperties;
        // The string action equals Intent.ACTION_VIEW. Uri.parse does not validate the address, so
        // a malformed string would still produce a Uri.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://selfpay.ro/localizare/"));
        fragment.L0(intent);
    }
}
