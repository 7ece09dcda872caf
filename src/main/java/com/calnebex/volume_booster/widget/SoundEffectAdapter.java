/*
 * RecyclerView adapter for the sound effect list in SoundEffectView's popup. A row whose position
 * equals the view's selectedIndex gets the enabled icon and the highlight color. Every other row
 * gets the disabled icon and the plain color. Each bind also attaches a click listener tied to
 * that row's position.
 */
package com.calnebex.volume_booster.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.calnebex.volume_booster.R;
import com.calnebex.volume_booster.base.adapter.BaseRecyclerAdapter;

class SoundEffectAdapter extends BaseRecyclerAdapter {

    final SoundEffectView view;

    public SoundEffectAdapter(SoundEffectView view, Context context) {
        super(context);
        this.view = view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only ever builds a SoundEffectViewHolder.
        bindItem((SoundEffectViewHolder) holder, position);
    }

    public void bindItem(SoundEffectViewHolder holder, int position){
        // position also indexes both icon arrays, so the data must have no more items than those
        // arrays.
        if(view.selectedIndex == position){
            holder.iconView.setImageResource(view.enabledIcons[position]);
            holder.nameText.setTextColor(view.getResources().getColor(R.color.j7));
        }else{
            holder.nameText.setTextColor(view.getResources().getColor(R.color.j5));
            holder.iconView.setImageResource(view.disabledIcons[position]);
        }
        holder.nameText.setText((CharSequence) data.get(position));

        // A new listener is made on each bind, so a recycled row always carries its current
        // position.
        holder.itemView.setOnClickListener(new SoundEffectItemClickListener(this, position));
    }

    public SoundEffectViewHolder createHolder(ViewGroup parent, int viewType) {
        return new SoundEffectViewHolder(this, inflate(R.layout.ax, parent));
    }
}
