/*
 * Row holder for the sound effect list. It caches the name text and icon views that
 * SoundEffectAdapter.bindItem fills on each bind, and keeps the adapter that created it.
 */
package com.calnebex.volume_booster.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnebex.volume_booster.R;

public class SoundEffectViewHolder extends RecyclerView.ViewHolder {
    TextView nameText;
    ImageView iconView;
    final SoundEffectAdapter adapter;

    public SoundEffectViewHolder(SoundEffectAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.nameText = itemView.findViewById(R.id.d3);
        this.iconView = itemView.findViewById(R.id.ct);
    }
}
