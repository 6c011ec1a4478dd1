/*
 * Keeps a single static instance, created once when the class loads, that every converter shares;
 * the private constructor prevents other instances.
 */
package converters;

/**
 * The Gson the local database uses for the columns it stores as JSON text (a product's listExtras,
 * see ExtrasConverter). One shared instance with default settings.
 */
public final class JsonConverters {
    public static final fa.h_2 gson = new fa.h_2();

    private JsonConverters() {
    }
}
