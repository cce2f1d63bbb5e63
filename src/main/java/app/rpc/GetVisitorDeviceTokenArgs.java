package app.rpc;

import app.device.VisitorDevice;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public final class GetVisitorDeviceTokenArgs implements fg.d_2, Serializable, Cloneable, Comparable {

    public VisitorDevice visitorDevice;

    public static final hg.b_2 VISITOR_DEVICE_FIELD_DESC = new hg.b_2("visitorDevice", (byte) 12, (short) 1);
    // Scheme factories keyed by the scheme base class
    public static final HashMap SCHEMES = new HashMap();

    static {
        SCHEMES.put(ig.c_2.class, new StandardSchemeFactory());
        SCHEMES.put(ig.d_2.class, new TupleSchemeFactory());
    }

    /**
     * The set of fields this struct contains.
     */
    public static enum Fields implements fg.g_2 {
        VISITOR_DEVICE;

        public static final HashMap BY_NAME = new HashMap();

        static {
            for (Fields field : EnumSet.allOf(Fields.class)) {
                // The key is a fixed string rather than the constant's own name. This holds while
                // VISITOR_DEVICE is the only constant; a second constant would overwrite the same
                // key.
                BY_NAME.put("visitorDevice", field);
            }
        }

        @Override
        public final short a() {
            // Must match field id 1 in VISITOR_DEVICE_FIELD_DESC and the case 1 branch of the
            // reader.
            return 1;
        }
    }

    public static final Map<Fields, gg.a_2> METADATA_MAP;

    static {
        EnumMap tmpMap = new EnumMap(Fields.class);
        tmpMap.put(Fields.VISITOR_DEVICE, new gg.a_2());
        METADATA_MAP = Collections.unmodifiableMap(tmpMap);

        gg.a_2.a(GetVisitorDeviceTokenArgs.class, METADATA_MAP);
    }

    public GetVisitorDeviceTokenArgs() {
    }

    public final boolean isSetVisitorDevice() {
        return this.visitorDevice != null;
    }

    @Override
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof GetVisitorDeviceTokenArgs) {
            GetVisitorDeviceTokenArgs that1 = (GetVisitorDeviceTokenArgs) that;

            boolean this_present_visitorDevice = this.isSetVisitorDevice();
            boolean that_present_visitorDevice = that1.isSetVisitorDevice();
            // Both absent counts as equal; exactly one present does not.
            if (this_present_visitorDevice || that_present_visitorDevice) {
                if (!(this_present_visitorDevice && that_present_visitorDevice))
                    return false;
                if (!this.visitorDevice.deepEquals(that1.visitorDevice))
                    return false;
            }

            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals for every field value, at the cost of
        // placing all instances in one bucket.
        return 0;
    }

    @Override
    public final int compareTo(Object object) {
        GetVisitorDeviceTokenArgs other = (GetVisitorDeviceTokenArgs) object;

        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // false sorts before true, so an instance without visitorDevice orders before one with it.
        lastComparison = Boolean.valueOf(isSetVisitorDevice()).compareTo(Boolean.valueOf(other.isSetVisitorDevice()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetVisitorDevice()) {
            lastComparison = this.visitorDevice.compareTo(other.visitorDevice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Always goes through the standard scheme, whatever scheme the protocol reports; c0 does the
     * same.
     */
    @Override
    public final void h0(Cb.a_2 iprot) {
        ((ig.b_2) SCHEMES.get(ig.c_2.class)).a().b(iprot, this);
    }

    @Override
    public final void c0(Cb.a_2 oprot) {
        ((ig.b_2) SCHEMES.get(ig.c_2.class)).a().a(oprot, this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("getVisitorDeviceToken_args(");
        sb.append("visitorDevice:");
        if (this.visitorDevice == null) {
            sb.append("null");
        } else {
            sb.append(this.visitorDevice);
        }
        sb.append(")");
        return sb.toString();
    }

    public static final class StandardScheme extends ig.c_2 {

        @Override
        public final void a(Cb.a_2 oprot, fg.d_2 struct) {
            GetVisitorDeviceTokenArgs tbase = (GetVisitorDeviceTokenArgs) struct;
            // The nested struct is validated before anything is written, so a check that throws
            // does so before any output.
            if (tbase.visitorDevice != null) {
                tbase.visitorDevice.validate();
            }
            oprot.z();
            if (tbase.visitorDevice != null) {
                oprot.r(GetVisitorDeviceTokenArgs.VISITOR_DEVICE_FIELD_DESC);
                tbase.visitorDevice.c0(oprot);
            }
            oprot.s();
            oprot.A();
        }

        @Override
        public final void b(Cb.a_2 iprot, fg.d_2 struct) {
            GetVisitorDeviceTokenArgs tbase = (GetVisitorDeviceTokenArgs) struct;
            iprot.p();
            while (true) {
                hg.b_2 schemeField = iprot.h();
                // Field type 0 marks the end of the struct
                if (schemeField.b == 0) {
                    break;
                }
                short fieldID = schemeField.c;
                switch (fieldID) {
                    case 1:
                        // A field with id 1 but a type code other than the 12 declared for it is
                        // skipped, not read.
                        if (schemeField.b == 12) {
                            tbase.visitorDevice = new VisitorDevice();
                            tbase.visitorDevice.h0(iprot);
                        } else {
                            hg.g_2.d(iprot, schemeField.b);
                        }
                        break;
                    // Unknown field ids are skipped by their type code, so extra fields from the
                    // peer are tolerated. A repeated id 1 replaces the earlier value.
                    default:
                        hg.g_2.d(iprot, schemeField.b);
                }
            }
            iprot.q();
            // Checked only after the end marker, once every field has been read.
            if (tbase.visitorDevice != null) {
                tbase.visitorDevice.validate();
            }
        }
    }

    public static final class StandardSchemeFactory implements ig.b_2 {

        @Override
        public final ig.a_2 a() {
            return new StandardScheme();
        }
    }

    public static final class TupleScheme extends ig.d_2 {

        @Override
        public final void a(Cb.a_2 protocol, fg.d_2 struct) {
            GetVisitorDeviceTokenArgs tbase = (GetVisitorDeviceTokenArgs) struct;
            hg.i_2 oprot = (hg.i_2) protocol;
            BitSet optionals = new BitSet();
            if (tbase.isSetVisitorDevice()) {
                optionals.set(0);
            }
            // One presence bit is written before the value. The reader's B(1) must consume the
            // same width.
            hg.i_2.D(optionals, 1);
            if (tbase.isSetVisitorDevice()) {
                tbase.visitorDevice.c0(oprot);
            }
        }

        @Override
        public final void b(Cb.a_2 protocol, fg.d_2 struct) {
            GetVisitorDeviceTokenArgs tbase = (GetVisitorDeviceTokenArgs) struct;
            hg.i_2 iprot = (hg.i_2) protocol;
            BitSet incoming = iprot.B(1);
            if (incoming.get(0)) {
                tbase.visitorDevice = new VisitorDevice();
                tbase.visitorDevice.h0(iprot);
            }
        }
    }

    public static final class TupleSchemeFactory implements ig.b_2 {

        @Override
        public final ig.a_2 a() {
            return new TupleScheme();
        }
    }

}
