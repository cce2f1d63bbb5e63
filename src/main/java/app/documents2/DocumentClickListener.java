/*
 * Click listener that passes the DocumentUrl captured at construction to the view holder's
 * onItemClick on each click, so every row reports its own document.
 */
package app.documents2;

import android.view.View;

import ru.briverio.core.domain.DocumentUrl;

public final class DocumentClickListener implements View.OnClickListener {
	public final DocumentsAdapter.DocumentViewHolder action;
	public final DocumentUrl url;

	public DocumentClickListener(DocumentsAdapter.DocumentViewHolder action, DocumentUrl url) {
		this.action = action;
		this.url = url;
	}

	@Override
	public final void onClick(View view) {
		DocumentUrl url = this.url;
		action.onItemClick.invoke(url);
	}
}
