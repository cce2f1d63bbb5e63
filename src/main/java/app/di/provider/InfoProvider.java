package app.di.provider;

import xd.c_2;
import xd.f_2;

public final class InfoProvider implements c_2 {
    public final f_2<LoginRepository> infoSource;

    public InfoProvider(f_2<LoginRepository> infoSource) {
        this.infoSource = infoSource;
    }

    @Override
    public final Object get() {
        // each call creates a new PinCodeUseCases, and no instance is reused
        return new PinCodeUseCases(infoSource.get());
    }
}
