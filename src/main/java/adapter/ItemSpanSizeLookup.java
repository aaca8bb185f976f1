package adapter;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span sizes follow option's view types, so positions must be valid for option.
 */
public final class ItemSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final ReceiverDocumentsAdapter option;

    public ItemSpanSizeLookup(ReceiverDocumentsAdapter option) {
        this.option = option;
    }

    // Items with a negative view type take three spans, all others one.
    @Override
    public final int getSpanSize(int position) {
        return option.getItemViewType(position) >= 0 ? 1 : 3;
    }
}
