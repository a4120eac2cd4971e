package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavik.core.databinding.LayoutToolbarBinding;

/**
 * emptyText and favoritesList are separate views. Nothing here toggles between them, so the empty
 * state is handled by the binding's holder.
 */
public final class ActivityFavoritesBinding {
  public final TextView emptyText;

  public final RecyclerView favoritesList;

  public final LayoutToolbarBinding toolbar;

  public ActivityFavoritesBinding(ConstraintLayout rootLayout,
      TextView emptyText, RecyclerView favoritesList,
      LayoutToolbarBinding toolbar) {
    
    this.emptyText = emptyText;
    this.favoritesList = favoritesList;
    this.toolbar = toolbar;
  }
}
