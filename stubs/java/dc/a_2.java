/* Stand-in: the obfuscated name of com.onesignal.IOneSignal (see the OneSignal stand-in). */
package dc;

/** Stand-in: the obfuscated name of com.onesignal.IOneSignal (see the OneSignal stand-in). */
public interface a_2 extends com.onesignal.IOneSignal {
}
