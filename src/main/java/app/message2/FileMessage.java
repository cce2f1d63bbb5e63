package app.message2;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Message with five string fields, ids 1 to 5. Fields id, text, timestamp and url are required by
 * validate(); sender is optional. Reading and writing go through the scheme registered for the
 * protocol's scheme class.
 */
public final class FileMessage implements fg.d_2, Serializable, Cloneable, Comparable {
    /**
     * Each descriptor pairs a field name, wire type 11 and field id. These ids must match the
     * Fields enum and the case labels in the reader, or fields are skipped on read.
     */
    public static final hg.b_2 idDesc = new hg.b_2("id", (byte) 11, (short) 1);
    public static final hg.b_2 textDesc = new hg.b_2("text", (byte) 11, (short) 2);
    public static final hg.b_2 timestampDesc = new hg.b_2("timestamp", (byte) 11, (short) 3);
    public static final hg.b_2 urlDesc = new hg.b_2("url", (byte) 11, (short) 4);
    public static final hg.b_2 senderDesc = new hg.b_2("sender", (byte) 11, (short) 5);
    public String id;
    public String text;
    public String timestamp;
    public String url;
    public String sender;
    /**
     * Maps a scheme class to its factory and is filled in the static block. h0 and c0 look the
     * factory up by the protocol's c(); a class missing from this map yields null and the call
     * fails with NullPointerException.
     */
    public static final HashMap schemeFactories = new HashMap();
    public static final Map<Fields, gg.a_2> fieldMetaData;

    public static final class StandardSchemeFactory implements ig.b_2 {
        public StandardSchemeFactory() {
        }

        @Override
        public final ig.a_2 a() {
            return new StandardScheme();
        }
    }

    public static final class StandardScheme extends ig.c_2 {
        public StandardScheme() {
        }

        @Override
        public final void b(Cb.a_2 iprot, fg.d_2 struct) {
            FileMessage structTarget = (FileMessage) struct;
            iprot.p();
            while (true) {
                hg.b_2 schemeField = iprot.h(); //read
                // a field type of 0 marks the end of the struct
                if (schemeField.b == 0) {
                    break;
                }
                // 11 is the type of the string fields; anything else is skipped
                switch (schemeField.c) {
                    case (short) 1:
                        if (schemeField.b != 11) {
                            hg.g_2.d(iprot, schemeField.b);
                            break;
                        } else {
                            structTarget.id = iprot.o(); //read
                            break;
                        }
                    case (short) 2:
                        if (schemeField.b != 11) {
                            hg.g_2.d(iprot, schemeField.b);
                            break;
                        } else {
                            structTarget.text = iprot.o(); //read
                            break;
                        }
                    case (short) 3:
                        if (schemeField.b != 11) {
                            hg.g_2.d(iprot, schemeField.b);
                            break;
                        } else {
                            structTarget.timestamp = iprot.o(); //read
                            break;
                        }
                    case (short) 4:
                        if (schemeField.b != 11) {
                            hg.g_2.d(iprot, schemeField.b);
                            break;
                        } else {
                            structTarget.url = iprot.o(); //read
                            break;
                        }
                    case (short) 5:
                        if (schemeField.b != 11) {
                            hg.g_2.d(iprot, schemeField.b);
                            break;
                        } else {
                            structTarget.sender = iprot.o(); //read
                            break;
                        }
                    default:
                        hg.g_2.d(iprot, schemeField.b);
                        break;
                }
            }
            iprot.q();
            // Validation runs only after the whole struct has been consumed. A message lacking id,
            // text, timestamp or url still reads to its end before this throws.
            structTarget.validate();
        }

