package androidx.databinding;

/**
 * The app's binder mapper, as the data-binding compiler generates it: DataBindingUtil looks
 * layouts up through the mappers of the app's modules added here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obvador.app.platform.presentation.order.DataBinderMapperImpl());
    addMapper(new com.obvador.app.platform.domain.account.DataBinderMapperImpl());
    addMapper(new com.obvador.platform.view.product.list.DataBinderMapperImpl());
    addMapper(new com.obvador.app.client.presentation.account.subscriptions.manager.DataBinderMapperImpl());
    addMapper(new com.obvador.nativecheckout.DataBinderMapperImpl());
    addMapper(new app.databinding.HomeDataBinderMapper());
    addMapper(new app.databinding.WishlistDataBinderMapper());
    addMapper(new app.databinding.ProductDataBinderMapper());
    addMapper(new com.obvador.platform.view.content.onboarding.DataBinderMapperImpl());
    addMapper(new com.obvador.filter.DataBinderMapperImpl());
  }
}
