package app.rpc;

import hg.i_2;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Error struct with a required message and an optional code; code is a short with no null, so
 * whether it is set lives in bit 0 of setFlags.
 */
public final class InvalidClientError extends fg.f_2 implements fg.d_2, Serializable, Cloneable, Comparable {
    /**
     * The name, type byte and field id here must match the type and id checks in the standard
     * scheme's read, or the field is skipped on read.
     */
    public static final hg.b_2 MESSAGE_FIELD_DESC = new hg.b_2("message", (byte) 11, (short) 1);
    public static final hg.b_2 CODE_FIELD_DESC = new hg.b_2("code", (byte) 6, (short) 2);
    public static final HashMap SCHEMES = new HashMap();
    public static final Map<Field2, gg.a_2> metaDataMap;
    /**
     * Bit 0 marks code as set; assigning code directly leaves it unset, so it is neither written
     * nor compared.
     */
    public byte setFlags = 0;
    public String message;
    public short code;

    // region Public class
    public enum Field2 implements fg.g_2 {
        MESSAGE((short) 1, "message"),
        CODE((short) 2, "code");

        public static final HashMap BY_NAME = new HashMap();
        public final String fieldName;
        public final short thriftId;

        static {
            for (Field2 field : EnumSet.allOf(Field2.class)) {
                BY_NAME.put(field.fieldName, field);
            }
        }

        Field2(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        @Override
        public final short a() {
            return this.thriftId;
        }

    }
    // endregion Public class

