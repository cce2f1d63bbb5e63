// Stand-in for UserAddress of Play services tapandpay (com.google.android.gms:play-services-tapandpay),
// which no registry here serves. Holds the country code the app sets.
package com.google.android.gms.tapandpay.issuer;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserAddress implements Parcelable {
    private final String countryCode;

    private UserAddress(String countryCode) {
        this.countryCode = countryCode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
    }

    public static final Parcelable.Creator<UserAddress> CREATOR = new Parcelable.Creator<UserAddress>() {
        @Override
        public UserAddress createFromParcel(Parcel source) {
            return new UserAddress(source.readString());
        }

        @Override
        public UserAddress[] newArray(int size) {
            return new UserAddress[size];
        }
    };

    public static final class Builder {
        private String countryCode;

        public Builder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public UserAddress build() {
            return new UserAddress(countryCode);
        }
    }
}
