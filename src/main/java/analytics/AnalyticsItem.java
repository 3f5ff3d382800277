package analytics;

/**
 * An item the analytics trackers accept: AnalyticsEvent, ScreenEvent and PurchaseEvent.
 */
public interface AnalyticsItem
{
}