        @Override
        public final void a(Cb.a_2 oprot, fg.d_2 struct) {
            FileMessage structTarget = (FileMessage) struct;
            structTarget.validate();
            hg.b_2 firstFieldDesc = FileMessage.idDesc;
            oprot.z(); //write
            if (structTarget.id != null) {
                oprot.r(FileMessage.idDesc);//Writes the begin of a field.
                oprot.y(structTarget.id);
            }
            if (structTarget.text != null) {
                oprot.r(FileMessage.textDesc); //Writes the begin of a field.
                oprot.y(structTarget.text);
            }
            if (structTarget.timestamp != null) {
                oprot.r(FileMessage.timestampDesc); //Writes the begin of a field.
                oprot.y(structTarget.timestamp);
            }
            if (structTarget.url != null) {
                oprot.r(FileMessage.urlDesc); //Writes the begin of a field.
                oprot.y(structTarget.url);
            }
            // Sender is the one optional field; it is written only when present.
            if (structTarget.sender != null && structTarget.hasSender()) {
                oprot.r(FileMessage.senderDesc); //Writes the begin of a field.
                oprot.y(structTarget.sender);
            }
            oprot.s();
            oprot.A();
        }
    }

    public static final class TupleSchemeFactory implements ig.b_2 {
        public TupleSchemeFactory() {
        }

        @Override
        public final ig.a_2 a() {
            return new TupleScheme();
        }
    }

    public static final class TupleScheme extends ig.d_2 {
        public TupleScheme() {
        }

        @Override
        public final void a(Cb.a_2 prot, fg.d_2 struct) {
            FileMessage structTarget = (FileMessage) struct;
            ((hg.i_2) prot).y(structTarget.id);
            throw null;
        }

        @Override
        public final void b(Cb.a_2 prot, fg.d_2 struct) {
            FileMessage structTarget = (FileMessage) struct;
            ((hg.i_2) prot).C();
            throw null;
        }
    }

    /**
     * Field ids and names for this message, in id order. byName gives the constant for a name such
     * as "sender".
     */
    public enum Fields implements fg.g_2 {
        ID((short) 1, "id"),
        TEXT((short) 2, "text"),
        TIMESTAMP((short) 3, "timestamp"),
        URL((short) 4, "url"),
        SENDER((short) 5, "sender");

        public static final HashMap byName = new HashMap();
        public final short thriftId;
        public final String fieldName;

        static {
            // Fills byName from every constant. Names must be unique, or a later constant replaces
            // an earlier one.
            Iterator it = EnumSet.allOf(Fields.class).iterator();
            while (it.hasNext()) {
                Fields en = (Fields) it.next();
                byName.put(en.fieldName, en);
            }
        }

