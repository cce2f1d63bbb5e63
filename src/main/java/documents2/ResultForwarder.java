package documents2;

import files.FileResponse;

/**
 * Wraps the data of a loaded file response in a Loaded event for the view model's state.
 */
public final class ResultForwarder implements Yd.l_2 {
	public final DocumentsViewModel holder;

	public ResultForwarder(DocumentsViewModel documentsViewModel) {
		this.holder = documentsViewModel;
	}

	@Override
	public final Object invoke(Object obj) {
		FileResponse it = (FileResponse) obj;
		this.holder.state.j(new DocumentsViewModel.DocumentEvent.Loaded(it.getData()));
		return Kd.x_2.a;
	}
}
