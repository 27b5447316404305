package expandable;

import com.google.android.material.expandable.ExpandableWidget;

/**
 * Material's ExpandableWidget under the name PreDrawExpandListener uses for the dependency view.
 */
public interface ExpandableHost extends ExpandableWidget {
}
