/*
 * A tracking event assembled through a fluent builder. builder(type) fixes the type, chained
 * setters fill the optional texts and add parameters, and build hands everything to the event's
 * private constructor. Texts that are never set stay null.
 */
package model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A tracking event: its type, category, action, label and value, and further parameters by key.
 */
public final class TrackingEvent
{
    private final int type;
    private final String category;
    private final String action;
    private final String label;
    private final String value;
    /**
     * This is the builder's own map, not a copy, so parameters added to the builder after build
     * also appear in events it has already built.
     */
    private final Map<String, String> params;

    /**
     * Private, so events come only from Builder.build.
     */
    private TrackingEvent(Builder builder)
    {
        this.type = builder.type;
        this.category = builder.category;
        this.action = builder.action;
        this.label = builder.label;
        this.value = builder.value;
        this.params = builder.params;
    }

    public static Builder builder(int type)
    {
        return new Builder(type);
    }

    public int getType()
    {
        return type;
    }

    public String getCategory()
    {
        return category;
    }

    public String getAction()
    {
        return action;
    }

    public String getLabel()
    {
        return label;
    }

    public String getValue()
    {
        return value;
    }

    public Map<String, String> getParams()
    {
        return params;
    }

    public static final class Builder
    {
        private final int type;
        private String category;
        private String action;
        private String label;
        private String value;
        /**
         * LinkedHashMap keeps parameters in the order they were first added; repeating a key
         * replaces its value but keeps its first position.
         */
        private final Map<String, String> params = new LinkedHashMap<>();

        /**
         * Private, so a builder is obtained only through TrackingEvent.builder, with its type.
         */
        private Builder(int type)
        {
            this.type = type;
        }

        public Builder category(String category)
        {
            this.category = category;
            return this;
        }

        public Builder action(String action)
        {
            this.action = action;
            return this;
        }

        public Builder label(String label)
        {
            this.label = label;
            return this;
        }

        public Builder value(String value)
        {
            this.value = value;
            return this;
        }

        public Builder param(String key, String value)
        {
            params.put(key, value);
            return this;
        }

        public TrackingEvent build()
        {
            return new TrackingEvent(this);
        }
    }
}
