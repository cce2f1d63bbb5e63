/*
 * Builds a lookup table once, when the class is first loaded. A switch over
 * GeneratedMessageLite.MethodToInvoke can index this table by a constant's ordinal to get a case
 * number from 1 to 7. Any slot that is never written stays 0, which matches no case.
 */
package app.proto.enums;

import com.google.protobuf.GeneratedMessageLite;

// Maps MethodToInvoke ordinals to the case labels of a switch over them.
public final class LiteSwitchMap4 {
	/**
	 * Sized from the enum's constant count at load time, so the table has one slot per constant.
	 */
	public static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];

	static {
		try {
			// Each try block stores one pair; for example, ordinal 5 maps to case 4 and ordinal 3
			// maps to case 1. Catching NoSuchFieldError lets the later pairs still be stored if
			// one of them fails.
			$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[3] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[4] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[2] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[5] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[6] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[0] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[1] = 7;
		} catch (NoSuchFieldError e) {
		}
	}
}
