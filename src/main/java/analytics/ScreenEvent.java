/*
 * Immutable screen-view record with a name and a parameter bundle, assembled by the nested
 * Builder: chain setName and setParams in any order, then build() copies both fields into the
 * event.
 */
package analytics;

import android.os.Bundle;

public class ScreenEvent implements AnalyticsItem
{
    private final String name;
    private final Bundle params;

    private ScreenEvent(Builder builder)
    {
        this.name = builder.name;
        // The bundle is stored by reference, so the event and whoever holds that bundle see the
        // same contents.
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

    public static final class Builder
    {
        private String name;
        private Bundle params;

        private Builder()
        {

        }

        /**
         * Builds the event
         *
         * @return Analytics event
         */
        public ScreenEvent build()
        {
            // Fields never set stay null in the built event; nothing is validated or given a
            // default here.
            return new ScreenEvent(this);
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
    }
}
