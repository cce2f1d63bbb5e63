/*
 * Click listener that forwards the DocumentType captured at construction to the DocumentsAdapter
 * view holder's itemClickListener; it matches ActionClickListener except for the holder type.
 */
package documents2;

import android.view.View;

import app.documents.DocumentType;

public final class FunctionClickListener implements View.OnClickListener {
	public final DocumentsAdapter.DocumentViewHolder action;
	public final DocumentType argument;

	public FunctionClickListener(DocumentsAdapter.DocumentViewHolder documentViewHolder, DocumentType documentType) {
		this.action = documentViewHolder;
		this.argument = documentType;
	}

	@Override
	public final void onClick(View view) {
		DocumentType argument = this.argument;
		action.itemClickListener.invoke(argument);
	}
}