        @Override
        public final short a() {
            return this.thriftId;
        }

        Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }
    }

    static {
        // Both schemes must be registered before any h0 or c0 call, since lookup goes only through
        // this map.
        schemeFactories.put(ig.c_2.class, new StandardSchemeFactory());
        schemeFactories.put(ig.d_2.class, new TupleSchemeFactory());
        Map<Fields, gg.a_2> tmpMap = new EnumMap<>(Fields.class);
        tmpMap.put(Fields.ID, new gg.a_2());
        tmpMap.put(Fields.TEXT, new gg.a_2());
        tmpMap.put(Fields.TIMESTAMP, new gg.a_2());
        tmpMap.put(Fields.URL, new gg.a_2());
        tmpMap.put(Fields.SENDER, new gg.a_2());
        // The metadata map is unmodifiable, so later code cannot add or replace field entries.
        fieldMetaData = Collections.unmodifiableMap(tmpMap);
        gg.a_2.a(FileMessage.class, fieldMetaData);
    }

    @Override
    public final int compareTo(Object other) {
        int lastComparison;
        if (FileMessage.class.equals(((FileMessage) other).getClass())) {
            lastComparison = Boolean.valueOf(id != null).compareTo(Boolean.valueOf(((FileMessage) other).id != null));
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (id != null) {
                    lastComparison = id.compareTo(((FileMessage) other).id);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }
                lastComparison = Boolean.valueOf(text != null).compareTo(Boolean.valueOf(((FileMessage) other).text != null));
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (text != null) {
                        lastComparison = text.compareTo(((FileMessage) other).text);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }
                    lastComparison = Boolean.valueOf(timestamp != null).compareTo(Boolean.valueOf(((FileMessage) other).timestamp != null));
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (timestamp != null) {
                            lastComparison = timestamp.compareTo(((FileMessage) other).timestamp);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }
                        lastComparison = Boolean.valueOf(url != null).compareTo(Boolean.valueOf(((FileMessage) other).url != null));
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (url != null) {
                                lastComparison = url.compareTo(((FileMessage) other).url);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }
                            lastComparison = Boolean.valueOf(hasSender()).compareTo(Boolean.valueOf(((FileMessage) other).hasSender()));
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else if (hasSender()) {
                                // Both senders are known present here, so the call cannot meet a
                                // null.
                                lastComparison = sender.compareTo((((FileMessage) other).sender));
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }
                            return 0;
                        }
                    }
                }
            }
        } else {
            return FileMessage.class.getName().compareTo(FileMessage.class.getName());
        }
    }

    public FileMessage() {
        Fields firstField = Fields.ID;
    }

    /**
     * Checks id, text, timestamp and url in that order, and only the first missing one is
     * reported. Sender is never checked. The message embeds toString(), so it shows every field
     * value.
     */
    public final void validate() {
        try {
            if (this.id == null) {
                throw new hg.f_2("Required field 'id' was not present! Struct: " + this.toString());
            } else if (this.text == null) {
                throw new hg.f_2("Required field 'text' was not present! Struct: " + this.toString());
            } else if (this.timestamp == null) {
                throw new hg.f_2("Required field 'timestamp' was not present! Struct: " + this.toString());
            } else if (this.url == null) {
                throw new hg.f_2("Required field 'url' was not present! Struct: " + this.toString());
            }
        } catch (Throwable thrown) {
            // Passes the caught throwable on unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    // rethrows without declaring the exception type
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final void h0(Cb.a_2 iprot) {
        ((ig.b_2) schemeFactories.get(iprot.c())).a().b(iprot, this); //read
    }

    @Override
    public final void c0(Cb.a_2 oprot) {
        ((ig.b_2) schemeFactories.get(oprot.c())).a().a(oprot, this); //write
    }

    @Override
    public final boolean equals(Object that) {
        return that == null ? false : (that instanceof FileMessage ? this.isEqualTo((FileMessage) that) : false);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FileMessage(");
        sb.append("id:");
        if (this.id == null) {
            sb.append("null");
        } else {
            sb.append(this.id);
        }
        sb.append(", ");
        sb.append("text:");
        if (this.text == null) {
            sb.append("null");
        } else {
            sb.append(this.text);
        }
        sb.append(", ");
        sb.append("timestamp:");
        if (this.timestamp == null) {
            sb.append("null");
        } else {
            sb.append(this.timestamp);
        }
        sb.append(", ");
        sb.append("url:");
        if (this.url == null) {
            sb.append("null");
        } else {
            sb.append(this.url);
        }
        if (this.hasSender()) {
            sb.append(", ");
            sb.append("sender:");
            if (this.sender == null) {
                sb.append("null");
            } else {
                sb.append(this.sender);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    /**
     * Two absent fields count as equal; one absent and one present do not. The first differing
     * field decides the result.
     */
    public final boolean isEqualTo(FileMessage that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_id = this.id != null;
            boolean that_present_id = that.id != null;
            if (!(this_present_id || that_present_id) || this_present_id && that_present_id && this.id.equals(that.id)) {
                this_present_id = this.text != null;
                that_present_id = that.text != null;
                if (!(this_present_id || that_present_id) || this_present_id && that_present_id && this.text.equals(that.text)) {
                    this_present_id = this.timestamp != null;
                    that_present_id = that.timestamp != null;
                    if (!(this_present_id || that_present_id) || this_present_id && that_present_id && this.timestamp.equals(that.timestamp)) {
                        this_present_id = this.url != null;
                        that_present_id = that.url != null;
                        if (!(this_present_id || that_present_id) || this_present_id && that_present_id && this.url.equals(that.url)) {
                            this_present_id = this.hasSender();
                            that_present_id = that.hasSender();
                            if (!(this_present_id || that_present_id) || this_present_id && that_present_id && this.sender.equals(that.sender)) {
                                return true;
                            } else {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    public final boolean hasSender() {
        return this.sender != null;
    }
}
