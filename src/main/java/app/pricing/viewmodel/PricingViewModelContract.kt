/*
 * Contract through which views read pricing LiveData and push pricing in, either as raw values
 * through setPriceDetails or as a Price through setPricing.
 */
package app.pricing.viewmodel

import androidx.lifecycle.LiveData

import base.BaseContract

import store.Price

interface PricingViewModelContract: BaseContract {

    fun getPriceOriginal(): LiveData<Float?>

    fun getPriceAfterDiscount(): LiveData<Float?>

    fun getPromoCode(): LiveData<String?>

    /**
     * Any argument may be null, and the promo code and label are passed separately.
     */
    fun setPriceDetails(
        price: Float?,
        priceAfterDiscount: Float?,
        promoCode: String?,
        promoLabel: String?
    )

    fun getLoading(): LiveData<Boolean?>

    fun getPrice(): LiveData<Float?>

    fun getCurrencySign(): LiveData<String?>

    fun getShowPrice(): LiveData<Boolean?>

    fun getShowCurrency(): LiveData<Boolean?>

    fun getHasDiscount(): LiveData<Boolean?>

    fun setPricing(pricing: Price)

    fun getPromoLabel(): LiveData<String?>

    fun getSavings(): LiveData<Float?>
}
