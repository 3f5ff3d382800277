/*
 * Holds price display state as LiveData that views observe, filled by one of two setters and
 * exposed read-only by the getters. setPriceDetails takes raw price and promo values and marks a
 * discount. setPricing unpacks a Price variant and marks none. Both setters clear loading and
 * reread the currency sign from the current country config on each call, so the values shown come
 * from whichever setter ran last.
 */
package app.pricing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import base.BaseViewModel

import store.Price

import country.GetCurrentCountryConfig

class PricingViewModel(
    private val getCurrentCountryConfig: GetCurrentCountryConfig
): BaseViewModel(), PricingViewModelContract {

    /**
     * Starts true, so observers show loading until either setter runs; nothing sets it back to
     * true.
     */
    private val loading = MutableLiveData<Boolean?>(true)

    private val price = MutableLiveData<Float?>()
    private val priceAfterDiscount = MutableLiveData<Float?>()
    private val priceOriginalField = MutableLiveData<Float?>()
    private val discountPercent = MutableLiveData<Float?>()
    private val savings = MutableLiveData<Float?>()
    private val savingsPercent = MutableLiveData<Float?>()
    private val currencySignField = MutableLiveData<String?>()

    private val hasDiscountField = MutableLiveData<Boolean?>()
    private val showPriceField = MutableLiveData<Boolean?>()
    private val showCurrencyField = MutableLiveData<Boolean?>()
    private val promoCodeField = MutableLiveData<String?>()
    private val promoLabelField = MutableLiveData<String?>()

    override fun getPriceOriginal(): LiveData<Float?> {
        return priceOriginalField
    }

    override fun getPriceAfterDiscount(): LiveData<Float?> {
        return priceAfterDiscount
    }

    override fun getPromoCode(): LiveData<String?> {
        return promoCodeField
    }

    override fun getPromoLabel(): LiveData<String?> {
        return promoLabelField
    }

    override fun getSavings(): LiveData<Float?> {
        return savings
    }

    /**
     * Not part of PricingViewModelContract, so callers need the concrete type to reach it; the
     * same holds for getDiscountPercent.
     */
    fun getSavingsPercent(): LiveData<Float?> {
        return savingsPercent
    }

    fun getDiscountPercent(): LiveData<Float?> {
        return discountPercent
    }

    override fun setPriceDetails(
        price: Float?,
        priceAfterDiscount: Float?,
        promoCode: String?,
        promoLabel: String?
    ) {
        // Every call sets hasDiscount to true whatever values arrive, and never writes the
        // original price, discount or savings fields.
        loading.value = false
        hasDiscountField.value = true
        currencySignField.value = getCurrentCountryConfig().currencySign
        this.price.value = price
        this.priceAfterDiscount.value = priceAfterDiscount
        // Currency shows when there is an after-discount price or when both promo fields are
        // present; e.g. a null after-discount price, code "X" and a null label give false.
        showCurrencyField.value = priceAfterDiscount != null || (promoCode != null && promoLabel != null)
        promoCodeField.value = promoCode
        promoLabelField.value = promoLabel
        // Price visibility depends only on the promo code, not on whether price is non-null.
        showPriceField.value = promoCode != null
    }

    override fun setPricing(pricing: Price) {
        loading.value = false
        hasDiscountField.value = false
        currencySignField.value = getCurrentCountryConfig().currencySign
        // Currency shows only for WithAfterDiscount and Savings, and price only for Discounted;
        // e.g. a Simple price sets both flags to false.
        showCurrencyField.value = pricing is Price.Regular.WithAfterDiscount || pricing is Price.Discounted.Savings
        showPriceField.value = pricing is Price.Discounted
        // Each branch writes only its own fields, so fields set by an earlier call keep their
        // values, and a Price matching none of the four types sets no value field.
        if (pricing is Price.Regular.Simple) {
            price.value = pricing.price
        } else if (pricing is Price.Regular.WithAfterDiscount) {
            price.value = pricing.price
            priceAfterDiscount.value = pricing.priceAfterDiscount
        } else if (pricing is Price.Discounted.Percent) {
            priceOriginalField.value = pricing.discount.price
            discountPercent.value = pricing.discount.percent
        } else if (pricing is Price.Discounted.Savings) {
            priceOriginalField.value = pricing.original.price
            discountPercent.value = pricing.original.percent
            savings.value = pricing.savings.price
            savingsPercent.value = pricing.savings.percent
        }
    }

    override fun getLoading(): LiveData<Boolean?> {
        return loading
    }

    override fun getPrice(): LiveData<Float?> {
        return price
    }

    override fun getCurrencySign(): LiveData<String?> {
        return currencySignField
    }

    override fun getShowPrice(): LiveData<Boolean?> {
        return showPriceField
    }

    override fun getShowCurrency(): LiveData<Boolean?> {
        return showCurrencyField
    }

    override fun getHasDiscount(): LiveData<Boolean?> {
        return hasDiscountField
    }
}
