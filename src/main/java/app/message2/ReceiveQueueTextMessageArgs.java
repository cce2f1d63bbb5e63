/*
 * Wraps one TextMessage as the only argument struct of a Thrift call and moves it between an
 * object and a Thrift protocol. Both instance read and write go through the standard scheme kept
 * in the static SCHEMES map, which tags the message as field 1, type STRUCT, and skips unknown
 * input. A tuple scheme registered alongside writes a one-bit presence mask and then the bare
 * message. The message being null is the unset state that equals, compareTo, toString and the
 * schemes all test, and deepCopy serializes this object and deserializes the bytes into a new one.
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

public final class ReceiveQueueTextMessageArgs implements TBase, Serializable, Cloneable, Comparable {
   /**
    * Field header for the nested message; the standard reader matches on id 1 together with type
    * STRUCT, so either must stay fixed for peers to keep reading it.
    */
   public static final TField MESSAGE_FIELD_DESC = new TField("message", TType.STRUCT, (short)1);
   public static final HashMap<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<>();
   /**
    * Null marks the argument as unset; writers then emit no field for it.
    */
   public TextMessage message;
   public static final Map<ReceiveQueueTextMessageArgsFields, FieldMetaData> METADATA_MAP;

   public boolean isSetMessage() {
      return this.message != null;
   }

   @Override
   public void write(TProtocol oprot) throws TException {
      SCHEMES.get(StandardScheme.class).getScheme().write(oprot, this);
   }

   @Override
   public int compareTo(Object o) {
      // Instances are ordered by presence and then by TextMessage.compareTo; an instance with a
      // message against one without compares Boolean true to false, giving 1, so the set one sorts
      // later.
      ReceiveQueueTextMessageArgs other = (ReceiveQueueTextMessageArgs)o;
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = Boolean.valueOf(this.isSetMessage()).compareTo(other.isSetMessage());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            // Two unset messages compare as 0; two set ones return the nested comparison.
            return this.isSetMessage() && (lastComparison = this.message.compareTo(other.message))!= 0 ? lastComparison : 0;
         }
      }
   }

   @Override
   public boolean equals(Object that) {
      if (that == null) {
         return false;
      } else if (that instanceof ReceiveQueueTextMessageArgs) {
         ReceiveQueueTextMessageArgs other = (ReceiveQueueTextMessageArgs)that;
         boolean thisPresent = this.isSetMessage();
         boolean thatPresent = other.isSetMessage();
         // Equal when both messages are unset, or both set and equal by TextMessage.equals; a set
         // and an unset message never match.
         return !thisPresent && !thatPresent || thisPresent && thatPresent && this.message.equals(other.message);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // One constant hash for all instances keeps hashCode consistent with equals whatever the
      // message holds.
      return 0;
   }

   @Override
   public void read(TProtocol iprot) throws TException {
      // The object is not reset before reading, so input without field 1 leaves any previously
      // held message in place.
      SCHEMES.get(StandardScheme.class).getScheme().read(iprot, this);
   }

   @Override
   public String toString() {
      // An unset message prints as receiveQueueTextMessage_args(message:null).
      StringBuilder sb = new StringBuilder("receiveQueueTextMessage_args(");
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
      SCHEMES.put(StandardScheme.class, new ReceiveQueueTextMessageArgsStandardSchemeFactory());
      // The tuple factory is stored for protocols that request it; this class's own read and write
      // look up only the standard entry.
      SCHEMES.put(TupleScheme.class, new ReceiveQueueTextMessageArgsTupleSchemeFactory());
      EnumMap<ReceiveQueueTextMessageArgsFields, FieldMetaData> tmpMap = new EnumMap<>(ReceiveQueueTextMessageArgsFields.class);
      tmpMap.put(ReceiveQueueTextMessageArgsFields.MESSAGE, new FieldMetaData("message", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
      METADATA_MAP = Collections.unmodifiableMap(tmpMap);
      // Makes the unmodifiable field map available to Thrift's FieldMetaData registry under this
      // class.
      FieldMetaData.addStructMetaDataMap(ReceiveQueueTextMessageArgs.class, METADATA_MAP);
   }

   public static final class ReceiveQueueTextMessageArgsStandardScheme extends StandardScheme {
      @Override
      public void read(TProtocol iprot, TBase base) throws TException {
         ReceiveQueueTextMessageArgs struct = (ReceiveQueueTextMessageArgs)base;
         iprot.readStructBegin();

         // Reads field headers until STOP; a second field 1 in the same struct overwrites the
         // first with a fresh TextMessage.
         while(true) {
            TField schemeField = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (schemeField.type == TType.STOP) {
               iprot.readStructEnd();
               // The nested message is validated only once the struct end is reached, and only
               // when one was read.
               if (struct.message != null) {
                  struct.message.validate();
               }
               return;
            }

            switch(schemeField.id) {
               case 1:
                  if (schemeField.type == TType.STRUCT) {
                     struct.message = new TextMessage();
                     struct.message.read(iprot);
                     break;
                  }
                  // A mismatched type on field 1 is skipped like an unknown field id, keeping the
                  // reader aligned with the next header.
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
         ReceiveQueueTextMessageArgs struct = (ReceiveQueueTextMessageArgs)base;
         // Validation happens before the struct header is written, so an invalid message produces
         // no output at all.
         if (struct.message != null) {
            struct.message.validate();
         }
         TField fieldDesc = ReceiveQueueTextMessageArgs.MESSAGE_FIELD_DESC;
         oprot.writeStructBegin(new TStruct("ReceiveQueueTextMessageArgs"));
         if (struct.message != null) {
            oprot.writeFieldBegin(ReceiveQueueTextMessageArgs.MESSAGE_FIELD_DESC);
            struct.message.write(oprot);
            oprot.writeFieldEnd();
         }

         // Without this STOP marker the reader's loop would not end, so it is written even for an
         // empty struct.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   public static final class ReceiveQueueTextMessageArgsStandardSchemeFactory implements SchemeFactory {
      @Override
      public IScheme getScheme() {
         return new ReceiveQueueTextMessageArgsStandardScheme();
      }
   }

   public static final class ReceiveQueueTextMessageArgsTupleScheme extends TupleScheme {
      @Override
      public void write(TProtocol prot, TBase base) throws TException {
         ReceiveQueueTextMessageArgs struct = (ReceiveQueueTextMessageArgs)base;
         TProtocol oprot = prot;
         // Bit 0 set means a message follows; with no headers in the tuple format the reader
         // learns presence only from this mask.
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
         ReceiveQueueTextMessageArgs struct = (ReceiveQueueTextMessageArgs)base;
         TProtocol iprot = prot;
         // Must read the same one-bit width written by the writer; when bit 0 is clear the message
         // is left as it was.
         BitSet incoming = ((TTupleProtocol) iprot).readBitSet(1);
         if (incoming.get(0)) {
            struct.message = new TextMessage();
            struct.message.read(iprot);
         }
      }
   }

   public static final class ReceiveQueueTextMessageArgsTupleSchemeFactory implements SchemeFactory {
      @Override
      public IScheme getScheme() {
         return new ReceiveQueueTextMessageArgsTupleScheme();
      }
   }

   public static enum ReceiveQueueTextMessageArgsFields implements TFieldIdEnum {
      MESSAGE;

      public static final HashMap<String, ReceiveQueueTextMessageArgsFields> BY_NAME = new HashMap<>();

      @Override
        public final String getFieldName() {
            return "message";
        }

        @Override
      public short getThriftFieldId() {
         return 1;
      }

      static {
         for(ReceiveQueueTextMessageArgsFields field : EnumSet.allOf(ReceiveQueueTextMessageArgsFields.class)) {
            // All constants share the key "message"; since MESSAGE is the only constant, the map
            // ends up with that single entry.
            BY_NAME.put("message", field);
         }
      }
   }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        for (ReceiveQueueTextMessageArgsFields field : ReceiveQueueTextMessageArgsFields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        // Returns null for any id but 1, for example 3.
        return null;
    }

    @Override
    public final boolean isSet(TFieldIdEnum field) {
        switch ((ReceiveQueueTextMessageArgsFields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((ReceiveQueueTextMessageArgsFields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        switch ((ReceiveQueueTextMessageArgsFields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final ReceiveQueueTextMessageArgs deepCopy() {
        // The copy is produced by writing this object and reading the bytes back, so the nested
        // TextMessage is a separate object and the standard scheme validates it on both legs.
        ReceiveQueueTextMessageArgs copy = new ReceiveQueueTextMessageArgs();
        try {
            new TDeserializer().deserialize(copy, new TSerializer().serialize(this));
        } catch (TException e) {
            // Any TException from the round trip is rethrown unchecked as IllegalStateException
            // with it as cause.
            throw new IllegalStateException(e);
        }
        return copy;
    }

    @Override
    public final void clear() {
    }
}
