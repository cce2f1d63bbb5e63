/*
 * Callback that takes a FileResponse, wraps its stream in a Loaded event and sets that event on
 * the view model's state. Any argument that is not a FileResponse throws ClassCastException.
 */
package documents2;

import files.FileResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultForwarder implements Function1<Object, Object> {
	public final DocumentsViewModel holder;

	public ResultForwarder(DocumentsViewModel documentsViewModel) {
		this.holder = documentsViewModel;
	}

	@Override
	public final Object invoke(Object obj) {
		FileResponse it = (FileResponse) obj;
		this.holder.state.setValue(new DocumentsViewModel.DocumentEvent.Loaded(it.getStream()));
		return Unit.INSTANCE;
	}
}
