/*
 * Picks the variant ID for an in-app message. It tries candidate keys from a fixed list and takes
 * the first one present in the message's variants. Inside that map it prefers the entry for the
 * current language over the "default" entry. The resolver holds no state and is reached through
 * INSTANCE.
 */
package app.inapp.variant;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class InAppVariantResolver {
   public static final InAppVariantResolver INSTANCE = new InAppVariantResolver();
   private static final List<String> PREFERRED_VARIANT_ORDER = ck.a_2.j0(new String[]{"android", "app", "all"});

   public final String variantIdForMessage(com.onesignal.inAppMessages.internal.InAppMessage message, sc.a_2 languageContext) {
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(languageContext, "languageContext");
      String language = languageContext.getLanguage();

      for (String key : PREFERRED_VARIANT_ORDER) {
         if (message.getVariants().containsKey(key)) {
            Object variantsForCurrentKey = message.getVariants().get(key);
            // A candidate key mapped to null throws here instead of being skipped.
            Intrinsics.checkNotNull(variantsForCurrentKey);
            Map variants = (Map) variantsForCurrentKey;
            // With language "de" and the map {default: A, de: B} the result is B; for "fr" it is
            // A. If the map has no "default" entry, the result is null.
            return (String) variants.get(variants.containsKey(language) ? language : "default");
         }
      }

      return null;
   }

   private InAppVariantResolver() {}
}
