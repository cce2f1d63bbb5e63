/*
 * Adapts a bitmap resource so callers receive it as a BitmapDrawable. Size and recycling pass
 * straight through to the wrapped bitmap resource, while get builds the drawable with the stored
 * Resources. The wrapped resource owns the bitmap, so recycling this wrapper frees what every
 * drawable handed out refers to.
 */
package app.decode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import engine.Initializable;
import engine.Resource;
import util.Preconditions;

/**
 * Wraps an {@link android.graphics.drawable.BitmapDrawable} {@link engine.Resource}.
 */
public final class BitmapDrawableResource implements Resource, Initializable {
    public final Resources resources;
    public final Resource<Bitmap> resource;

    public BitmapDrawableResource(@NonNull final Resources resources, @NonNull final Resource<Bitmap> resource) {
        Preconditions.checkNotNull(resources, "Argument must not be null");
        this.resources = resources;
        Preconditions.checkNotNull(resource, "Argument must not be null");
        this.resource = resource;
    }

    @Override
    @NonNull
    public final Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    @NonNull
    public final Object get() {
        // Each call makes a new drawable around the same bitmap from the wrapped resource;
        // drawables are not cached.
        return new BitmapDrawable(resources, resource.get());
    }

    @Override
    public final int getSize() {
        return resource.getSize();
    }

    @Override
    public final void recycle() {
        resource.recycle();
    }

    @Override
    public final void initialize() {
        if (resource instanceof Initializable) {
            ((Initializable) resource).initialize();
        }
    }
}
