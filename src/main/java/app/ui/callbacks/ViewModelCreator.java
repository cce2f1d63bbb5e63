package app.ui.callbacks;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

public final class ViewModelCreator implements Function0 {
	@Override // functions.Function0
	public final Object invoke() {
		// Each invoke builds a fresh MutableLiveData; none is reused.
		return new MutableLiveData<>();
	}
}
