/*
 * Runs a caller's Callable and packs the outcome into a protobuf wrapper builder (bool, double,
 * float, int32, int64, string or string list) instead of letting an Exception from the Callable
 * escape. Each type has six overloads. Five of them pass null for the missing log labels and API
 * bounds and delegate to the five-argument form. That form checks the SDK level against the
 * optional bounds through IsSupportedElseSetMeta, and only then calls SetValueOrMeta, which runs
 * the Callable and stores its value or a null-result Meta. A SettingNotFoundException becomes a
 * Meta status, and any other Exception becomes a logged Error field. Each call starts its own
 * builder, so no state is shared between calls.
 */
package app.checker;

import errors.ErrorCodes;

import android.os.Build;
import android.provider.Settings;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import app.logger.Logger;
import nth.protobuf.common.ErrorOuterClass;
import nth.protobuf.common.MetaOuterClass;
import nth.protobuf.common.Types;

public class ProtoSafeExecutor {
   public static final String LOGGER_NAME = "ProtoSafeExecutor";

   /**
    * With only ar given, the call gets a lower SDK bound and no upper one, and any log entry has
    * null fn and vi.
    */
   public static Types.BoolValue.Builder ExecuteSafeBoolean(Callable<Boolean> code, Integer ar) {
      return ExecuteSafeBoolean((String)null, (Integer)null, code, ar, (Integer)null);
   }

   /**
    * With no bounds at all, IsRequiredVersionSupported returns true, so the Callable always runs.
    */
   public static Types.BoolValue.Builder ExecuteSafeBoolean(Callable<Boolean> code) {
      return ExecuteSafeBoolean((String)null, (Integer)null, code, (Integer)null, (Integer)null);
   }

   public static Types.BoolValue.Builder ExecuteSafeBoolean(String fn, Integer vi, Callable<Boolean> code) {
      return ExecuteSafeBoolean(fn, vi, code, (Integer)null, (Integer)null);
   }

   public static Types.BoolValue.Builder ExecuteSafeBoolean(String fn, Integer vi, Callable<Boolean> code, Integer ar) {
      return ExecuteSafeBoolean(fn, vi, code, ar, (Integer)null);
   }

   /**
    * ar and removedAt together limit the call to an inclusive SDK range. For example, ar 23 with
    * removedAt 28 lets levels 23 through 28 run the Callable.
    */
   public static Types.BoolValue.Builder ExecuteSafeBoolean(Callable<Boolean> code, Integer ar, Integer removedAt) {
      return ExecuteSafeBoolean((String)null, (Integer)null, code, ar, removedAt);
   }

   /**
    * The range is checked before the call, so on a device outside it the Callable never runs and
    * the builder holds only a Meta with status 6. On a supported device the builder ends with
    * exactly one of value, Meta or Error. It is returned unbuilt, so the caller can still add
    * fields before build().
    */
   public static Types.BoolValue.Builder ExecuteSafeBoolean(String fn, Integer vi, Callable<Boolean> code, Integer ar, Integer removedAt) {
      Types.BoolValue.Builder bvb = Types.BoolValue.newBuilder();
      if (IsSupportedElseSetMeta(bvb, ar, removedAt)) {
         try {
            SetValueOrMeta(code, bvb);
         } catch (Settings.SettingNotFoundException notFound) {
            // This clause must come before the general Exception clause, since Java rejects a
            // catch for a subclass placed after its superclass. It records the same status 6 as a
            // failed range check and logs nothing.
            bvb.setMeta(GetBuilderMetaApiNotSupported());
         } catch (Exception ex) {
            // Every other Exception, checked or unchecked, lands here. Throwables that are not
            // Exceptions, such as Errors, are not caught and propagate to the caller.
            ErrorOuterClass.Error.Builder eb = GetBuilderError(ex);
            bvb.setError(eb.build());
            // fn and vi reach only this log entry; they never change the returned builder.
            Logger.logError("ExecuteSafeBoolean", fn, vi, ex);
         }
      }

      return bvb;
   }

