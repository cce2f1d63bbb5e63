/*
 * Carries one FileMessage as the only argument struct of a Thrift call and converts it to and from
 * a Thrift protocol. read and write always delegate to the standard scheme from the static SCHEMES
 * map. That scheme writes the message as field 1 of type STRUCT and skips anything else it meets
 * on input. A tuple scheme is registered beside it that writes a one-bit presence mask followed by
 * the bare message. A null message means unset everywhere: equals, compareTo, toString and both
 * schemes branch on it, and deepCopy builds its copy through a serialize-then-deserialize round
 * trip.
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

public final class ReceiveQueueFileMessageArgs implements TBase, Serializable, Cloneable, Comparable {
   /**
    * Header written before the nested message; the standard reader only accepts id 1 with type
    * STRUCT, so changing either value makes existing peers skip the message.
    */
   public static final TField MESSAGE_FIELD_DESC = new TField("message", TType.STRUCT, (short)1);
   public static final HashMap<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<>();
   /**
    * Null means absent: no field is written for it, and a read that finds no field 1 leaves it
    * untouched.
    */
   public FileMessage message;
   public static final Map<ReceiveQueueFileMessageArgsFields, FieldMetaData> METADATA_MAP;

   public boolean isSetMessage() {
      return this.message != null;
   }

   @Override
   public void write(TProtocol oprot) throws TException {
      SCHEMES.get(StandardScheme.class).getScheme().write(oprot, this);
   }

   @Override
   public int compareTo(Object o) {
      // Ordering is decided by presence first, then by the message's own compareTo; for example,
      // unset against set compares Boolean false to true, giving -1, so the unset instance sorts
      // first.
      ReceiveQueueFileMessageArgs other = (ReceiveQueueFileMessageArgs)o;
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
      } else if (that instanceof ReceiveQueueFileMessageArgs) {
         ReceiveQueueFileMessageArgs other = (ReceiveQueueFileMessageArgs)that;
         boolean thisPresent = this.isSetMessage();
         boolean thatPresent = other.isSetMessage();
         // Two unset messages are equal, one set and one unset are not, and two set messages defer
         // to FileMessage.equals.
         return !thisPresent && !thatPresent || thisPresent && thatPresent && this.message.equals(other.message);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Every instance returns the same constant, so equal instances always share a hash code.
      return 0;
   }

   @Override
   public void read(TProtocol iprot) throws TException {
      // Fields are filled into this existing object without clearing it first, so a message
      // already held survives input that lacks field 1.
      SCHEMES.get(StandardScheme.class).getScheme().read(iprot, this);
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("receiveQueueFileMessage_args(");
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
      // Both scheme kinds get a factory, but the instance read and write methods only ever look up
      // the StandardScheme entry.
      SCHEMES.put(StandardScheme.class, new ReceiveQueueFileMessageArgsStandardSchemeFactory());
      SCHEMES.put(TupleScheme.class, new ReceiveQueueFileMessageArgsTupleSchemeFactory());
      EnumMap<ReceiveQueueFileMessageArgsFields, FieldMetaData> tmpMap = new EnumMap<>(ReceiveQueueFileMessageArgsFields.class);
      tmpMap.put(ReceiveQueueFileMessageArgsFields.MESSAGE, new FieldMetaData("message", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
      METADATA_MAP = Collections.unmodifiableMap(tmpMap);
      // Registers the read-only field map so Thrift's FieldMetaData can look up this struct's
      // layout by class.
      FieldMetaData.addStructMetaDataMap(ReceiveQueueFileMessageArgs.class, METADATA_MAP);
   }

   public static final class ReceiveQueueFileMessageArgsStandardScheme extends StandardScheme {
      @Override
      public void read(TProtocol iprot, TBase base) throws TException {
         ReceiveQueueFileMessageArgs struct = (ReceiveQueueFileMessageArgs)base;
         iprot.readStructBegin();

         // The loop ends only on a STOP header; fields may come in any order, and a repeated field
         // 1 replaces the earlier message with a newly read one.
         while(true) {
            TField schemeField = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (schemeField.type == TType.STOP) {
               iprot.readStructEnd();
               // Validation waits until the whole struct is consumed and runs only on a present
               // message, so an absent message is accepted.
               if (struct.message != null) {
                  struct.message.validate();
               }
               return;
            }

            switch(schemeField.id) {
               case 1:
                  if (schemeField.type == TType.STRUCT) {
                     struct.message = new FileMessage();
                     struct.message.read(iprot);
                     break;
                  }
                  // A field 1 with the wrong wire type, like any unknown id below, is skipped
                  // whole so the stream stays positioned at the next field header.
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
         ReceiveQueueFileMessageArgs struct = (ReceiveQueueFileMessageArgs)base;
         // Validating before any output means a failure leaves no partial struct on the protocol.
         if (struct.message != null) {
            struct.message.validate();
         }
         TField fieldDesc = ReceiveQueueFileMessageArgs.MESSAGE_FIELD_DESC;
         oprot.writeStructBegin(new TStruct("ReceiveQueueFileMessageArgs"));
         if (struct.message != null) {
            oprot.writeFieldBegin(ReceiveQueueFileMessageArgs.MESSAGE_FIELD_DESC);
            struct.message.write(oprot);
            oprot.writeFieldEnd();
         }

         // The STOP marker ends the reader's loop, so it is written even when the message was
         // omitted and no field precedes it.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   public static final class ReceiveQueueFileMessageArgsStandardSchemeFactory implements SchemeFactory {
      @Override
      public IScheme getScheme() {
         return new ReceiveQueueFileMessageArgsStandardScheme();
      }
   }

   public static final class ReceiveQueueFileMessageArgsTupleScheme extends TupleScheme {
      @Override
      public void write(TProtocol prot, TBase base) throws TException {
         ReceiveQueueFileMessageArgs struct = (ReceiveQueueFileMessageArgs)base;
         TProtocol oprot = prot;
         // Bit 0 records presence of the message; the tuple format has no field headers, so this
         // mask is the only presence signal.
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
         ReceiveQueueFileMessageArgs struct = (ReceiveQueueFileMessageArgs)base;
         TProtocol iprot = prot;
         // Reads the same one-bit width the writer used; with bit 0 clear nothing more is consumed
         // and message keeps its current value.
         BitSet incoming = ((TTupleProtocol) iprot).readBitSet(1);
         if (incoming.get(0)) {
            struct.message = new FileMessage();
            struct.message.read(iprot);
         }
      }
   }

   public static final class ReceiveQueueFileMessageArgsTupleSchemeFactory implements SchemeFactory {
      @Override
      public IScheme getScheme() {
         return new ReceiveQueueFileMessageArgsTupleScheme();
      }
   }

   public static enum ReceiveQueueFileMessageArgsFields implements TFieldIdEnum {
      MESSAGE;

      public static final HashMap<String, ReceiveQueueFileMessageArgsFields> BY_NAME = new HashMap<>();

      @Override
        public final String getFieldName() {
            return "message";
        }

        @Override
      public short getThriftFieldId() {
         return 1;
      }

      static {
         for(ReceiveQueueFileMessageArgsFields field : EnumSet.allOf(ReceiveQueueFileMessageArgsFields.class)) {
            // Each constant is stored under the same key "message"; with MESSAGE the only
            // constant, the map holds exactly that one entry.
            BY_NAME.put("message", field);
         }
      }
   }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        for (ReceiveQueueFileMessageArgsFields field : ReceiveQueueFileMessageArgsFields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        // Any id other than 1, such as 0 or 2, gives null instead of an exception.
        return null;
    }

    @Override
    public final boolean isSet(TFieldIdEnum field) {
        switch ((ReceiveQueueFileMessageArgsFields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((ReceiveQueueFileMessageArgsFields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        switch ((ReceiveQueueFileMessageArgsFields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final ReceiveQueueFileMessageArgs deepCopy() {
        // Both legs go through this class's write and read, so the copy is rebuilt from bytes,
        // shares no message object with this one, and is validated on the way.
        ReceiveQueueFileMessageArgs copy = new ReceiveQueueFileMessageArgs();
        try {
            new TDeserializer().deserialize(copy, new TSerializer().serialize(this));
        } catch (TException e) {
            // A serialization or validation failure surfaces as an unchecked IllegalStateException
            // with the TException as cause.
            throw new IllegalStateException(e);
        }
        return copy;
    }

    @Override
    public final void clear() {
    }
}
