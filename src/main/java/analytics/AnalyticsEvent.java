/*
 * Immutable analytics event carrying a name, an optional numeric value and a parameter bundle,
 * created only through its nested Builder: callers chain the setters in any order and then call
 * build(), which copies the builder's current fields into a new event.
 */
package analytics;

import android.os.Bundle;

public class AnalyticsEvent implements AnalyticsItem
{
    private final String name;
    /**
     * Boxed so that an unset value stays null, which getValue then reports as 0.
     */
    private final Double value;
    private final Bundle params;

    private AnalyticsEvent(Builder builder)
    {
        this.name = builder.name;
        this.value = builder.value;
        // The bundle is stored by reference, so the event and the builder's caller see the same
        // bundle contents.
        this.params = builder.params;
    }

    public static Builder builder()
    {
        return new Builder();
    }

    public String getName()
    {
        return name;
    }

    public Bundle getParams()
    {
        return params;
    }

    public double getValue()
    {
        // An event built without setValue yields 0.0 here, so callers can't tell it apart from an
        // explicit zero.
        return value != null ? value : 0d;
    }

    public static final class Builder
    {
        private String name;
        private Double value;
        private Bundle params;

        private Builder()
        {

        }

        /**
         * Builds the event
         *
         * @return Analytics event
         */
        public AnalyticsEvent build()
        {
            return new AnalyticsEvent(this);
        }

        /**
         * Sets the event name
         *
         * @param name Name
         * @return Builder
         */
        public Builder setName(String name)
        {
            this.name = name;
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

        /**
         * Sets the value of the event
         *
         * @param value Value
         * @return Builder
         */
        public Builder setValue(double value)
        {
            this.value = value;
            return this;
        }
    }
}
