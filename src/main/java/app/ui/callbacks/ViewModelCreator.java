package app.ui.callbacks;

import androidx.lifecycle.V_2;

import functions.Function0;

public final class ViewModelCreator implements Function0 {
	@Override // functions.Function0
	public final Object invoke() {
		// Each invoke builds a fresh V_2; none is reused.
		return new V_2<>();
	}
}