   public static Types.DoubleValue.Builder ExecuteSafeDouble(Callable<Double> code, Integer ar) {
      return ExecuteSafeDouble((String)null, (Integer)null, code, ar, (Integer)null);
   }

   public static Types.DoubleValue.Builder ExecuteSafeDouble(Callable<Double> code) {
      return ExecuteSafeDouble((String)null, (Integer)null, code, (Integer)null, (Integer)null);
   }

   public static Types.DoubleValue.Builder ExecuteSafeDouble(String fn, Integer vi, Callable<Double> code) {
      return ExecuteSafeDouble(fn, vi, code, (Integer)null, (Integer)null);
   }

   public static Types.DoubleValue.Builder ExecuteSafeDouble(String fn, Integer vi, Callable<Double> code, Integer ar) {
      return ExecuteSafeDouble(fn, vi, code, ar, (Integer)null);
   }

   public static Types.DoubleValue.Builder ExecuteSafeDouble(Callable<Double> code, Integer ar, Integer removedAt) {
      return ExecuteSafeDouble((String)null, (Integer)null, code, ar, removedAt);
   }

   /**
    * Same flow as ExecuteSafeBoolean, with the Double unboxed inside SetValueOrMeta.
    */
   public static Types.DoubleValue.Builder ExecuteSafeDouble(String fn, Integer vi, Callable<Double> code, Integer ar, Integer removedAt) {
      Types.DoubleValue.Builder dvb = Types.DoubleValue.newBuilder();
      if (IsSupportedElseSetMeta(dvb, ar, removedAt)) {
         try {
            SetValueOrMeta(code, dvb);
         } catch (Settings.SettingNotFoundException notFound) {
            dvb.setMeta(GetBuilderMetaApiNotSupported());
         } catch (Exception ex) {
            ErrorOuterClass.Error.Builder eb = GetBuilderError(ex);
            dvb.setError(eb.build());
            Logger.logError("ExecuteSafeDouble", fn, vi, ex);
         }
      }

      return dvb;
   }

   public static Types.FloatValue.Builder ExecuteSafeFloat(Callable<Float> code, Integer ar) {
      return ExecuteSafeFloat((String)null, (Integer)null, code, ar, (Integer)null);
   }

   public static Types.FloatValue.Builder ExecuteSafeFloat(Callable<Float> code) {
      return ExecuteSafeFloat((String)null, (Integer)null, code, (Integer)null, (Integer)null);
   }

   public static Types.FloatValue.Builder ExecuteSafeFloat(String fn, Integer vi, Callable<Float> code) {
      return ExecuteSafeFloat(fn, vi, code, (Integer)null, (Integer)null);
   }

   public static Types.FloatValue.Builder ExecuteSafeFloat(String fn, Integer vi, Callable<Float> code, Integer ar) {
      return ExecuteSafeFloat(fn, vi, code, ar, (Integer)null);
   }

   public static Types.FloatValue.Builder ExecuteSafeFloat(Callable<Float> code, Integer ar, Integer removedAt) {
      return ExecuteSafeFloat((String)null, (Integer)null, code, ar, removedAt);
   }

   /**
    * Same flow as ExecuteSafeBoolean, for Float values.
    */
   public static Types.FloatValue.Builder ExecuteSafeFloat(String fn, Integer vi, Callable<Float> code, Integer ar, Integer removedAt) {
      Types.FloatValue.Builder fvb = Types.FloatValue.newBuilder();
      if (IsSupportedElseSetMeta(fvb, ar, removedAt)) {
         try {
            SetValueOrMeta(code, fvb);
         } catch (Settings.SettingNotFoundException notFound) {
            fvb.setMeta(GetBuilderMetaApiNotSupported());
         } catch (Exception ex) {
            ErrorOuterClass.Error.Builder eb = GetBuilderError(ex);
            fvb.setError(eb.build());
            Logger.logError("ExecuteSafeFloat", fn, vi, ex);
         }
      }

      return fvb;
   }

