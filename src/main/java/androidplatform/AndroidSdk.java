/*
 * Looks up android.os.Build$VERSION.SDK_INT by reflection once, when the nested holder class is
 * initialized, and keeps the result in a static field.
 */
package androidplatform;

import platform.PlatformBase;

public final class AndroidSdk extends PlatformBase {

    public static final class SdkIntHolder {
        public static final Integer sdkInt;

        static {
            Integer num;
            try {
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get((Object) null);
                if (value instanceof Integer) {
                    num = (Integer) value;
                } else {
                    num = null;
                }
            } catch (Throwable unused) {
                num = null;
            }
            // Null when the lookup threw, the field was not an Integer, or its value was zero or
            // negative.
            sdkInt = (num == null || num.intValue() <= 0) ? null : num;
        }
    }
}
