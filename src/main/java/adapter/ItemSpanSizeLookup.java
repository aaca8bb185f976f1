package adapter;

import grid.DatabaseAccessor;

/**
 * Span sizes follow option's view types, so positions must be valid for option.
 */
public final class ItemSpanSizeLookup extends DatabaseAccessor {

    public final PushTriggerOption option;

    public ItemSpanSizeLookup(PushTriggerOption option) {
        this.option = option;
    }

    // Items with a negative view type take three spans, all others one.
    @Override
    public final int getSpanSize(int position) {
        return option.getItemViewType(position) >= 0 ? 1 : 3;
    }
}
