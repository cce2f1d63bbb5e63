/*
 * Holds one TextMessage as the only argument struct of a Thrift call and serializes it to and from
 * a Thrift protocol. The instance read and write methods use the standard scheme taken from the
 * static SCHEMES map, which writes the message as field 1, type STRUCT, and skips fields it does
 * not know. A tuple scheme is also registered; it writes a one-bit presence mask followed by the
 * message without headers. The message being null means unset across equals, compareTo, toString
 * and both schemes, and deepCopy copies by round-tripping through Thrift serialization.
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

public final class ReceiveTextMessageArgs implements TBase, Serializable, Cloneable, Comparable {
   /**
    * Header for the single field; readers accept the message only when both id 1 and type STRUCT
    * match.
    */
   public static final TField MESSAGE_FIELD_DESC = new TField("message", TType.STRUCT, (short)1);
   public static final HashMap<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<>();
   /**
    * Null stands for an absent argument, which the writers then omit entirely.
    */
   public TextMessage message;
   public static final Map<ReceiveTextMessageArgsFields, FieldMetaData> METADATA_MAP;

   public boolean isSetMessage() {
      return this.message != null;
   }

   @Override
   public void write(TProtocol oprot) throws TException {
      SCHEMES.get(StandardScheme.class).getScheme().write(oprot, this);
   }

   @Override
   public int compareTo(Object o) {
      // Sorts by presence before content: an unset message against a set one gives -1 from Boolean
      // false compared to true, and only two set messages reach TextMessage.compareTo.
      ReceiveTextMessageArgs other = (ReceiveTextMessageArgs)o;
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
      } else if (that instanceof ReceiveTextMessageArgs) {
         ReceiveTextMessageArgs other = (ReceiveTextMessageArgs)that;
         boolean thisPresent = this.isSetMessage();
         boolean thatPresent = other.isSetMessage();
         // Both unset is equal; a set and an unset message differ; two set messages use
         // TextMessage.equals.
         return !thisPresent && !thatPresent || thisPresent && thatPresent && this.message.equals(other.message);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // All instances share this hash, which always agrees with equals.
      return 0;
   }

   @Override
   public void read(TProtocol iprot) throws TException {
      // Reading does not clear the object first, so an existing message remains when the input has
      // no field 1.
      SCHEMES.get(StandardScheme.class).getScheme().read(iprot, this);
   }

   @Override
   public String toString() {
      // For example, an instance with no message prints receiveTextMessage_args(message:null).
      StringBuilder sb = new StringBuilder("receiveTextMessage_args(");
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
      SCHEMES.put(StandardScheme.class, new ReceiveTextMessageArgsStandardSchemeFactory());
      // The tuple factory is available to protocols that ask for it, while this class's read and
      // write always use the standard one.
      SCHEMES.put(TupleScheme.class, new ReceiveTextMessageArgsTupleSchemeFactory());
      EnumMap<ReceiveTextMessageArgsFields, FieldMetaData> tmpMap = new EnumMap<>(ReceiveTextMessageArgsFields.class);
      tmpMap.put(ReceiveTextMessageArgsFields.MESSAGE, new FieldMetaData("message", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
      METADATA_MAP = Collections.unmodifiableMap(tmpMap);
      // Registers the unmodifiable map so Thrift's FieldMetaData can find the field layout of this
      // class.
      FieldMetaData.addStructMetaDataMap(ReceiveTextMessageArgs.class, METADATA_MAP);
   }

   public static final class ReceiveTextMessageArgsStandardScheme extends StandardScheme {
      @Override
      public void read(TProtocol iprot, TBase base) throws TException {
         ReceiveTextMessageArgs struct = (ReceiveTextMessageArgs)base;
         iprot.readStructBegin();

         // Continues until a STOP header; a repeated field 1 replaces the previous message with a
         // newly created one.
         while(true) {
            TField schemeField = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (schemeField.type == TType.STOP) {
               iprot.readStructEnd();
               // The message is validated after the struct end, and only when one was read.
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
                  // Field 1 arriving with another wire type is skipped, as are unknown ids, so
                  // parsing resumes at the next header.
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
         ReceiveTextMessageArgs struct = (ReceiveTextMessageArgs)base;
         // Checking the message before writing the struct header keeps invalid data from reaching
         // the protocol even partially.
         if (struct.message != null) {
            struct.message.validate();
         }
         TField fieldDesc = ReceiveTextMessageArgs.MESSAGE_FIELD_DESC;
         oprot.writeStructBegin(new TStruct("ReceiveTextMessageArgs"));
         if (struct.message != null) {
            oprot.writeFieldBegin(ReceiveTextMessageArgs.MESSAGE_FIELD_DESC);
            struct.message.write(oprot);
            oprot.writeFieldEnd();
         }

         // The reader stops only at this marker, so it is written even when no field precedes it.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   public static final class ReceiveTextMessageArgsStandardSchemeFactory implements SchemeFactory {
      @Override
      public IScheme getScheme() {
         return new ReceiveTextMessageArgsStandardScheme();
      }
   }

   public static final class ReceiveTextMessageArgsTupleScheme extends TupleScheme {
      @Override
      public void write(TProtocol prot, TBase base) throws TException {
         ReceiveTextMessageArgs struct = (ReceiveTextMessageArgs)base;
         TProtocol oprot = prot;
         // The mask carries presence in bit 0 because tuple encoding writes no field headers.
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
         ReceiveTextMessageArgs struct = (ReceiveTextMessageArgs)base;
         TProtocol iprot = prot;
         // Reads the one-bit mask the writer produced; a clear bit means nothing else is read and
         // the message stays unchanged.
         BitSet incoming = ((TTupleProtocol) iprot).readBitSet(1);
         if (incoming.get(0)) {
            struct.message = new TextMessage();
            struct.message.read(iprot);
         }
      }
   }

   public static final class ReceiveTextMessageArgsTupleSchemeFactory implements SchemeFactory {
      @Override
      public IScheme getScheme() {
         return new ReceiveTextMessageArgsTupleScheme();
      }
   }

   public static enum ReceiveTextMessageArgsFields implements TFieldIdEnum {
      MESSAGE;

      public static final HashMap<String, ReceiveTextMessageArgsFields> BY_NAME = new HashMap<>();

      @Override
        public final String getFieldName() {
            return "message";
        }

        @Override
      public short getThriftFieldId() {
         return 1;
      }

      static {
         for(ReceiveTextMessageArgsFields field : EnumSet.allOf(ReceiveTextMessageArgsFields.class)) {
            // Every constant is put under "message", leaving one entry since MESSAGE is the only
            // constant.
            BY_NAME.put("message", field);
         }
      }
   }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        for (ReceiveTextMessageArgsFields field : ReceiveTextMessageArgsFields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        // Ids other than 1, such as 2, return null.
        return null;
    }

    @Override
    public final boolean isSet(TFieldIdEnum field) {
        switch ((ReceiveTextMessageArgsFields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((ReceiveTextMessageArgsFields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        switch ((ReceiveTextMessageArgsFields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final ReceiveTextMessageArgs deepCopy() {
        // Copying serializes this object and reads the bytes into a new one, so the nested
        // TextMessage is rebuilt and validated by the standard scheme on both legs.
        ReceiveTextMessageArgs copy = new ReceiveTextMessageArgs();
        try {
            new TDeserializer().deserialize(copy, new TSerializer().serialize(this));
        } catch (TException e) {
            // A round-trip failure is rethrown unchecked as IllegalStateException carrying the
            // TException.
            throw new IllegalStateException(e);
        }
        return copy;
    }

    @Override
    public final void clear() {
    }
}
