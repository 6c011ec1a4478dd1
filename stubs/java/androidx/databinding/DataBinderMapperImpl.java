/** Stand-in for the unserved androidx.databinding runtime: the merged mapper the data-binding compiler generates for the app, built from the app's own mapper (com.galtenix.app.DataBinderMapperImpl, looked up by name so that this stand-in compiles on its own). */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String APP_MAPPER = "com.galtenix.app.DataBinderMapperImpl";

    public DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The app's data-binding mapper " + APP_MAPPER + " is missing", e);
        }
    }
}
