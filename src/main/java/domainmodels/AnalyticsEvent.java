/*
 * Holder for an analytics event whose fields are fixed at construction. The constructor stores the
 * given map and list as they are, and the getters return those same references. So the contents
 * stay as mutable as the caller's collections, and nulls are not checked.
 */
package domainmodels;

import java.util.List;
import java.util.Map;

/**
 * An app event as it travels the analytics bus: its name, its type (trackers filter on it), its
 * parameters by key and the items it carries.
 */
public final class AnalyticsEvent
{
    private final String name;
    private final int type;
    private final Map<String, Object> params;
    private final List<Object> items;

    public AnalyticsEvent(String name, int type, Map<String, Object> params, List<Object> items)
    {
        this.name = name;
        this.type = type;
        this.params = params;
        this.items = items;
    }

    public String getName()
    {
        return name;
    }

    public int getType()
    {
        return type;
    }

    public Map<String, Object> getParams()
    {
        return params;
    }

    public List<Object> getItems()
    {
        return items;
    }
}
