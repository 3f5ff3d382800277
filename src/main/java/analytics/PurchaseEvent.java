/*
 * Immutable purchase record holding an amount, its currency and extra parameters, built through
 * the nested Builder whose setters return the builder for chaining before build() copies its
 * fields across. Unlike the plain analytics event, nothing here gets a default: any field left
 * unset stays null and its getter returns null.
 */
package analytics;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

public class PurchaseEvent implements AnalyticsItem
{
    /**
     * BigDecimal keeps the exact amount, so a decimal price is not rounded the way a double would
     * round it.
     */
    private final BigDecimal value;
    private final Currency currency;
    private final Bundle params;

    private PurchaseEvent(Builder builder)
    {
        this.value = builder.value;
        this.currency = builder.currency;
        this.params = builder.params;
    }

    public static Builder builder()
    {
        return new Builder();
    }

    public BigDecimal getValue()
    {
        return value;
    }

    public Currency getCurrency()
    {
        return currency;
    }

    public Bundle getParams()
    {
        return params;
    }

    public static final class Builder
    {
        private BigDecimal value;
        private Currency currency;
        private Bundle params;

        private Builder()
        {

        }

        /**
         * Builds the event
         *
         * @return Analytics event
         */
        public PurchaseEvent build()
        {
            // No field is checked here, so a purchase without value or currency can be built and
            // consumers must handle the nulls.
            return new PurchaseEvent(this);
        }

        /**
         * Sets the value of the event
         *
         * @param value Value
         * @return Builder
         */
        public Builder setValue(BigDecimal value)
        {
            this.value = value;
            return this;
        }

        /**
         * Sets the currency
         *
         * @param currency Currency
         * @return Builder
         */
        public Builder setCurrency(Currency currency)
        {
            this.currency = currency;
            return this;
        }

        /**
         * Sets specific params of the event
         *
         * @param params Params
         * @return Builder
         */
        public Builder setParams(Bundle params)
        {
            this.params = params;
            return this;
        }
    }
}