   public static Types.Int32Value.Builder ExecuteSafeInteger(Callable<Integer> code, Integer ar) {
      return ExecuteSafeInteger((String)null, (Integer)null, code, ar, (Integer)null);
   }

   public static Types.Int32Value.Builder ExecuteSafeInteger(Callable<Integer> code) {
      return ExecuteSafeInteger((String)null, (Integer)null, code, (Integer)null, (Integer)null);
   }

   public static Types.Int32Value.Builder ExecuteSafeInteger(String fn, Integer vi, Callable<Integer> code) {
      return ExecuteSafeInteger(fn, vi, code, (Integer)null, (Integer)null);
   }

   public static Types.Int32Value.Builder ExecuteSafeInteger(String fn, Integer vi, Callable<Integer> code, Integer ar) {
      return ExecuteSafeInteger(fn, vi, code, ar, (Integer)null);
   }

   public static Types.Int32Value.Builder ExecuteSafeInteger(Callable<Integer> code, Integer ar, Integer removedAt) {
      return ExecuteSafeInteger((String)null, (Integer)null, code, ar, removedAt);
   }

   /**
    * Same flow as ExecuteSafeBoolean, for Integer values stored as int32.
    */
   public static Types.Int32Value.Builder ExecuteSafeInteger(String fn, Integer vi, Callable<Integer> code, Integer ar, Integer removedAt) {
      Types.Int32Value.Builder ivb = Types.Int32Value.newBuilder();
      if (IsSupportedElseSetMeta(ivb, ar, removedAt)) {
         try {
            SetValueOrMeta(code, ivb);
         } catch (Settings.SettingNotFoundException notFound) {
            ivb.setMeta(GetBuilderMetaApiNotSupported());
         } catch (Exception ex) {
            ErrorOuterClass.Error.Builder eb = GetBuilderError(ex);
            ivb.setError(eb.build());
            Logger.logError("ExecuteSafeInteger", fn, vi, ex);
         }
      }

      return ivb;
   }

   public static Types.ListStringValue.Builder ExecuteSafeListOfStrings(Callable<List<String>> code, Integer ar) {
      return ExecuteSafeListOfStrings((String)null, (Integer)null, code, ar, (Integer)null);
   }

   public static Types.ListStringValue.Builder ExecuteSafeListOfStrings(Callable<List<String>> code) {
      return ExecuteSafeListOfStrings((String)null, (Integer)null, code, (Integer)null, (Integer)null);
   }

   public static Types.ListStringValue.Builder ExecuteSafeListOfStrings(String fn, Integer vi, Callable<List<String>> code) {
      return ExecuteSafeListOfStrings(fn, vi, code, (Integer)null, (Integer)null);
   }

   public static Types.ListStringValue.Builder ExecuteSafeListOfStrings(String fn, Integer vi, Callable<List<String>> code, Integer ar) {
      return ExecuteSafeListOfStrings(fn, vi, code, ar, (Integer)null);
   }

   public static Types.ListStringValue.Builder ExecuteSafeListOfStrings(Callable<List<String>> code, Integer ar, Integer removedAt) {
      return ExecuteSafeListOfStrings((String)null, (Integer)null, code, ar, removedAt);
   }

   /**
    * Same flow as ExecuteSafeBoolean, except that an empty list takes the null-result path in
    * SetValueOrMeta, just as null does.
    */
   public static Types.ListStringValue.Builder ExecuteSafeListOfStrings(String fn, Integer vi, Callable<List<String>> code, Integer ar, Integer removedAt) {
      Types.ListStringValue.Builder lsvb = Types.ListStringValue.newBuilder();
      if (IsSupportedElseSetMeta(lsvb, ar, removedAt)) {
         try {
            SetValueOrMeta(code, lsvb);
         } catch (Settings.SettingNotFoundException notFound) {
            lsvb.setMeta(GetBuilderMetaApiNotSupported());
         } catch (Exception ex) {
            ErrorOuterClass.Error.Builder eb = GetBuilderError(ex);
            lsvb.setError(eb.build());
            Logger.logError("ExecuteSafeListOfStrings", fn, vi, ex);
         }
      }

      return lsvb;
   }