    // region Scheme classes
    public static final class InvalidClientErrorStandardScheme extends ig.c_2 {
        @Override
        public final void a(Cb.a_2 tProtocol, fg.d_2 tbaseStruct) {
            try {
                InvalidClientError invalidClientError = (InvalidClientError) tbaseStruct;
                // A missing message fails before anything is written, so no partial struct reaches
                // the protocol.
                if (invalidClientError.message == null) {
                    throw new hg.f_2("Required field 'message' was not present! Struct: " + invalidClientError.toString());
                }
                hg.b_2 tStruct = InvalidClientError.MESSAGE_FIELD_DESC;
                tProtocol.z();
                if (invalidClientError.message != null) {
                    tProtocol.r(InvalidClientError.MESSAGE_FIELD_DESC);
                    tProtocol.y(invalidClientError.message);
                }
                // Only a flagged code is written; an unflagged code of 0 or any other value is
                // left out.
                if (invalidClientError.isCodeSet()) {
                    tProtocol.r(InvalidClientError.CODE_FIELD_DESC);
                    tProtocol.t(invalidClientError.code);
                }
                tProtocol.s();
                tProtocol.A();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final void b(Cb.a_2 tProtocol, fg.d_2 tbaseStruct) {
            try {
                InvalidClientError invalidClientError = (InvalidClientError) tbaseStruct;
                tProtocol.p();
                // Reads fields until the stop marker, type 0; unknown ids or a wrong type for a
                // known id are skipped, not rejected.
                while (true) {
                    hg.b_2 schemeField = tProtocol.h();
                    byte b = schemeField.b;
                    if (b == 0) {
                        tProtocol.q();
                        // Message is checked only after the whole struct is read, so a struct
                        // holding only a code still fails here.
                        if (invalidClientError.message != null) {
                            return;
                        }
                        throw new hg.f_2("Required field 'message' was not present! Struct: " + invalidClientError.toString());
                    }
                    short s = schemeField.c;
                    if (s != 1) {
                        if (s != 2) {
                            hg.g_2.d(tProtocol, b);
                        } else if (b == 6) {
                            invalidClientError.code = tProtocol.i();
                            // The flag is set only when the code really came off the wire with the
                            // expected type.
                            invalidClientError.setFlags = fg.a_2.a(invalidClientError.setFlags, 0);
                        } else {
                            hg.g_2.d(tProtocol, b);
                        }
                    } else if (b == 11) {
                        invalidClientError.message = tProtocol.o();
                    } else {
                        hg.g_2.d(tProtocol, b);
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class InvalidClientErrorStandardSchemeFactory implements ig.b_2 {
        @Override
        public final ig.a_2 a() {
            return new InvalidClientErrorStandardScheme();
        }
    }

    public static final class InvalidClientErrorTupleScheme extends ig.d_2 {
        @Override
        public final void a(Cb.a_2 tProtocol, fg.d_2 tbaseStruct) {
            InvalidClientError invalidClientError = (InvalidClientError) tbaseStruct;
            ((i_2) tProtocol).y(invalidClientError.message);
            throw null;
        }

        @Override
        public final void b(Cb.a_2 tProtocol, fg.d_2 tbaseStruct) {
            InvalidClientError invalidClientError = (InvalidClientError) tbaseStruct;
            ((i_2) tProtocol).C();
            throw null;
        }
    }

    public static final class InvalidClientErrorTupleSchemeFactory implements ig.b_2 {
        @Override
        public final ig.a_2 a() {
            return new InvalidClientErrorTupleScheme();
        }
    }
    // endregion Scheme classes

    static {
        // Serialization picks the factory by the scheme class the protocol reports, so both keys
        // must be registered before c0 or h0 runs.
        SCHEMES.put(ig.c_2.class, new InvalidClientErrorStandardSchemeFactory());
        SCHEMES.put(ig.d_2.class, new InvalidClientErrorTupleSchemeFactory());
        EnumMap enumMap = new EnumMap(Field2.class);
        enumMap.put(Field2.MESSAGE, new gg.a_2());
        enumMap.put(Field2.CODE, new gg.a_2());
        metaDataMap = Collections.unmodifiableMap(enumMap);
        gg.a_2.a(InvalidClientError.class, metaDataMap);
    }

    public InvalidClientError() {
        Field2 field = Field2.MESSAGE;
    }

    /**
     * Two null messages count as equal; code is compared only when both sides have it set, so set
     * and unset differ even if the values match.
     */
    public final boolean isEqualTo(InvalidClientError invalidClientError) {
        boolean equal;
        if (invalidClientError != null) {
            boolean isMessageSet = this.message != null;
            boolean otherMessageSet = invalidClientError.message != null;
            equal = (!isMessageSet && !otherMessageSet) || (isMessageSet && otherMessageSet && this.message.equals(invalidClientError.message));
            if (equal) {
                boolean isCodeSet = isCodeSet();
                boolean otherCodeSet = invalidClientError.isCodeSet();
                if (!(!isCodeSet && !otherCodeSet) && !(isCodeSet && otherCodeSet && this.code == invalidClientError.code)) {
                    equal = false;
                }
            }
        } else {
            equal = false;
        }
        return equal;
    }

    public final boolean isCodeSet() {
        return (this.setFlags & 1) != 0;
    }

    @Override
    public final void c0(Cb.a_2 tProtocol) {
        ((ig.b_2) SCHEMES.get(tProtocol.c())).a().a(tProtocol, this);
    }

    @Override
    public final int compareTo(Object obj) {
        InvalidClientError invalidClientError = (InvalidClientError) obj;
        if (!InvalidClientError.class.equals(invalidClientError.getClass())) {
            return InvalidClientError.class.getName().compareTo(InvalidClientError.class.getName());
        }
        boolean isMessageSet = this.message != null;
        // Unset sorts before set; for example a null message orders before any non-null one.
        int messageSetCompare = Boolean.valueOf(isMessageSet).compareTo(Boolean.valueOf(invalidClientError.message != null));
        if (messageSetCompare != 0) {
            return messageSetCompare;
        }
        if (isMessageSet) {
            int messageCompare = this.message.compareTo(invalidClientError.message);
            if (messageCompare != 0) {
                return messageCompare;
            }
        }
        int codeSetCompare = Boolean.valueOf(isCodeSet()).compareTo(Boolean.valueOf(invalidClientError.isCodeSet()));
        if (codeSetCompare != 0) {
            return codeSetCompare;
        }
        if (isCodeSet()) {
            int codeCompare;
            // Gives -1, 0 or 1 by value, e.g. code 3 against code 7 gives -1.
            if (this.code < invalidClientError.code) {
                codeCompare = -1;
            } else if (invalidClientError.code >= this.code) {
                codeCompare = 0;
            } else {
                codeCompare = 1;
            }
            if (codeCompare != 0) {
                return codeCompare;
            }
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof InvalidClientError) {
            return isEqualTo((InvalidClientError) obj);
        }
        return false;
    }

    /**
     * The exception message is the struct's message field, and is null until one is assigned or
     * read.
     */
    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final void h0(Cb.a_2 tProtocol) {
        ((ig.b_2) SCHEMES.get(tProtocol.c())).a().b(tProtocol, this);
    }

    @Override
    public final int hashCode() {
        // A constant keeps hashCode consistent with isEqualTo, at the cost of putting every
        // instance in one hash bucket.
        return 0;
    }

    @Override
    public final String toString() {
        // Message is always printed, as "null" when absent; code only when flagged, e.g.
        // InvalidClientError(message:x, code:5).
        StringBuilder sb = new StringBuilder("InvalidClientError(");
        sb.append("message:");
        String str = this.message;
        if (str == null) {
            sb.append("null");
        } else {
            sb.append(str);
        }
        if (isCodeSet()) {
            sb.append(", ");
            sb.append("code:");
            sb.append(this.code);
        }
        sb.append(")");
        return sb.toString();
    }

}
