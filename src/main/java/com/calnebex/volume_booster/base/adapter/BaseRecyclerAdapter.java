/*
 * RecyclerView adapter base that owns an ArrayList of items and reports its size as the item
 * count. setData and setDataArray replace the contents wholesale and end in notifyDataSetChanged,
 * while subclasses supply the holders and binding.
 */
package com.calnebex.volume_booster.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter {

    protected List data;
    protected Context context;


    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        data = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public View inflate(int layoutId, ViewGroup container) {
        return LayoutInflater.from(context).inflate(layoutId, container, false);
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not seen; null or empty input leaves the adapter empty.
     */
    public void setData(List list) {
        data.clear();
        if (list != null && list.size() > 0) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setDataArray(Object[] array) {

        data.clear();
        if (array != null && array.length > 0) {
            List list = new ArrayList();
            for (Object item : array) {
                list.add(item);
            }
            setData(list);
        } else {
            notifyDataSetChanged();
        }
    }

}
