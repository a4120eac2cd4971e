package com.mitavik.parking.ui.pointofinterest

import androidx.annotation.IntDef

/**
 * The children of the search screen's flipper: 0 shows the recent searches and favorites, 1 the
 * search results.
 */
@IntDef(0, 1)
@Retention(AnnotationRetention.SOURCE)
annotation class SearchViewFlipperChild
