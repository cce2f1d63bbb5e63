/*
 * Holds eleven telephony capability flags as an immutable value. Equality compares the flags field
 * by field, hashCode is consistent with that equality, and toString gives a readable form. The
 * constructor takes the flags positionally in declaration order, so swapping two arguments
 * compiles silently but changes their meaning. Because every field is final, instances can be
 * shared freely and used as hash keys without their hash changing.
 */
package app.callable;



import org.jetbrains.annotations.NotNull;

public final class TelephonyFeatures {
    public final boolean cdma;
    public final boolean gsm;
    public final boolean euicc;
    public final boolean euiccMep;
    public final boolean mbms;
    public final boolean ims;
    public final boolean calling;
    public final boolean data;
    public final boolean messaging;
    public final boolean radioAccess;
    public final boolean subscription;

    public TelephonyFeatures(final boolean cdma, final boolean gsm, final boolean euicc, final boolean euiccMep, final boolean mbms, final boolean ims, final boolean calling, final boolean data, final boolean messaging, final boolean radioAccess, final boolean subscription) {
        this.cdma = cdma;
        this.gsm = gsm;
        this.euicc = euicc;
        this.euiccMep = euiccMep;
        this.mbms = mbms;
        this.ims = ims;
        this.calling = calling;
        this.data = data;
        this.messaging = messaging;
        this.radioAccess = radioAccess;
        this.subscription = subscription;
    }

    /**
     * Compares every flag in the same order the constructor assigns them and returns false at the
     * first difference.
     */
    @Override
    public final boolean equals(final Object other) {
        // Identity short-circuits to true; a null or foreign-typed argument fails instanceof and
        // reaches the false return.
        if (this != other) {
            if (other instanceof TelephonyFeatures) {
                TelephonyFeatures that = (TelephonyFeatures) other;
                if (this.cdma != that.cdma) {
                    return false;
                }

                if (this.gsm != that.gsm) {
                    return false;
                }

                if (this.euicc != that.euicc) {
                    return false;
                }

                if (this.euiccMep != that.euiccMep) {
                    return false;
                }

                if (this.mbms != that.mbms) {
                    return false;
                }

                if (this.ims != that.ims) {
                    return false;
                }

                if (this.calling != that.calling) {
                    return false;
                }

                if (this.data != that.data) {
                    return false;
                }

                if (this.messaging != that.messaging) {
                    return false;
                }

                if (this.radioAccess != that.radioAccess) {
                    return false;
                }

                if (this.subscription != that.subscription) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Builds the usual polynomial hash with base 31 and each flag counted as 1 or 0, walking cdma
     * through subscription. With only radioAccess set the hash is 31; with only messaging set it
     * is 31*31 = 961; with all flags false it is 0. Equal objects share every flag, so their
     * hashes match.
     */
    @Override
    public final int hashCode() {
        int result = this.cdma ? 1 : 0;
        // The split between partial and result only groups the arithmetic; each step multiplies by
        // 31 and then adds the next flag, and int overflow wraps without error.
        int partial = ((result * 31 + (this.gsm ? 1 : 0)) * 31 + (this.euicc ? 1 : 0)) * 31 + (this.euiccMep ? 1 : 0);
        result = partial * 31 + (this.mbms ? 1 : 0);
        partial = (result * 31 + (this.ims ? 1 : 0)) * 31 + (this.calling ? 1 : 0);
        result = partial * 31 + (this.data ? 1 : 0);
        partial = (result * 31 + (this.messaging ? 1 : 0)) * 31 + (this.radioAccess ? 1 : 0);
        result = partial * 31 + (this.subscription ? 1 : 0);
        return result;
    }

    @Override
    @NotNull
    public final String toString() {
        // The labels euicc_mep and radio_access use snake case, while the fields are named
        // euiccMep and radioAccess.
        StringBuilder builder = (new StringBuilder()).append("TelephonyFeatures(cdma=").append(this.cdma).append(", gsm=").append(this.gsm).append(", euicc=");
        builder.append(this.euicc).append(", euicc_mep=").append(this.euiccMep).append(", mbms=");
        builder.append(this.mbms).append(", ims=").append(this.ims).append(", calling=");
        builder.append(this.calling).append(", data=").append(this.data).append(", messaging=");
        builder.append(this.messaging).append(", radio_access=").append(this.radioAccess).append(", subscription=");
        return builder.append(this.subscription).append(")").toString();
    }
}