   public static Types.Int64Value.Builder ExecuteSafeLong(Callable<Long> code, Integer ar) {
      return ExecuteSafeLong((String)null, (Integer)null, code, ar, (Integer)null);
   }

   public static Types.Int64Value.Builder ExecuteSafeLong(Callable<Long> code) {
      return ExecuteSafeLong((String)null, (Integer)null, code, (Integer)null, (Integer)null);
   }

   public static Types.Int64Value.Builder ExecuteSafeLong(String fn, Integer vi, Callable<Long> code) {
      return ExecuteSafeLong(fn, vi, code, (Integer)null, (Integer)null);
   }

   public static Types.Int64Value.Builder ExecuteSafeLong(String fn, Integer vi, Callable<Long> code, Integer ar) {
      return ExecuteSafeLong(fn, vi, code, ar, (Integer)null);
   }

   public static Types.Int64Value.Builder ExecuteSafeLong(Callable<Long> code, Integer ar, Integer removedAt) {
      return ExecuteSafeLong((String)null, (Integer)null, code, ar, removedAt);
   }

   /**
    * Same flow as ExecuteSafeBoolean, for Long values stored as int64.
    */
   public static Types.Int64Value.Builder ExecuteSafeLong(String fn, Integer vi, Callable<Long> code, Integer ar, Integer removedAt) {
      Types.Int64Value.Builder lvb = Types.Int64Value.newBuilder();
      if (IsSupportedElseSetMeta(lvb, ar, removedAt)) {
         try {
            SetValueOrMeta(code, lvb);
         } catch (Settings.SettingNotFoundException notFound) {
            lvb.setMeta(GetBuilderMetaApiNotSupported());
         } catch (Exception ex) {
            ErrorOuterClass.Error.Builder eb = GetBuilderError(ex);
            lvb.setError(eb.build());
            Logger.logError("ExecuteSafeLong", fn, vi, ex);
         }
      }

      return lvb;
   }

   public static Types.StringValue.Builder ExecuteSafeString(Callable<String> code, Integer ar) {
      return ExecuteSafeString((String)null, (Integer)null, code, ar, (Integer)null);
   }

   public static Types.StringValue.Builder ExecuteSafeString(Callable<String> code) {
      return ExecuteSafeString((String)null, (Integer)null, code, (Integer)null, (Integer)null);
   }

   public static Types.StringValue.Builder ExecuteSafeString(String fn, Integer vi, Callable<String> code) {
      return ExecuteSafeString(fn, vi, code, (Integer)null, (Integer)null);
   }

   public static Types.StringValue.Builder ExecuteSafeString(String fn, Integer vi, Callable<String> code, Integer ar) {
      return ExecuteSafeString(fn, vi, code, ar, (Integer)null);
   }

   public static Types.StringValue.Builder ExecuteSafeString(Callable<String> code, Integer ar, Integer removedAt) {
      return ExecuteSafeString((String)null, (Integer)null, code, ar, removedAt);
   }

   /**
    * Same flow as ExecuteSafeBoolean; a null String takes the null-result path and never reaches
    * the protobuf setter.
    */
   public static Types.StringValue.Builder ExecuteSafeString(String fn, Integer vi, Callable<String> code, Integer ar, Integer removedAt) {
      Types.StringValue.Builder svb = Types.StringValue.newBuilder();
      if (IsSupportedElseSetMeta(svb, ar, removedAt)) {
         try {
            SetValueOrMeta(code, svb);
         } catch (Settings.SettingNotFoundException notFound) {
            svb.setMeta(GetBuilderMetaApiNotSupported());
         } catch (Exception ex) {
            ErrorOuterClass.Error.Builder eb = GetBuilderError(ex);
            svb.setError(eb.build());
            Logger.logError("ExecuteSafeString", fn, vi, ex);
         }
      }

      return svb;
   }

