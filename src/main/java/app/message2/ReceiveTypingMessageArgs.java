/*
 * Wraps one TypingMessage as the only argument struct of a Thrift call and converts it to and from
 * a Thrift protocol. The instance read and write methods use the standard scheme stored in the
 * static SCHEMES map, which writes the message as field 1 of type STRUCT and skips unrecognised
 * fields when reading. A tuple scheme registered beside it writes a one-bit presence mask and then
 * the message with no headers. A null message means unset in equals, compareTo, toString and both
 * schemes, and deepCopy makes its copy by serializing this object and reading the bytes into a new
 * one.
 */
package app.message2;

import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.TSerializer;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public final class ReceiveTypingMessageArgs implements TBase, Serializable, Cloneable, Comparable {
   /**
    * The reader recognises the message only by id 1 together with type STRUCT, so these values
    * must match what peers send.
    */
   public static final TField MESSAGE_FIELD_DESC = new TField("message", TType.STRUCT, (short)1);
   public static final HashMap<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<>();
   /**
    * Null is the unset state; writers leave the field out and readers that see no field 1 do not
    * touch it.
    */
   public TypingMessage message;
   public static final Map<ReceiveTypingMessageArgsFields, FieldMetaData> METADATA_MAP;

   public boolean isSetMessage() {
      return this.message != null;
   }

   @Override
   public void write(TProtocol oprot) throws TException {
      SCHEMES.get(StandardScheme.class).getScheme().write(oprot, this);
   }

   @Override
   public int compareTo(Object o) {
      // Presence decides first and content second; two set messages fall through to
      // TypingMessage.compareTo, while set against unset gives 1 from Boolean true compared to
      // false.
      ReceiveTypingMessageArgs other = (ReceiveTypingMessageArgs)o;
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = Boolean.valueOf(this.isSetMessage()).compareTo(other.isSetMessage());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            return this.isSetMessage() && (lastComparison = this.message.compareTo(other.message))!= 0 ? lastComparison : 0;
         }
      }
   }

   @Override
   public boolean equals(Object that) {
      if (that == null) {
         return false;
      } else if (that instanceof ReceiveTypingMessageArgs) {
         ReceiveTypingMessageArgs other = (ReceiveTypingMessageArgs)that;
         boolean thisPresent = this.isSetMessage();
         boolean thatPresent = other.isSetMessage();
         // Equal when both messages are unset, or both set and equal by TypingMessage.equals;
         // otherwise unequal.
         return !thisPresent && !thatPresent || thisPresent && thatPresent && this.message.equals(other.message);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // A single shared hash value keeps hashCode consistent with equals for every instance.
      return 0;
   }

   @Override
   public void read(TProtocol iprot) throws TException {
      // The object is filled in place without a reset, so a message already set survives input
      // that lacks field 1.
      SCHEMES.get(StandardScheme.class).getScheme().read(iprot, this);
   }

   @Override
   public String toString() {
      // With no message the output is receiveTypingMessage_args(message:null).
      StringBuilder sb = new StringBuilder("receiveTypingMessage_args(");
      sb.append("message:");
      if (this.message == null) {
         sb.append("null");
      } else {
         sb.append(this.message);
      }

      sb.append(")");
      return sb.toString();
   }

   static {
      SCHEMES.put(StandardScheme.class, new ReceiveTypingMessageArgsStandardSchemeFactory());
      // Registered for protocols that request the tuple scheme; this class's own read and write
      // only use the standard entry.
      SCHEMES.put(TupleScheme.class, new ReceiveTypingMessageArgsTupleSchemeFactory());
      EnumMap<ReceiveTypingMessageArgsFields, FieldMetaData> tmpMap = new EnumMap<>(ReceiveTypingMessageArgsFields.class);
      tmpMap.put(ReceiveTypingMessageArgsFields.MESSAGE, new FieldMetaData("message", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
      METADATA_MAP = Collections.unmodifiableMap(tmpMap);
      // Puts the unmodifiable field map into Thrift's FieldMetaData registry under this class.
      FieldMetaData.addStructMetaDataMap(ReceiveTypingMessageArgs.class, METADATA_MAP);
   }

   public static final class ReceiveTypingMessageArgsStandardScheme extends StandardScheme {
      @Override
      public void read(TProtocol iprot, TBase base) throws TException {
         ReceiveTypingMessageArgs struct = (ReceiveTypingMessageArgs)base;
         iprot.readStructBegin();

         // Loops over field headers until STOP; a second field 1 overwrites the first with a
         // freshly read TypingMessage.
         while(true) {
            TField schemeField = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (schemeField.type == TType.STOP) {
               // The struct end is consumed before returning, leaving the protocol positioned
               // after this struct for the caller.
               iprot.readStructEnd();
               TypingMessage message = struct.message;
               return;
            }

            switch(schemeField.id) {
               case 1:
                  if (schemeField.type == TType.STRUCT) {
                     struct.message = new TypingMessage();
                     struct.message.read(iprot);
                     break;
                  }
                  // Field 1 with an unexpected wire type is skipped the same way as unknown ids,
                  // so the reader stays aligned.
                  TProtocolUtil.skip(iprot, schemeField.type);
                  break;
               default:
                  TProtocolUtil.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd();
         }
      }

      @Override
      public void write(TProtocol oprot, TBase base) throws TException {
         ReceiveTypingMessageArgs struct = (ReceiveTypingMessageArgs)base;
         TypingMessage message = struct.message;
         TField fieldDesc = ReceiveTypingMessageArgs.MESSAGE_FIELD_DESC;
         oprot.writeStructBegin(new TStruct("ReceiveTypingMessageArgs"));
         // An unset message produces no field, only the STOP marker, and the reader then leaves
         // message null.
         if (struct.message != null) {
            oprot.writeFieldBegin(ReceiveTypingMessageArgs.MESSAGE_FIELD_DESC);
            struct.message.write(oprot);
            oprot.writeFieldEnd();
         }

         // This marker terminates the reader's loop and is written even for an empty struct.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   public static final class ReceiveTypingMessageArgsStandardSchemeFactory implements SchemeFactory {
      @Override
      public IScheme getScheme() {
         return new ReceiveTypingMessageArgsStandardScheme();
      }
   }

   public static final class ReceiveTypingMessageArgsTupleScheme extends TupleScheme {
      @Override
      public void write(TProtocol prot, TBase base) throws TException {
         ReceiveTypingMessageArgs struct = (ReceiveTypingMessageArgs)base;
         TProtocol oprot = prot;
         // Presence goes in bit 0 since the tuple encoding writes no field headers.
         BitSet optionals = new BitSet();
         if (struct.isSetMessage()) {
            optionals.set(0);
         }

         ((TTupleProtocol) prot).writeBitSet(optionals, 1);
         if (struct.isSetMessage()) {
            struct.message.write(oprot);
         }
      }

      @Override
      public void read(TProtocol prot, TBase base) throws TException {
         ReceiveTypingMessageArgs struct = (ReceiveTypingMessageArgs)base;
         TProtocol iprot = prot;
         // Reads the one-bit mask the writer wrote; if bit 0 is clear, nothing follows and the
         // message is left unchanged.
         BitSet incoming = ((TTupleProtocol) iprot).readBitSet(1);
         if (incoming.get(0)) {
            struct.message = new TypingMessage();
            struct.message.read(iprot);
         }
      }
   }

   public static final class ReceiveTypingMessageArgsTupleSchemeFactory implements SchemeFactory {
      @Override
      public IScheme getScheme() {
         return new ReceiveTypingMessageArgsTupleScheme();
      }
   }

   public static enum ReceiveTypingMessageArgsFields implements TFieldIdEnum {
      MESSAGE;

      public static final HashMap<String, ReceiveTypingMessageArgsFields> BY_NAME = new HashMap<>();

      @Override
        public final String getFieldName() {
            return "message";
        }

        @Override
      public short getThriftFieldId() {
         return 1;
      }

      static {
         for(ReceiveTypingMessageArgsFields field : EnumSet.allOf(ReceiveTypingMessageArgsFields.class)) {
            // Every constant goes under "message"; with MESSAGE as the only constant the map has
            // one entry.
            BY_NAME.put("message", field);
         }
      }
   }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        for (ReceiveTypingMessageArgsFields field : ReceiveTypingMessageArgsFields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        // Returns null for any id except 1, for example 0.
        return null;
    }

    @Override
    public final boolean isSet(TFieldIdEnum field) {
        switch ((ReceiveTypingMessageArgsFields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((ReceiveTypingMessageArgsFields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        switch ((ReceiveTypingMessageArgsFields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final ReceiveTypingMessageArgs deepCopy() {
        // The copy comes from writing this object through the standard scheme and reading the
        // bytes back, so the nested TypingMessage is a separate rebuilt object.
        ReceiveTypingMessageArgs copy = new ReceiveTypingMessageArgs();
        try {
            new TDeserializer().deserialize(copy, new TSerializer().serialize(this));
        } catch (TException e) {
            // A failed round trip is rethrown unchecked as IllegalStateException with the
            // TException as cause.
            throw new IllegalStateException(e);
        }
        return copy;
    }

    @Override
    public final void clear() {
    }
}
