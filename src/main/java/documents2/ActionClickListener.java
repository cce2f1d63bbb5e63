/*
 * Click listener that passes the DocumentType captured at construction to the
 * DocumentItemViewHolder's itemClickListener on each click, tying each row to its own item.
 */
package documents2;

import android.view.View;

import app.documents.DocumentType;

public final class ActionClickListener implements View.OnClickListener {
	public final DocumentItemAdapter.DocumentItemViewHolder action;
	public final DocumentType argument;

	public ActionClickListener(DocumentItemAdapter.DocumentItemViewHolder holder, DocumentType item) {
		this.action = holder;
		this.argument = item;
	}

	@Override
	public final void onClick(View view) {
		DocumentType argument = this.argument;
		action.itemClickListener.invoke(argument);
	}
}
