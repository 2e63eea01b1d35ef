/*
 * Sets span sizes for SelectTVBrandActivity's grid by asking its adapter for each row's view type;
 * it assumes a two-span layout manager, since only there does 2 fill a whole row.
 */
package app.mirroring.media.base;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obrorix.screenmirroring.dashboard.SelectTVBrandActivity;

public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final SelectTVBrandActivity brandActivity;

    public GridSpanSizeLookup(final SelectTVBrandActivity brandActivity) {
        this.brandActivity = brandActivity;
    }

    @Override
    public int getSpanSize(int position) {
        // Ad rows (view type 1) span both columns, name rows one.
        return brandActivity.adapter.getItemViewType(position) == 1 ? 2 : 1;
    }
}
