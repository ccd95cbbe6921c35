/*
 * Shows CategoryItemModel entries in a RecyclerView, filling a title and a description per row and
 * passing taps to a Callback with the adapter position. The boolean isSwitchView selects list or
 * grid layout for all rows at once through getItemViewType. updateList replaces the data and
 * rebinds everything; toggleItemViewType flips the flag and returns it without notifying, so
 * callers must refresh the adapter to see the other layout.
 */
package com.lorvonor.batuk_bhairava.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvonor.batuk_bhairava.R;
import com.lorvonor.batuk_bhairava.utils.CategoryItemModel;

import java.util.List;

public class CategoryItemAdapter extends RecyclerView.Adapter<CategoryItemAdapter.MyViewHolder> {

    int color;
    private List<CategoryItemModel> catList;
    private Callback mCallback;

    private static final int LIST_ITEM = 0;
    private static final int GRID_ITEM = 1;

    /**
     * Starts true, so rows begin in the list layout.
     */
    boolean isSwitchView = true;

    public CategoryItemAdapter(List<CategoryItemModel> catList, Callback mCallback) {
        this.catList = catList;
        this.mCallback = mCallback;
    }

    public interface Callback {
        void onItemClick(int pos, int color);
    }

    /**
     * Stores the given list itself; the full notify is needed because positions, count and content
     * may all differ.
     */
    public void updateList(List<CategoryItemModel> catList){
        this.catList = catList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // catList must be non-null here, and position stays below getItemCount, which reads the
        // same list.
        CategoryItemModel catData = catList.get(position);
        holder.mtitle.setText(catData.getCategoryTitle());
        holder.mDescription.setText(catData.getCategoryDesc());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == LIST_ITEM) {
            // LIST_ITEM (0) inflates the list row; GRID_ITEM (1) falls to the else branch and
            // inflates the grid row.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_adapter_item_list, null);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_adapter_item_grid, null);
        }
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return catList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isSwitchView) {
            return LIST_ITEM;
        } else {
            return GRID_ITEM;
        }
    }

    /**
     * After a flip from true, rows report GRID_ITEM on their next bind; the result lets the caller
     * know which layout is now active.
     */
    public boolean toggleItemViewType() {
        isSwitchView = !isSwitchView;
        return isSwitchView;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mtitle, mDescription;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mtitle = itemView.findViewById(R.id.cat_item_title);
            mDescription = itemView.findViewById(R.id.cat_item_description);

            // Calls the callback with getAdapterPosition at the moment of the tap, not the
            // position at bind time.
            itemView.setOnClickListener(v -> mCallback.onItemClick(getAdapterPosition(),color));
        }
    }
}
