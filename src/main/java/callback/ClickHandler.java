/*
 * Adapts View.OnClickListener to a listener keyed by a source id, so one Listener can serve many
 * views and tell them apart.
 */
package callback;

import android.view.View;

/**
 * A binding's click listener: passes the click to the binding with the id of the expression's
 * source, as the data-binding compiler's generated listener does.
 */
public final class ClickHandler implements View.OnClickListener {

    private final Listener listener;
    /**
     * Fixed at construction, so every click on this handler reports the same id.
     */
    private final int sourceId;

    public ClickHandler(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }

    public interface Listener {
        void onClick(int sourceId, View view);
    }
}