   /**
    * Builds the Error that stands in for a thrown exception: the exception's message, or a
    * fallback text, plus one fixed code.
    */
   private static ErrorOuterClass.Error.Builder GetBuilderError(Exception ex) {
      ErrorOuterClass.Error.Builder eb = ErrorOuterClass.Error.newBuilder();
      String message = ex.getMessage();
      // protobuf string fields reject null
      if (message == null) {
         // With no message, Throwable.toString normally yields just the class name. For example, a
         // bare NullPointerException gives java.lang.NullPointerException.
         message = ex.toString();
      }
      eb.setMessage(message);
      // Every caught exception gets the same code from ErrorCodes.of(1), so only the message tells
      // them apart.
      eb.setCode(ErrorCodes.of(1));
      return eb;
   }

   /**
    * Public, unlike the other Meta helpers. Each call returns a new builder with status 2, so a
    * caller can change it without affecting anyone else.
    */
   public static MetaOuterClass.Meta.Builder GetBuilderMetaOsNotSupported() {
      MetaOuterClass.Meta.Builder mb = MetaOuterClass.Meta.newBuilder();
      mb.setStatus(2);
      return mb;
   }

   /**
    * Status 6 is written in two cases: the SDK level is outside the requested range, or the
    * Callable threw Settings.SettingNotFoundException.
    */
   private static MetaOuterClass.Meta.Builder GetBuilderMetaApiNotSupported() {
      MetaOuterClass.Meta.Builder mb = MetaOuterClass.Meta.newBuilder();
      mb.setStatus(6);
      return mb;
   }

   /**
    * Status 5 marks a Callable that returned null, or an empty list for the list type.
    */
   private static MetaOuterClass.Meta.Builder GetBuilderMetaFieldIsNull() {
      MetaOuterClass.Meta.Builder mb = MetaOuterClass.Meta.newBuilder();
      mb.setStatus(5);
      return mb;
   }

   // A null bound leaves that side of the API level range open.
   private static boolean IsRequiredVersionSupported(Integer minApi, Integer maxApi) {
      if (minApi == null && maxApi == null) {
         return true;
      } else if (minApi != null && maxApi != null && Build.VERSION.SDK_INT >= minApi && Build.VERSION.SDK_INT <= maxApi) {
         return true;
      } else {
         // Reached when exactly one bound is set, or when both are set but the level falls outside
         // them. In that last case both sides of the expression are false, so the result is false.
         return minApi != null && maxApi == null && Build.VERSION.SDK_INT >= minApi ? true : minApi == null && maxApi != null && Build.VERSION.SDK_INT <= maxApi;
      }
   }

   /**
    * Sets status 6 only when the range check fails and otherwise leaves the builder untouched. The
    * returned flag decides whether the caller runs the Callable at all.
    */
   private static boolean IsSupportedElseSetMeta(Types.BoolValue.Builder bvb, Integer ar, Integer removedAt) {
      boolean isOk = IsRequiredVersionSupported(ar, removedAt);
      if (!isOk) {
         bvb.setMeta(GetBuilderMetaApiNotSupported());
      }

      return isOk;
   }

   /**
    * This overload and the ones below repeat the Boolean version, one per builder type, with the
    * same check and the same status.
    */
   private static boolean IsSupportedElseSetMeta(Types.DoubleValue.Builder dvb, Integer ar, Integer removedAt) {
      boolean isOk = IsRequiredVersionSupported(ar, removedAt);
      if (!isOk) {
         dvb.setMeta(GetBuilderMetaApiNotSupported());
      }

      return isOk;
   }

   private static boolean IsSupportedElseSetMeta(Types.FloatValue.Builder fvb, Integer ar, Integer removedAt) {
      boolean isOk = IsRequiredVersionSupported(ar, removedAt);
      if (!isOk) {
         fvb.setMeta(GetBuilderMetaApiNotSupported());
      }

      return isOk;
   }

   private static boolean IsSupportedElseSetMeta(Types.Int32Value.Builder ivb, Integer ar, Integer removedAt) {
      boolean isOk = IsRequiredVersionSupported(ar, removedAt);
      if (!isOk) {
         ivb.setMeta(GetBuilderMetaApiNotSupported());
      }

      return isOk;
   }

