/*
 * View saved state that carries a Bundle next to the superclass state in a Parcel. writeToParcel
 * writes the super state first and then the bundle. The Parcel constructor, called through
 * CREATOR, reads them back in that same order.
 */
package ru.briverio.core.utils

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View

class BundleSavedState : View.BaseSavedState {
    val bundle : Bundle

    constructor(superState: Parcelable?, bundle : Bundle) : super(superState) {
        this.bundle = bundle
    }

    constructor(parcel: Parcel) : super(parcel) {
        // A parcel without a bundle yields an empty Bundle, so bundle is never null.
        this.bundle = parcel.readBundle(BundleSavedState::class.java.classLoader) ?: Bundle()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeBundle(bundle)
    }

    companion object CREATOR : Parcelable.Creator<BundleSavedState> {
        override fun createFromParcel(parcel: Parcel): BundleSavedState {
            return BundleSavedState(parcel)
        }

        override fun newArray(size: Int): Array<BundleSavedState?> {
            return arrayOfNulls(size)
        }
    }
}
