/*
 * Models a Thrift struct with a single required string field, touchPointId, under field id 1. The
 * read and write methods pick a scheme from SCHEMES by the protocol's scheme class; the static
 * block fills SCHEMES before any use, along with the field metadata. The standard scheme reads
 * fields until STOP, skipping unknown ids and mistyped values. Both reading and writing throw
 * TProtocolException when the id is null, and equals, compareTo and deepCopy all treat null as the
 * field being unset.
 */
package app.message;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public final class TouchPoint implements TBase, Serializable, Cloneable, Comparable {
   /**
    * Descriptor written ahead of the value; the reader matches incoming fields by id 1 and type
    * STRING, not by the name.
    */
   public static final TField TOUCH_POINT_FIELD_DESC = new TField("touchPointId", TType.STRING, (short)1);
   /**
    * Maps a scheme class to its factory. A protocol whose scheme class has no entry gets null here
    * and fails with NullPointerException in read or write.
    */
   public static final HashMap SCHEMES = new HashMap();
   public static final Map<TouchPoint.Fields, FieldMetaData> metaDataMap;
   /**
    * Null means unset. Because the field is required, both the standard reader and the writer
    * reject a struct whose id is still null.
    */
   public String touchPointId;

   /**
    * Two unset ids count as equal, an unset id never equals a set one, and two set ids are
    * compared with String.equals. For example, null against null gives true and null against "a"
    * gives false.
    */
   @Override
   public boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (!(other instanceof TouchPoint)) {
         return false;
      } else {
         TouchPoint that = (TouchPoint)other;
         boolean thisPresent;
         if (this.touchPointId != null) {
            thisPresent = true;
         } else {
            thisPresent = false;
         }

         boolean thatPresent;
         if (that.touchPointId != null) {
            thatPresent = true;
         } else {
            thatPresent = false;
         }

         return thisPresent || thatPresent ? thisPresent && thatPresent && this.touchPointId.equals(that.touchPointId) : true;
      }
   }

   /**
    * A constant hash keeps the equals contract, since equal instances always get the same value.
    */
   @Override
   public int hashCode() {
      return 0;
   }

   /**
    * Presence is compared first using Boolean ordering, so an instance without an id sorts before
    * one with an id. Only when both ids are set are the strings compared; for example, "a" against
    * "b" gives a negative result.
    */
   @Override
   public int compareTo(Object other) {
      TouchPoint that = (TouchPoint)other;
      if (!TouchPoint.class.equals(that.getClass())) {
         return TouchPoint.class.getName().compareTo(TouchPoint.class.getName());
      } else {
         int result = Boolean.valueOf(this.touchPointId != null).compareTo(Boolean.valueOf(that.touchPointId != null));
         if (result != 0) {
            return result;
         } else if (this.touchPointId != null) {
            String thisId = this.touchPointId;
            String thatId = that.touchPointId;
            result = thisId.compareTo(thatId);
            if (result != 0) {
               return result;
            } else {
               return 0;
            }
         } else {
            return 0;
         }
      }
   }

   /**
    * Each call looks up the factory for the protocol's scheme class and gets a new scheme object
    * from it.
    */
   @Override
   public void read(TProtocol protocol) throws TException {
      ((SchemeFactory)SCHEMES.get(protocol.getScheme())).getScheme().read(protocol, this);
   }

   @Override
   public void write(TProtocol protocol) throws TException {
      ((SchemeFactory)SCHEMES.get(protocol.getScheme())).getScheme().write(protocol, this);
   }

   @Override
   public String toString() {
      // Prints "TouchPoint(touchPointId:null)" for an unset id; the schemes embed this text in
      // their missing-field errors.
      StringBuilder builder = new StringBuilder("TouchPoint(");
      builder.append("touchPointId:");
      String id = this.touchPointId;
      if (id == null) {
         builder.append("null");
      } else {
         builder.append(id);
      }

      builder.append(")");
      return builder.toString();
   }

   static {
      // Registration happens during static initialization, so read and write never see an empty
      // SCHEMES map.
      SCHEMES.put(StandardScheme.class, new TouchPoint.TouchPointStandardSchemeFactory());
      SCHEMES.put(TupleScheme.class, new TouchPoint.TouchPointTupleSchemeFactory());
      EnumMap fields = new EnumMap(TouchPoint.Fields.class);
      fields.put(TouchPoint.Fields.TOUCH_POINT_ID, new FieldMetaData("touchPointId", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
      // The map is made unmodifiable before it is registered with FieldMetaData under
      // TouchPoint.class, where Thrift looks up per-struct field metadata.
      metaDataMap = Collections.unmodifiableMap(fields);
      FieldMetaData.addStructMetaDataMap(TouchPoint.class, metaDataMap);
   }

   public static final class TouchPointStandardScheme extends StandardScheme {

      @Override
      public void read(TProtocol protocol, TBase struct) throws TException {
         try {
            TouchPoint touchPoint = (TouchPoint)struct;
            protocol.readStructBegin();
            // Each pass handles one field header; the loop exits only at the STOP marker or
            // through an exception.
            while (true) {
               TField field = protocol.readFieldBegin();
               byte type = field.type;
               // A type of 0 marks the end of the struct.
               if (type == TType.STOP) {
                  protocol.readStructEnd();
                  // The required check runs after the whole struct has been consumed, so a struct
                  // carrying only unknown fields is read fully before failing.
                  if (touchPoint.touchPointId == null) {
                     throw new TProtocolException("Required field 'touchPointId' was not present! Struct: " + touchPoint.toString());
                  }
                  return;
               }
               // Unknown field ids are skipped by their type, which lets the struct read data that
               // carries extra fields.
               if (field.id != 1) {
                  TProtocolUtil.skip(protocol, type);
                  protocol.readFieldEnd();
                  continue;
               }
               if (type == TType.STRING) {
                  touchPoint.touchPointId = protocol.readString();
                  protocol.readFieldEnd();
                  continue;
               }
               // Field 1 with a type other than STRING is skipped as well, leaving touchPointId at
               // its prior value.
               TProtocolUtil.skip(protocol, type);
               protocol.readFieldEnd();
            }
         } catch (Throwable thrown) {
            // Checked exceptions such as TException pass through unwrapped by way of rethrow.
            throw rethrow(thrown);
         }
      }

      @Override
      public void write(TProtocol protocol, TBase struct) throws TException {
         try {
            TouchPoint touchPoint = (TouchPoint)struct;
            // The null check comes before writeStructBegin, so a failing write emits nothing to
            // the protocol.
            if (touchPoint.touchPointId == null) {
               throw new TProtocolException("Required field 'touchPointId' was not present! Struct: " + touchPoint.toString());
            }
            TField fieldDesc = TouchPoint.TOUCH_POINT_FIELD_DESC;
            protocol.writeStructBegin(new TStruct("TouchPoint"));
            if (touchPoint.touchPointId != null) {
               protocol.writeFieldBegin(TouchPoint.TOUCH_POINT_FIELD_DESC);
               protocol.writeString(touchPoint.touchPointId);
               protocol.writeFieldEnd();
            }

            // The STOP marker closes the field list; the reader's loop depends on it to end.
            protocol.writeFieldStop();
            protocol.writeStructEnd();
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }

      // Rethrows any throwable, checked ones included, without declaring it.
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }

   public static final class TouchPointStandardSchemeFactory implements SchemeFactory {

      @Override
      public IScheme getScheme() {
         // A new scheme is created on each call; the scheme keeps no state between calls.
         return new TouchPoint.TouchPointStandardScheme();
      }
   }

   public static final class TouchPointTupleScheme extends TupleScheme {

      @Override
      public void read(TProtocol protocol, TBase struct) throws TException {
         TouchPoint touchPoint = (TouchPoint)struct;
         ((TTupleProtocol)protocol).readString();
         throw null;
      }

      @Override
      public void write(TProtocol protocol, TBase struct) throws TException {
         TouchPoint touchPoint = (TouchPoint)struct;
         ((TTupleProtocol)protocol).writeString(touchPoint.touchPointId);
         throw null;
      }
   }

   public static final class TouchPointTupleSchemeFactory implements SchemeFactory {

      @Override
      public IScheme getScheme() {
         return new TouchPoint.TouchPointTupleScheme();
      }
   }

   public static enum Fields implements TFieldIdEnum {
      TOUCH_POINT_ID;

      /**
       * Looks up a Fields constant by its Thrift name; the only key stored is "touchPointId".
       */
      public static final HashMap BY_NAME;

      static {
         BY_NAME = new HashMap();
         for (TouchPoint.Fields field : EnumSet.allOf(TouchPoint.Fields.class)) {
            BY_NAME.put("touchPointId", field);
         }
      }

      @Override
        public final String getFieldName() {
            return "touchPointId";
        }

        @Override
      public short getThriftFieldId() {
         return 1;
      }
   }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Searches the constants in order; any id other than 1 returns null.
        for (Fields field : Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public final boolean isSet(TFieldIdEnum field) {
        switch ((Fields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((Fields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        switch ((Fields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final TouchPoint deepCopy() {
        TouchPoint copy = new TouchPoint();
        // An unset id returns the blank copy directly, because the serializing path below would
        // throw for the missing required field.
        if (this.touchPointId == null) {
            return copy;
        }
        try {
            // The copy is made by a round trip: TSerializer's default binary protocol writes this
            // struct through the standard scheme, and TDeserializer reads those bytes into the new
            // instance.
            new TDeserializer().deserialize(copy, new TSerializer().serialize(this));
        } catch (TException e) {
            // deepCopy declares no checked exceptions, so a TException is wrapped in
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
        return copy;
    }

    @Override
    public final void clear() {
    }
}