   private static boolean IsSupportedElseSetMeta(Types.Int64Value.Builder lvb, Integer ar, Integer removedAt) {
      boolean isOk = IsRequiredVersionSupported(ar, removedAt);
      if (!isOk) {
         lvb.setMeta(GetBuilderMetaApiNotSupported());
      }

      return isOk;
   }

   private static boolean IsSupportedElseSetMeta(Types.ListStringValue.Builder lsvb, Integer ar, Integer removedAt) {
      boolean isOk = IsRequiredVersionSupported(ar, removedAt);
      if (!isOk) {
         lsvb.setMeta(GetBuilderMetaApiNotSupported());
      }

      return isOk;
   }

   private static boolean IsSupportedElseSetMeta(Types.StringValue.Builder svb, Integer ar, Integer removedAt) {
      boolean isOk = IsRequiredVersionSupported(ar, removedAt);
      if (!isOk) {
         svb.setMeta(GetBuilderMetaApiNotSupported());
      }

      return isOk;
   }

   /**
    * Calls the Callable here and lets any exception propagate to the ExecuteSafe method, which
    * turns it into a Meta or an Error.
    */
   private static void SetValueOrMeta(Callable<Boolean> code, Types.BoolValue.Builder bvb) throws Exception {
      Boolean value = code.call();
      // The null check is needed because setValue takes a primitive boolean, and unboxing null
      // would throw NullPointerException. A null result gets status 5 instead.
      if (value != null) {
         bvb.setValue(value);
      } else {
         bvb.setMeta(GetBuilderMetaFieldIsNull());
      }

   }

   private static void SetValueOrMeta(Callable<Double> code, Types.DoubleValue.Builder dvb) throws Exception {
      Double value = code.call();
      if (value != null) {
         // Unboxing cannot throw here, because the check above already excluded null.
         double doubleValue = value;
         dvb.setValue(doubleValue);
      } else {
         dvb.setMeta(GetBuilderMetaFieldIsNull());
      }

   }

   private static void SetValueOrMeta(Callable<Float> code, Types.FloatValue.Builder fvb) throws Exception {
      Float value = code.call();
      if (value != null) {
         fvb.setValue(value);
      } else {
         fvb.setMeta(GetBuilderMetaFieldIsNull());
      }

   }

   private static void SetValueOrMeta(Callable<Integer> code, Types.Int32Value.Builder ivb) throws Exception {
      Integer value = code.call();
      if (value != null) {
         ivb.setValue(value);
      } else {
         ivb.setMeta(GetBuilderMetaFieldIsNull());
      }

   }

   private static void SetValueOrMeta(Callable<List<String>> code, Types.ListStringValue.Builder lsvb) throws Exception {
      List<String> value = code.call();
      // An empty list counts as no value: nothing is added, and status 5 is set just as for null.
      if (value != null && !value.isEmpty()) {
         Iterator<String> iterator = value.iterator();

         while(iterator.hasNext()) {
            String str = iterator.next();
            // addValue throws NullPointerException on a null element. The ExecuteSafe method then
            // records an Error, while the elements added before it stay in the builder.
            lsvb.addValue(str);
         }
      } else {
         lsvb.setMeta(GetBuilderMetaFieldIsNull());
      }

   }

   private static void SetValueOrMeta(Callable<Long> code, Types.Int64Value.Builder lvb) throws Exception {
      Long value = code.call();
      if (value != null) {
         // Unboxed only after the null check; the value is stored as int64 unchanged.
         long longValue = value;
         lvb.setValue(longValue);
      } else {
         lvb.setMeta(GetBuilderMetaFieldIsNull());
      }

   }

   private static void SetValueOrMeta(Callable<String> code, Types.StringValue.Builder svb) throws Exception {
      String value = code.call();
      // Checked first because protobuf string fields reject null; a null result is reported as
      // status 5 instead.
      if (value != null) {
         svb.setValue(value);
      } else {
         svb.setMeta(GetBuilderMetaFieldIsNull());
      }

   }
}
