/*
 * Merges the binder mappers the app's layouts need into the one DataBindingUtil uses.
 */
package androidx.databinding;

/**
 * The app's binder mapper, as the data-binding compiler generates it: DataBindingUtil looks
 * layouts up through the app's mapper (com.obvador.app.client's, which adds its modules' own)
 * and the mappers of the layouts that mapper doesn't list.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Each addMapper adds another module's generated mapper, so that module's layouts can be
    // bound.
    addMapper(new com.obvador.app.client.DataBinderMapperImpl());
    addMapper(new com.obvador.app.platform.presentation.order.DataBinderMapperImpl());
    addMapper(new app.databinding.HomeDataBinderMapper());
  }
}
